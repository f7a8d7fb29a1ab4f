package com.belvavex.smallpartner.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belvavex.smallpartner.ui.fragment.MyPublishEndedFragment;
import com.belvavex.smallpartner.ui.fragment.MyPublishGoingFragment;

/**
 * The two pages of 我的发布: my events still going, then those ended. The titles give the tab
 * labels and the number of pages.
 */
public class PublishViewpagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles;

    public PublishViewpagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the going page, and every other position an ended page. Each gets position
        // + 1, so 1 and 2.
        if (position == 0) {
            return MyPublishGoingFragment.newInstance(position + 1);
        }
        return MyPublishEndedFragment.newInstance(position + 1);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles; a third title would add another ended page.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
