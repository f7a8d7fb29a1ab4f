/*
 * Hosts the feedback screen: it tints the status bar in init and then reacts to events from the
 * view model's activity-change stream. Integer events are view ids that close the screen, while
 * the strings "start" and "complete" show and hide a loading dialog around work done in the view
 * model.
 */
package com.belvavex.smallpartner.ui.activity;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.ActivityFeedBackBinding;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.viewmodel.FeedBackActViewModel;

public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding, FeedBackActViewModel> {
    @Override
    public int setLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    public Class<FeedBackActViewModel> createViewModel() {
        return FeedBackActViewModel.class;
    }

    @Override
    public void init() {
        addStatusBar();
    }

    /**
     * On API 23 and up the status bar is made opaque, colored and given dark icons, and the layout
     * may extend beneath it; on API 21 and 22 only the color is set, because the light-status-bar
     * flag needs API 23; below 21 nothing changes.
     */
    public void addStatusBar() {
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#00B4FF"));//预设颜色
            //设置状态栏图标和字体颜色为深色，即黑色
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        } else if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));//预设颜色
        }
    }

    @Override
    public void loadData() {
        // The observer is bound to this activity's lifecycle, so events are delivered only while
        // the activity is at least started and stop once it is destroyed.
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o instanceof Integer) {
                    int i = (int) o;
                    switch (i) {
                        // The header's back area and the submit button both just finish the
                        // activity; this screen does nothing else for them.
                        case R.id.layout_header_left:
                            finish();
                            break;
                        case R.id.btn_feedback_submit:
                            finish();
                            break;
                        default:
                            break;

                    }
                } else if (o instanceof String) {
                    String s = (String) o;

                    // Strings other than "start" and "complete" reach the default case and are
                    // ignored.
                    switch (s) {
                        case "start":
                            showDialog("加载中");
                            break;
                        case "complete":
                            dismissDialog();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }
}
