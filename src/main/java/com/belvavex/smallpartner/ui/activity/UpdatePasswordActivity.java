/*
 * Backs the password-change screen. It colors the status bar and reacts to events from the view
 * model's getActivityChange stream. Integer events are view ids: the back button closes without a
 * result, and the confirm button closes with RESULT_OK. String events "start" and "complete" show
 * and hide a loading dialog around the view model's work.
 */
package com.belvavex.smallpartner.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.ActivityUpdatePasswordBinding;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.UpdatePasswordActViewModel;

public class UpdatePasswordActivity extends BaseActivity<ActivityUpdatePasswordBinding, UpdatePasswordActViewModel> {

    @Override
    public int setLayout() {
        return R.layout.activity_update_password;
    }

    @Override
    public Class<UpdatePasswordActViewModel> createViewModel() {
        return UpdatePasswordActViewModel.class;
    }
    @Override
    public void init() {
        addStatusBar();
    }

    /**
     * 设置状态栏颜色
     */
    public void addStatusBar() {

        // On API 23+ it uses a solid fixed color with light-status-bar icons and layout under the
        // bar; on API 21–22 it sets only the color; older versions keep the default.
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
                if(o instanceof Integer){
                    LogUtil.e("button click");
                    switch (((int) o)){
                        case R.id.layout_header_left:
                            // Closing by the back button sets no result, so a caller waiting for a
                            // result gets Android's default RESULT_CANCELED.
                            finish();
                            break;
                        case R.id.tv_confirmupdate:
                            // Confirming returns RESULT_OK with an empty Intent, so the caller
                            // learns only that the update was confirmed, with no data attached.
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                            break;
                    }
                }else if(o instanceof String){
                    // Any string other than "start" or "complete" is ignored, and a null event
                    // matches neither instanceof check, so it does nothing.
                    switch (((String) o)){
                        case "start":
                            showDialog("加载中");
                            break;
                        case "complete":
                            dismissDialog();
                            break;
                    }
                }
            }
        });
    }

}
