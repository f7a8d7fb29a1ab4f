/*
 * Backs the profile-update screen. It colors the status bar and registers the view model as the
 * click listener of the header back button. loadData then finishes the activity when the view
 * model's getActivityChange stream carries that button's id; every other value is ignored.
 */
package com.belvavex.smallpartner.ui.activity;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.ActivityUpdateDataBinding;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.UpdateDataActViewModel;

public class UpdateDataActivity extends BaseActivity<ActivityUpdateDataBinding, UpdateDataActViewModel> {

    @Override
    public int setLayout() {
        return R.layout.activity_update_data;
    }

    @Override
    public Class<UpdateDataActViewModel> createViewModel() {
        return UpdateDataActViewModel.class;
    }
    @Override
    public void init() {
        addStatusBar();
        // The binding sends only civ_idcard's clicks to the view model, which also handles the back button.
        getBinding().layoutHeaderLeft.setOnClickListener(mViewModel);
    }

    /**
     * 设置状态栏颜色
     */
    public void addStatusBar() {

        // On API 23+ it sets a solid fixed status bar color with light-status-bar icons and layout
        // under the bar; on API 21–22 it sets only the color; on older versions nothing changes.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }
    @Override
    public void loadData() {
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Only an Integer equal to layout_header_left has an effect. Other ids and
                // non-Integer values, including null, fall through without action.
                if(o instanceof Integer){
                    LogUtil.e("button click");
                    switch (((int) o)){
                        case R.id.layout_header_left:
                            finish();
                            break;
                    }
                }
            }
        });
    }

}
