package com.belvavex.smallpartner.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belvavex.smallpartner.ui.fragment.FocusMineFragment;
import com.belvavex.smallpartner.ui.fragment.MineFocusFragment;

/**
 * The two pages of 我的关注: the people I follow, then the people who follow me. The titles give
 * the tab labels and the number of pages.
 */
public class FocusViewpagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles;

    public FocusViewpagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gets MineFocusFragment with 1. Every other position gets a new
        // FocusMineFragment, so a third title would add another such page.
        if (position == 0) {
            return MineFocusFragment.newInstance(position + 1);
        }
        return new FocusMineFragment();
    }

    @Override
    public int getCount() {
        // The titles must hold one entry per page; getPageTitle indexes into them.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
