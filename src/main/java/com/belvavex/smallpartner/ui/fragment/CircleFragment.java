/*
 * The circle tab. It holds a ViewPager of two child pages with a TabLayout titled from TITLES. The
 * view model reports taps as view ids, and the header icon starts PublishCircleActivity. On each
 * resume, onResume makes the status bar translucent and sizes a transparent spacer to the status
 * bar height, so the content starts below the bar.
 */
package com.belvavex.smallpartner.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.FragmentCircleBinding;
import com.belvavex.smallpartner.ui.activity.PublishCircleActivity;
import com.belvavex.smallpartner.ui.base.BaseFragment;
import com.belvavex.smallpartner.util.StatusBarUtil;
import com.belvavex.smallpartner.viewmodel.CircleFragViewModel;

/**
 * The circle tab: the moments of everyone (全部, type 1) and of the users I follow (关注, type 2)
 * as two pages; the header icon opens PublishCircleActivity.
 */
public class CircleFragment extends BaseFragment<FragmentCircleBinding, CircleFragViewModel> {
    private static final String[] TITLES = {"全部", "关注"};

    @Override
    public int setLayout() {
        return R.layout.fragment_circle;
    }

    @Override
    public Class createViewModel() {
        return CircleFragViewModel.class;
    }

    @Override
    public void init() {
        // The pages are nested inside this fragment, so they use the child manager.
        // FragmentPagerAdapter keeps pages it has made and calls getItem only for a position not
        // yet created.
        getBinding().viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gets the all-moments page with type 1. Every other position, which is
                // only 1 since getCount is 2, gets the following page with type 2.
                return position == 0 ? AllPartnerFragment.newInstance(1) : FocusPartnerFragment.newInstance(2);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // The second argument makes the tabs rebuild from getPageTitle whenever the adapter's data
        // changes.
        getBinding().tablayout.setupWithViewPager(getBinding().viewPager, true);
    }

    @Override
    public void loadData() {
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // PublishCircleActivity asks for a login itself when its publish is tapped.
                if (o instanceof Integer && (Integer) o == R.id.iv_header_right1) {
                    // The empty string fills BaseFragment's "value" extra.
                    startActivity(PublishCircleActivity.class, "");
                }
            }
        });
    }

    private void addStatusBar() {
        // FLAG_TRANSLUCENT_STATUS exists from API 19. On older versions the bar stays opaque, but
        // the spacer is still sized.
        if (Build.VERSION.SDK_INT >= 19) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The spacer is invisible and only pushes the content down by the status bar height.
        getBinding().statusSpace.setAlpha(0);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = StatusBarUtil.getStatusBarHeight(getActivity());
        // These layout params require statusSpace's parent to be a LinearLayout.
        getBinding().statusSpace.setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the window flag and spacer are set again whenever this tab
        // returns.
        addStatusBar();
    }
}
