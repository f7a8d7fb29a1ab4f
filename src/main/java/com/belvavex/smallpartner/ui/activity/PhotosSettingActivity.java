/*
 * Shows a photo-album settings screen. init copies the "idStr" and "name" intent extras into the
 * view model's observable fields. loadData turns the click ids and load-state strings the view
 * model posts into navigation. onActivityResult writes the permission picked on
 * PhotosPermissionActivity back into the view model. Both the header-right action and the complete
 * button close the screen with RESULT_OK and an empty result Intent, so the caller learns only
 * that the user confirmed, not what was chosen.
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
import com.belvavex.smallpartner.databinding.ActivityPhotosSettingBinding;
import com.belvavex.smallpartner.model.PermissionBean;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.PhotosSettingActViewModel;

public class PhotosSettingActivity extends BaseActivity<ActivityPhotosSettingBinding, PhotosSettingActViewModel> {

    private String name;
    private int idStr;
    /**
     * Request code that links the PhotosPermissionActivity launch in loadData to its reply in
     * onActivityResult; replies with any other request code are ignored there.
     */
    private static final int SELECT_PERMISSIONS = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_photos_setting;
    }

    @Override
    public Class<PhotosSettingActViewModel> createViewModel() {
        return PhotosSettingActViewModel.class;
    }

    @Override
    public void init() {
        // A missing extra gives 0, so a screen started without "idStr" passes id 0 to the view
        // model.
        idStr = getIntent().getIntExtra("idStr", 0);
        LogUtil.e("idStr=" + idStr);
        getIntent().getStringExtra("name");
        name = getIntent().getStringExtra("name");
        LogUtil.e("name=" + name);
        // The extras are copied into the view model's observable fields; a missing "name" is
        // passed on as null.
        mViewModel.idStr.set(idStr);
        mViewModel.name.set(name);
        addStatusBar();
    }

    public void addStatusBar() {
        // On API 23+ the window draws the bar itself in one fixed colour, and the light-status-bar
        // flag switches its icons to dark; API 21–22 only gets the colour, and older versions keep
        // the default bar.
        if (Build.VERSION.SDK_INT >= 23) {//修改status bar颜色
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
        // The view model posts either a view id (Integer) for a click or a load-state String;
        // other types and unknown values fall through and do nothing.
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o instanceof Integer) {
                    switch ((int) o) {
                        // Sets an empty result before finishing, so the caller's onActivityResult
                        // sees RESULT_OK with no extras.
                        case R.id.tv_header_right:
                            Intent intentDelete = new Intent();
                            setResult(RESULT_OK,intentDelete);
                            finish();
                            break;
                        case R.id.layout_header_left:   //返回
                            // Back finishes without setResult, so the caller receives
                            // RESULT_CANCELED.
                            finish();
                            break;
                        case R.id.rl_permissions:      //权限选择
                            Intent intent = new Intent(PhotosSettingActivity.this,PhotosPermissionActivity.class);
                            startActivityForResult(intent,SELECT_PERMISSIONS);
                            break;
                        case R.id.tv_complete:      //确定
                            Intent intentRelust = new Intent();
                            setResult(RESULT_OK,intentRelust);
                            finish();
                            break;
                    }
                } else if (o instanceof String) {
                    switch ((String) o) {
                        // "start" and "complete" bracket a view-model load: the first shows a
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a confirmed reply to SELECT_PERMISSIONS; on a cancel the view model keeps
        // its earlier permission values.
        if (requestCode == SELECT_PERMISSIONS && resultCode == RESULT_OK){
            // The reply carries a serialized PermissionBean under "permissionBean"; its name goes
            // into permissions and its type into permissioni.
            PermissionBean permissionBean = (PermissionBean) data.getSerializableExtra("permissionBean");
            LogUtil.e(permissionBean.getName()+permissionBean.getType());
            mViewModel.permissions.set(permissionBean.getName());
            mViewModel.permissioni.set(permissionBean.getType());
        }
    }
}
