/*
 * Lets a signed-in user write a post with text and up to nine photos, then publish it. init sets
 * up a three-column image grid backed by the shared path list and, on API 23+, asks for camera and
 * storage permission. Tapping the grid opens the picker or a preview, and their result replaces
 * the path list. Publishing clears list_url, and uploadFile then sends one image at a time: each
 * success stores the returned path and recurses with the next index. Past the end,
 * requestSendComment joins the paths and posts the moment; the progress dialog opened on publish
 * is closed on final success or on any failure along the chain.
 */
package com.belvavex.smallpartner.ui.activity;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.ImagePickerAdapter;
import com.belvavex.smallpartner.databinding.ActivityPublishCircleBinding;
import com.belvavex.smallpartner.model.ImageModel;
import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.CircleService;
import com.belvavex.smallpartner.net.service.LoginService;
import com.belvavex.smallpartner.request.RequestSendMoment;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.ui.view.DividerGridItemDecoration;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.PublishCircleActViewModel;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishCircleActivity extends BaseActivity<ActivityPublishCircleBinding, PublishCircleActViewModel> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * HTTP helper fetched in init; both the image uploads and the final post go through it, so
     * init must have run before publishing.
     */
    protected
    HttpRequest mHttpRequest;

    /**
     * Local paths of the chosen photos; the adapter is built over this same list, so it is changed
     * in place and then notified, never replaced.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Server image paths in upload order; cleared at the start of each publish so a new attempt
     * does not carry paths over from a failed one.
     */
    private List<String> list_url = new ArrayList<>();

    private ImagePickerAdapter imageAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_publish_circle;
    }

    @Override
    public Class<PublishCircleActViewModel> createViewModel() {
        return PublishCircleActViewModel.class;
    }

    @Override
    public void init() {
        mHttpRequest = HttpRequest.getInstance();
        addStatusBar();
        // Three thumbnails per row, with the divider built below drawing white gaps between them.
        getBinding().rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        DividerGridItemDecoration footerDivider = new DividerGridItemDecoration.Builder(this)
                .color(R.color.white)
                .size(16)
                .build();
        getBinding().rvAlbum.addItemDecoration(footerDivider);  //添加分割线

        //设置图片适配器
        imageAdapter = new ImagePickerAdapter(list);
        getBinding().rvAlbum.setAdapter(imageAdapter);
        // Child-view clicks in the grid come back to onItemChildClick with the tapped position.
        imageAdapter.setOnItemChildClickListener(this);
        //动态权限检查
        if (Build.VERSION.SDK_INT >= 23) {
            // Below API 23 permissions are granted at install time, so the runtime request is only
            // made on newer versions.
            checkPermission();
        }

    }

    public void addStatusBar() {
        if (Build.VERSION.SDK_INT >= 23) {//修改status bar颜色
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }

    /**
     * 动态权限申请
     */
    private void checkPermission() {
        // Asks for camera and the storage group together; when a rationale is due, AndPermission's
        // ready-made dialog is shown before the request goes on.
        AndPermission.with(PublishCircleActivity.this)
                .permission(Permission.CAMERA, Permission.STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        AndPermission.rationaleDialog(PublishCircleActivity.this, rationale).show();
                    }
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {

                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // When storage or camera is still missing after a denial, the
                        // request is made again, so repeated denials prompt the user again each
                        // time.
                        if (!AndPermission.hasPermission(PublishCircleActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                || !AndPermission.hasPermission(PublishCircleActivity.this, Manifest.permission.CAMERA)) {
                            checkPermission();
                        }
                    }
                })
                .start();
    }

    @Override
    public void loadData() {
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

                // A Long posted by the view model is forwarded as the extra to
                // EssayDetailActivity.
                if (o instanceof Long) {
                    LogUtil.e("banner click");
                    startActivity(EssayDetailActivity.class, (Serializable) o);
                } else if (o instanceof Integer) {   //控件点击
                    LogUtil.e("button click");
                    switch ((int) o) {
                        case R.id.layout_header_left:
                            finish();
                            break;
                        case R.id.tv_header_right:
                            //发表
                            if (MyApp.getUser_2().getUid() != null) {
                                // Empty text blocks publishing even when photos are chosen; a
                                // toast asks for content.
                                if (getBinding().etMoment.length() == 0) {
                                    ToastUtil.showShortToast("\u8bf7\u8f93\u5165\u53cb\u5708\u5185\u5bb9");
                                } else {
                                    //先上传图片获取URL再提交

                                    list_url.clear();

                                    showDialog("\u53d1\u8868\u4e2d");

                                    // Starts the upload chain at the first photo; with no photos
                                    // chosen, uploadFile(0) goes straight to requestSendComment,
                                    // so a text-only post makes a single request.
                                    uploadFile(0);
                                }
                            } else {
                                Intent intent = new Intent(PublishCircleActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                            break;
                    }
                } else if (o instanceof String) {
                    switch ((String) o) {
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // View type 1 opens the picker seeded with the current selection, capped at nine in total,
        // with no camera entry and no in-picker preview; any other cell opens a preview of all
        // chosen photos starting at the tapped position.
        if (imageAdapter.getItemViewType(position) == 1) {
            PhotoPicker.builder()
                    .setPhotoCount(9)
                    .setPreviewEnabled(false)
                    .setShowCamera(false)
                    .setSelected(list)
                    .start(this);
        } else {
            PhotoPreview.builder()
                    .setPhotos(list)
                    .setCurrentItem(position)
                    .start(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and preview both return their selection under KEY_SELECTED_PHOTOS, so either
        // reply replaces the whole list; a reply with no data or no such extra empties it.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            list.clear();
            if (photos != null) {
                list.addAll(photos);
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * inSampleSize 2 makes the decoder keep every second pixel in each direction, so a 4000×3000
     * photo decodes as 2000×1500, a quarter of the memory; a GC is requested and inPurgeable set
     * before large decodes.
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }

    public void saveBitmapFile(Bitmap bitmap) {
        // Every call writes to the same cache file, so each image overwrites the previous one;
        // uploadFile therefore waits for each upload's reply before encoding the next.
        File file = new File(getCacheDir(), "image" + ".jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // At quality 100 the size saving comes from the half-resolution decode, not from JPEG
            // compression.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//将bitmap  压缩成jpeg格式 ，并存入bos 输出流中
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads list[index] and, on success, calls itself with index + 1, so images go up strictly
     * in order and list_url matches the selection order. With two photos the calls are
     * uploadFile(0), uploadFile(1), then uploadFile(2), which falls through to requestSendComment.
     * A decode or network failure stops the chain and closes the dialog, and the user has to
     * publish again.
     */
    private void uploadFile(int index) {
        if (index < list.size()) {
            String path = list.get(index);
            path.substring(path.lastIndexOf("."));
            Bitmap bm = BitmapFactory.decodeFile(path, getBitmapOption(2));
            // decodeFile returns null when the file is missing or can't be decoded as an image;
            // the chain stops before any request is made.
            if (bm == null) {
                ToastUtil.showShortToast("\u56fe\u7247\u8bfb\u53d6\u5931\u8d25");
                dismissDialog();
                return;
            }
            saveBitmapFile(bm);
            LogUtil.e("\u6587\u4ef6\u4e0a\u4f20" + path);

            File file = new File(getCacheDir(), "image" + ".jpg");
            // The cache file is sent as form field "uploadFile" under its fixed name image.jpg,
            // whatever the source file was called.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestFile);

            mHttpRequest
                    .createService(LoginService.class)
                    .uploadFile(body)
                    .enqueue(new HttpServiceCallback<ImageModel>() {
                        @Override
                        public void onHttpSuccess(ImageModel data, String msg) {
                            // The server's stored image path is appended before recursing, so
                            // list_url grows in step with index.
                            LogUtil.e(data.getImgPath());
                            String path = data.getImgPath();
                            list_url.add(path);
                            uploadFile(index + 1);
                        }

                        @Override
                        public void onHttpFaile(int code, String msg) {
                            super.onHttpFaile(code, msg);
                            ToastUtil.showShortToast("\u670d\u52a1\u5668\u6216\u7f51\u7edc\u5f02\u5e38");
                            dismissDialog();
                        }

                        @Override
                        public void onHttpStart() {
                            super.onHttpStart();
                        }

                        @Override
                        public void onHttpComplete() {
                            super.onHttpComplete();
                        }
                    });

        } else {
            requestSendComment();
        }

    }

    /**
     * Joins list_url into one comma-separated string, e.g. [a.jpg, b.jpg] gives "a.jpg,b.jpg", and
     * uses the text-only constructor when no paths were collected. The request object is
     * serialized to JSON with fastjson and sent as a string to insertCircle.
     */
    private void requestSendComment() {
        // An empty or null uid stops the post here with an error toast.
        if (TextUtils.isEmpty(MyApp.getUser_2().getUid())) {
            ToastUtil.showShortToast("\u7528\u6237\u4fe1\u606f\u9519\u8bef");
        } else {
            String filepath = "";
            for (String url : list_url) {
                // The first path is added bare and later ones get a leading comma, so the result
                // has no leading or trailing separator.
                if (filepath.length() == 0) {
                    filepath += url;
                } else {
                    filepath = filepath + "," + url;
                }
            }

            String content = getBinding().etMoment.getText().toString();
            String request;
            if (TextUtils.isEmpty(filepath)) {
                RequestSendMoment requestSendMoment = new RequestSendMoment(MyApp.getUser_2().getUid(), content);
                request = JSON.toJSONString(requestSendMoment);

            } else {
                RequestSendMoment requestSendMoment = new RequestSendMoment(MyApp.getUser_2().getUid(), filepath, content);
                request = JSON.toJSONString(requestSendMoment);

            }

            LogUtil.e("\u8bf7\u6c42\u53d1\u8868\u53cb\u5708" + request);

            mHttpRequest
                    .createService(CircleService.class)
                    .insertCircle(request)
                    .enqueue(new HttpServiceCallback() {
                        @Override
                        public void onHttpSuccess(Object data, String msg) {
                            // On success the dialog closes and the screen finishes without setting
                            // a result for the caller.
                            dismissDialog();
                            finish();
                        }

                        @Override
                        public void onHttpFaile(int code, String msg) {
                            // The screen stays open after a failed post, so the text and photos
                            // can be submitted again.
                            super.onHttpFaile(code, msg);
                            dismissDialog();
                            ToastUtil.showShortToast("\u670d\u52a1\u5668\u6216\u7f51\u7edc\u5f02\u5e38");
                            LogUtil.e(code + ":" + msg);
                        }

                        @Override
                        public void onHttpComplete() {
                            super.onHttpComplete();
                        }

                        @Override
                        public void onHttpStart() {
                            super.onHttpStart();
                        }
                    });
        }

    }

}
