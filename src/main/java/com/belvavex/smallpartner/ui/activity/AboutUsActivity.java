/*
 * Shows a static about page: it gives the shared base activity its layout and view model type,
 * colours the status bar on init, and listens to the view model's change events, closing the
 * screen when an event carries the left header button's id.
 */
package com.belvavex.smallpartner.ui.activity;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.ActivityAboutUsBinding;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.AboutUsActViewModel;

//关于我们
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding,AboutUsActViewModel> {
    @Override
    public int setLayout() {

        return R.layout.activity_about_us;
    }

    @Override
    public Class<AboutUsActViewModel> createViewModel() {
        return AboutUsActViewModel.class;
    }

    @Override
    public void init() {
        addStatusBar();//添加状态栏
    }

    //添加状态栏
    public void addStatusBar() {
        // On API 23 and above the window draws the status bar itself in the fixed colour, with
        // dark icons over a layout that extends under it; on 21–22 only the colour is set, and
        // below 21 nothing changes.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        }
        else if (Build.VERSION.SDK_INT >= 21) {
            //设置状态栏颜色
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }

    @Override
    public void loadData() {
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Only Integer events are handled; they carry the clicked view id, and any id
                // other than the left header button is ignored.
                if (o instanceof Integer){
                    LogUtil.e("button click");
                    switch (((Integer)o).intValue()){
                        case R.id.layout_header_left:
                            finish();
                            break;
                    }
                }
            }
        });
    }
}
