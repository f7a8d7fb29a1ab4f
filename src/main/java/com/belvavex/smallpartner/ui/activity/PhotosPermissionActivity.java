/*
 * Lets the user pick a photo permission from a list loaded by PhotosPermissionActViewModel and
 * hands the choice back to the calling screen. init loads the list once. loadData watches the
 * ViewModel's change stream: the back-header id closes the screen, and a PermissionBean is placed
 * in the result Intent under "permissionBean" with RESULT_OK before finishing.
 */
package com.belvavex.smallpartner.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.ActivityPhotosPermissionBinding;
import com.belvavex.smallpartner.model.PermissionBean;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.ui.view.ItemDecoration;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.PhotosPermissionActViewModel;

public class PhotosPermissionActivity extends BaseActivity<ActivityPhotosPermissionBinding, PhotosPermissionActViewModel> {
    @Override
    public int setLayout() {
        return R.layout.activity_photos_permission;
    }

    @Override
    public Class<PhotosPermissionActViewModel> createViewModel() {
        return PhotosPermissionActViewModel.class;
    }

    @Override
    public void init() {
        addStatusBar();
        getBinding().productsList.addItemDecoration(new ItemDecoration(this, getResources().getColor(R.color.gray_diliver), 1, 1));
        // Loaded once in init, not on each resume, so returning to this screen does not reload the
        // list.
        mViewModel.loadEssayData();
    }
    public void addStatusBar() {
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }

    @Override
    public void loadData() {
        mViewModel.getActivityChange().observe(this, (station) -> {
            if (station instanceof Long) {
                LogUtil.e("banner click-itemview click");
            } else if (station instanceof Integer) {
                LogUtil.e("button click");
                switch ((int) station) {
                    case R.id.layout_header_left:
                        finish();
                        break;
                }
            } else if (station instanceof PermissionBean) {
                PermissionBean permissionBean = (PermissionBean) station;
                Intent intent = new Intent();
                // putExtra accepts the bean only if it is Parcelable or Serializable. The caller
                // reads it back under the "permissionBean" key.
                intent.putExtra("permissionBean", permissionBean);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }
}
