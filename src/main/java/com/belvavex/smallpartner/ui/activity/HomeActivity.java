/*
 * Shows the app's four main tabs in a bottom TabLayout and swaps the fragment in fl_content as the
 * user picks one. init adds the tabs, wires onTabSelected to showTab, then calls showTab(0)
 * itself. Adding the first tab to an empty TabLayout already selects it, and the listener is
 * attached after that, so no callback fires for tab 0. showTab keeps each fragment in mFragments
 * by tab position. TAB_TITLES, mFragments and the cases of createFragment must therefore keep the
 * same length and order.
 */
package com.belvavex.smallpartner.ui.activity;

import android.arch.lifecycle.AndroidViewModel;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.ActivityHomeBinding;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.ui.fragment.CircleFragment;
import com.belvavex.smallpartner.ui.fragment.HomeFragment;
import com.belvavex.smallpartner.ui.fragment.MineFragment;
import com.belvavex.smallpartner.ui.fragment.PublishFragment;

/**
 * The main screen: the four tabs of the app (home, circle, publish, mine) in a bottom bar, each
 * showing its fragment above it. A tab's fragment is made the first time the tab is chosen and
 * kept while the screen lives.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding, AndroidViewModel> {
    private static final String[] TAB_TITLES = {"首页", "友圈", "发布", "我的"};
    /**
     * Sized from TAB_TITLES. showTab fills a slot only when that tab is first shown, so a slot is
     * null until then.
     */
    private final Fragment[] mFragments = new Fragment[TAB_TITLES.length];

    @Override
    public int setLayout() {
        return R.layout.activity_home;
    }

    @Override
    public Class createViewModel() {
        return AndroidViewModel.class;
    }

    @Override
    public void init() {
        TabLayout tabLayout = mBinding.tabLayout;
        // The order of the titles gives positions 0 to 3, which createFragment maps to fragments.
        // Reordering the titles means reordering the switch as well.
        for (String title : TAB_TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showTab(0);
    }

    @Override
    public void loadData() {
    }

    /**
     * The fragment of a tab.
     */
    private Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new CircleFragment();
            case 2:
                return new PublishFragment();
            case 3:
                return new MineFragment();
            default:
                return null;
        }
    }

    private void showTab(int position) {
        // Created once per position and then reused, so each later visit shows the same instance.
        if (mFragments[position] == null) {
            mFragments[position] = createFragment(position);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Other tabs are hidden, not replaced, so their views and state survive a switch. For
        // example, going from tab 0 to tab 2 for the first time adds and shows 2, hides 0, and
        // skips the still-null slots 1 and 3.
        for (int i = 0; i < mFragments.length; i++) {
            Fragment fragment = mFragments[i];
            if (fragment == null) {
                continue;
            }
            if (i == position) {
                // Only the first visit adds the fragment to the container; later visits just show
                // it again.
                if (!fragment.isAdded()) {
                    transaction.add(R.id.fl_content, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // This commit is allowed even after the activity's state has been saved, but a change made
        // then may be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }
}
