/*
 * Shows two tabs of the user's own published items in a ViewPager backed by
 * PublishViewpagerAdapter. The adapter is built with the two tab titles, and the TabLayout is
 * linked to the pager so tabs and pages move together. The status bar is styled before the pager
 * is set up. loadData closes the screen when the view model reports the header's left button.
 */
package com.belvavex.smallpartner.ui.activity;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.PublishViewpagerAdapter;
import com.belvavex.smallpartner.databinding.ActivityMyPublishBinding;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.MyPublishActViewModel;

/**
 * description :
 * 我的发布页面
 */
public class MyPublishActivity extends BaseActivity<ActivityMyPublishBinding, MyPublishActViewModel> {
    private String[] mTabTitles;
    private PublishViewpagerAdapter mMyViewpagerAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_my_publish;
    }

    @Override
    public Class<MyPublishActViewModel> createViewModel() {
        return MyPublishActViewModel.class;
    }

    @Override
    public void init() {
        addStatusBar();
        // The adapter receives the titles in this order, which sets the order of the tab labels.
        mTabTitles = new String[]{"进行中","已结束"};
        mMyViewpagerAdapter = new PublishViewpagerAdapter(getSupportFragmentManager(),mTabTitles);
        getBinding().viewPager.setAdapter(mMyViewpagerAdapter);
        // ViewPager treats any limit below 1 as 1, so one neighbouring page on each side stays
        // alive.
        getBinding().viewPager.setOffscreenPageLimit(0);

        // Passing true for autoRefresh keeps the tabs rebuilt from the adapter's page titles
        // whenever its data changes.
        getBinding().tablayout.setupWithViewPager(getBinding().viewPager, true);
    }
    /**
     * From API 23 it sets the fixed colour, draws content under the bar and uses dark icons; on
     * API 21 and 22 only the colour is applied.
     */
    public void addStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= 23) {//方法是属于Android6.0（即Android API 23）的新特性，低于23则不识别。
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        } else if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }

    @Override
    public void loadData() {
        // Only Integer view ids are handled; the header left button finishes the screen, and all
        // other events are ignored.
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                if (object instanceof Integer) {
                    LogUtil.e("button click");

                    switch (((Integer) object).intValue()) {
                        case R.id.layout_header_left:
                            finish();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }
}
