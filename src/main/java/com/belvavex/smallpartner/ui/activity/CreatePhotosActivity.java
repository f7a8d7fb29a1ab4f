/*
 * Creates a photo album through its view model and lets the user pick a permission setting on a
 * separate screen. View model events carrying view ids close the screen or open that picker, and
 * string events show and hide a loading dialog around the view model's work. The picker's result
 * is written back into two view model fields.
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
import com.belvavex.smallpartner.databinding.ActivityCreatePhotosBinding;
import com.belvavex.smallpartner.model.PermissionBean;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.CreatePhotosActViewModel;

//创建相册
public class CreatePhotosActivity extends BaseActivity<ActivityCreatePhotosBinding,CreatePhotosActViewModel> {
    /**
     * Request code that ties the permission picker launch to its result in onActivityResult.
     */
    private final static int SELECT_PERMISSIONS=1;
    @Override
    public int setLayout() {
        return R.layout.activity_create_photos;
    }

    @Override
    public Class<CreatePhotosActViewModel> createViewModel() {
        return CreatePhotosActViewModel.class;
    }

    @Override
    public void init() {
        addStatusBar();
    }

    public void addStatusBar() {
        // Same status bar styling as the other screens: on API 23+ the window draws it in the
        // fixed colour with dark icons, and on 21–22 only the colour is set.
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
                if (o instanceof Integer){
                    LogUtil.e("button click");
                    switch (((Integer)o).intValue()){
                        case R.id.layout_header_left:
                            finish();
                            break;
                        // Both the header back button and the complete button close the screen
                        // without setting a result.
                        case R.id.tv_complete:
                            finish();
                            break;
                        case R.id.rl_permissions:
                            //跳转到权限选择页面
                            Intent intent=new Intent(CreatePhotosActivity.this,PhotosPermissionActivity.class);
                            // Started for a result so the chosen permission comes back through
                            // onActivityResult under SELECT_PERMISSIONS.
                            startActivityForResult(intent,SELECT_PERMISSIONS);
                            break;
                    }
                }else if (o instanceof String){
                    // "start" and "complete" bracket the view model's loading work with the "加载中"
                    // dialog.
                    switch ((String)o){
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
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the permission picker is read; its "permissionBean" extra
        // supplies the display name and the type code, stored in the view model's permissions and
        // permissioni fields.
        if (requestCode ==SELECT_PERMISSIONS&&resultCode==RESULT_OK){
            PermissionBean permissionBean=(PermissionBean) data.getSerializableExtra("permissionBean");
            LogUtil.e(permissionBean.getName()+permissionBean.getType());
            mViewModel.permissions.set(permissionBean.getName());
            mViewModel.permissioni.set(permissionBean.getType());
        }
    }
}
