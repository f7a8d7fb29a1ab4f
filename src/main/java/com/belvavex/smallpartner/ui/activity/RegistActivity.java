/*
 * Collects a phone number and password for sign-up and passes them on to CompleteActivity. init
 * reads an optional third-party login id and type from the intent. loadData reacts to the view ids
 * and load-state strings the view model posts. The next button copies the view model's phone
 * number and first password, plus the third-party values, into the next screen's intent and closes
 * this screen.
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
import com.belvavex.smallpartner.databinding.ActivityRegistBinding;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.RegistActViewModel;

public class RegistActivity extends BaseActivity<ActivityRegistBinding, RegistActViewModel> {
    private static final String TAG = "RegistActivity";
    /**
     * When the intent carries no third-party extras, openId stays null and open_type 0, and both
     * are still forwarded unchanged to CompleteActivity.
     */
    private String openId;
    private int open_type;
    @Override
    public int setLayout() {
        return R.layout.activity_regist;
    }

    @Override
    public Class<RegistActViewModel> createViewModel() {
        return RegistActViewModel.class;
    }

    @Override
    public void init() {
        openId = getIntent().getStringExtra("openId");  //第三方登录的ID
        open_type = getIntent().getIntExtra("open_type",0);//第三方登录的方式
        LogUtil.e("openId="+openId);
        LogUtil.e("open_type="+open_type);
        addStatusBar();
    }

    public void addStatusBar(){
        // On API 23+ the window draws the bar itself with dark icons; API 21–22 only gets the
        // colour, and older versions keep the default bar.
        if (Build.VERSION.SDK_INT>=23) {//修改status bar颜色
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if(Build.VERSION.SDK_INT>=21) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }

    @Override
    public void loadData() {
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

                // Integers are view ids of clicked controls; ids not listed below are ignored.
                if (o instanceof Integer) {   //控件点击
                    LogUtil.e("button click");
                    switch ((int) o) {
                        // Only phoneNumber and firstPwd are forwarded; this screen is finished so
                        // going back from CompleteActivity does not return here.
                        case R.id.tv_regnext:   //下一步按钮
                            Intent intentnext = new Intent(RegistActivity.this, CompleteActivity.class);
                            intentnext.putExtra("phone",mViewModel.phoneNumber.get());
                            intentnext.putExtra("password",mViewModel.firstPwd.get());
                            intentnext.putExtra("openId",openId);
                            intentnext.putExtra("open_type",open_type);
                            startActivity(intentnext);
                            finish();
                            break;
                        case R.id.layout_header_left:   //关闭按钮
                            finish();
                            break;
                        case R.id.tv_agreement:
                            // Opens WebViewActivity through BaseActivity's helper, passing an
                            // empty string as its extra.
                            startActivity(WebViewActivity.class,"");
                            break;
                    }
                }else if (o instanceof String){
                    switch ((String)o){
                        // "start" and "complete" bracket a view-model request: the first shows the
                        // progress dialog and the second hides it.
                        case "start":
                            showDialog("\u52a0\u8f7d\u4e2d");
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
