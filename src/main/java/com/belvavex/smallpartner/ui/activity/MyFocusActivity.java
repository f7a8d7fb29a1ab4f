/*
 * Shows two tabs of follow lists in a ViewPager whose pages come from FocusViewpagerAdapter, which
 * is built with the two tab titles. The TabLayout is then linked to the pager, so switching a tab
 * changes the page and swiping a page changes the tab. The status bar is styled before the pager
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
import com.belvavex.smallpartner.adapter.FocusViewpagerAdapter;
import com.belvavex.smallpartner.databinding.ActivityMyFocusBinding;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.MyFocusActViewModel;

/**
 * description :
 * 我的关注
 */
public class MyFocusActivity extends BaseActivity<ActivityMyFocusBinding, MyFocusActViewModel> {
    private String[] mTabTitles;
    private FocusViewpagerAdapter mMyViewpagerAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_my_focus;
    }

    @Override
    public Class<MyFocusActViewModel> createViewModel() {
        return MyFocusActViewModel.class;
    }

    @Override
    public void init() {
        addStatusBar();
        // The order of this array is the order in which the titles are handed to the adapter.
        mTabTitles = new String[]{"我关注的","关注我的"};
        mMyViewpagerAdapter = new FocusViewpagerAdapter(getSupportFragmentManager(),mTabTitles);
        getBinding().viewPager.setAdapter(mMyViewpagerAdapter);
        // Passing true for autoRefresh makes the TabLayout rebuild its tabs from the adapter's
        // page titles whenever the adapter's data changes.
        getBinding().tablayout.setupWithViewPager(getBinding().viewPager, true);

    }

    /**
     * From API 23 it sets the fixed colour with layout under the bar and dark icons; on API 21 and
     * 22 it sets only the colour.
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
        // Integer events are view ids; the header left button finishes the screen, and every other
        // id and event type is ignored.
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
