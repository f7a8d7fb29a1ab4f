/*
 * Adds photos to an existing album. The album id, name and an original count are read from the
 * launching intent into the view model, selected photos are shown in a three-column grid, and the
 * photo picker opens at once, after a runtime camera and storage request on API 23+. The picker's
 * result replaces the list that backs both the grid adapter and the view model's list, and an
 * empty result closes the screen. View model events either close the screen or show and hide an
 * upload dialog.
 */
package com.belvavex.smallpartner.ui.activity;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.WindowManager;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.ImagePickerAdapter2;
import com.belvavex.smallpartner.databinding.ActivityAddPhotosBinding;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.ui.view.DividerGridItemDecoration;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.AddPhotosActViewModel;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

//活动相册的添加
public class AddPhotosActivity extends BaseActivity<ActivityAddPhotosBinding,AddPhotosActViewModel> {
    private int idStr; //相册的id
    private String name;//相册的名字
    /**
     * Handed to the adapter by reference, so clearing and refilling it in onActivityResult and
     * then notifying the adapter is how the grid updates; it is also given to the picker as the
     * preselected set.
     */
    private ArrayList<String> list=new ArrayList<>();//相片的集合
    private ImagePickerAdapter2 imageAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_add_photos;
    }

    @Override
    public Class<AddPhotosActViewModel> createViewModel() {
        return AddPhotosActViewModel.class;
    }

    @Override
    public void init() {
        idStr=getIntent().getIntExtra("idStr",0);
        name=getIntent().getStringExtra("name");
        int originalnum=getIntent().getIntExtra("originalnum",0);
        LogUtil.e("idStr="+idStr);
        LogUtil.e("name="+name);
        // The three intent values reach the view model before any photo is chosen; a missing
        // "idStr" or "originalnum" extra arrives as 0.
        mViewModel.idStr.set(idStr);
        mViewModel.name.set(name);
        mViewModel.originalnum.set(originalnum);

        addStatusBar();
        getBinding().rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        DividerGridItemDecoration itemDecoration=new DividerGridItemDecoration.Builder(this).color(R.color.white).size(16).build();
        getBinding().rvAlbum.addItemDecoration(itemDecoration);
        imageAdapter = new ImagePickerAdapter2(list);
        getBinding().rvAlbum.setAdapter(imageAdapter);

        // Below API 23 permissions are granted at install, so the picker opens directly; on 23+ it
        // opens only from the permission callbacks.
        if (Build.VERSION.SDK_INT >= 23) {
            checkPermission();
        }
        else{
            gotoPhotoPicker();
        }
    }
    /*
     * 请求权限
     * */
    private void checkPermission() {
        //调用Runtime权限
        AndPermission.with(this)
                .permission(
                        Permission.CAMERA,
                        Permission.STORAGE
                )
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        //  针对以上请求权限的自定义提示对话框。
                        AndPermission.rationaleDialog(AddPhotosActivity.this, rationale).show();
                    }
                })

                .callback(new PermissionListener() {
                    //  授权成功回调。
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {

                        gotoPhotoPicker();
                    }

                    //  授权失败回调。
                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {

                        // After a denial both permissions are checked again directly: if both are
                        // held the picker opens anyway, otherwise the whole request is started
                        // again.
                        if (AndPermission.hasPermission(AddPhotosActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && AndPermission.hasPermission(AddPhotosActivity.this, Manifest.permission.CAMERA)) {
                            gotoPhotoPicker();
                        } else {
                            checkPermission();
                        }
                    }
                })
                .start();
    }
    private void gotoPhotoPicker() {
        // Up to 10 photos, with no camera tile and no preview; passing list marks the photos
        // already held as selected.
        PhotoPicker.builder()
                .setPhotoCount(10)
                .setPreviewEnabled(false)
                .setShowCamera(false)
                .setSelected(list)
                .start(this);
    }
    //添加状态栏
    public void addStatusBar() {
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
                // Integer events are view ids, and both the left header button and the right
                // header text close the screen. String events bracket the upload: "start" shows
                // the "上传中" dialog and "complete" dismisses it.
                if (o instanceof Integer){
                    LogUtil.e("button click");
                    switch (((Integer)o).intValue()){
                        case R.id.layout_header_left:
                            finish();
                            break;
                        case R.id.tv_header_right:
                            finish();
                            break;
                    }
                }else if (o instanceof String){
                    switch ((String)o){
                        case "start":
                            showDialog("上传中");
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
        // Only a successful result from the picker or the preview is used; a cancelled picker
        // leaves list and the view model unchanged.
        if(resultCode == RESULT_OK){
            //照片选择或预览返回
            if(requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE){
                List<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                }
                // The returned selection replaces the old contents instead of being appended, so
                // list always equals the latest selection; missing data or a missing extra counts
                // as an empty selection.
                list.clear();
                if (photos != null) {
                    list.addAll(photos);
                }
                imageAdapter.notifyDataSetChanged();
                LogUtil.e("list.size()=="+list.size());
                // With no photos selected the screen closes; otherwise the view model's list is
                // cleared and refilled with the same paths, so it holds the same elements as list
                // but is a separate list.
                if (list.size()==0){
                    finish();
                }else {
                    LogUtil.e("list="+list.size());
                    mViewModel.list.clear();
                    mViewModel.list.addAll(list);
                }

            }
        }
    }


}
