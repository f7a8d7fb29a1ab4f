/*
 * Uploads a list of local image files one at a time, then submits the returned server paths in one
 * request. Pressing the header's right control clears list_url, posts "start" and calls
 * uploadFile(0). That decodes each image at reduced size, re-encodes it into a shared cache file,
 * uploads it, and on success recurses with the next index. Once the index passes the end,
 * requestInsert joins list_url with commas and sends it with idStr and originalnum. The
 * activity-change channel carries "start", "complete" or a view id so the screen can show progress
 * and react.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.ImageModel;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.LoginService;
import com.belvavex.smallpartner.net.service.PhotoService;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPhotosActViewModel extends BaseViewModel {
    /**
     * Sent as the "count" field of the submit request; starts at 0.
     */
    public ObservableField<Integer> originalnum = new ObservableField<Integer>(0);
    /**
     * Sent as the "idStr" field; it has no initial value, so it is null unless the screen sets it.
     */
    public ObservableField<Integer> idStr = new ObservableField<Integer>();
    public ObservableField<String> name = new ObservableField<String>();
    /**
     * Local file paths to decode and upload, processed in list order.
     */
    public ObservableArrayList<String> list = new ObservableArrayList<>();
    //    上传成功后服务器返回的图片地址
    public ObservableArrayList<String> list_url = new ObservableArrayList<>();
    /**
     * Kept so the cache directory can be reached for the temporary JPEG.
     */
    Application application;

    public AddPhotosActViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_header_right:
                LogUtil.e("list.size()==" + list.size());
                // Cleared first so paths from an earlier run are not submitted again.
                list_url.clear();
                getActivityChange().setValue("start");
                uploadFile(0, v);
                break;
        }
    }

    /**
     * Uploads list[index], then chains to index + 1 from the success callback, so uploads run
     * strictly one after another. For a two-item list the calls are uploadFile(0), uploadFile(1),
     * then uploadFile(2), which reaches the else branch.
     */
    private void uploadFile(final int index, final View v) {
        if (index < list.size()) {
            String path = list.get(index);
            path.substring(path.lastIndexOf("."));
            // A sample size of 2 halves each dimension, so a 4000x3000 image decodes as 2000x1500.
            Bitmap bitmap = BitmapFactory.decodeFile(path, getBitmapOption(2));
            // A failed decode ends the whole chain. Later images are not uploaded and
            // requestInsert is not called, so paths already uploaded are not submitted.
            if (bitmap == null) {
                getActivityChange().setValue("complete");
                return;
            }
            saveBitmapFile(bitmap);
            LogUtil.e("文件上传" + path);
            // This is the same file that saveBitmapFile just wrote. Each image overwrites it, and
            // the next write happens only after this upload's response arrives.
            File file = new File(application.getCacheDir(), "image.jpg");
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestFile);
            mHttpRequest.createService(LoginService.class).uploadFile(body).enqueue(new HttpServiceCallback<ImageModel>() {
                @Override
                public void onHttpSuccess(ImageModel data, String msg) {
                    LogUtil.e(data.getImgPath());
                    String path = data.getImgPath();
                    list_url.add(path);
                    // Appending before recursing keeps list_url in the same order as list.
                    uploadFile(index + 1, v);
                }

                @Override
                public void onHttpFaile(int code, String msg) {
                    super.onHttpFaile(code, msg);
                    ToastUtil.showShortToast("服务器或网络异常");
                    getActivityChange().setValue("complete");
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
            //全部上传完成，提交图片地址
            requestInsert(v);
        }

    }

    /**
     * Builds decode options whose inSampleSize shrinks each dimension by that factor.
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }


    /**
     * @param bm 保存Bitmap到缓存目录
     */
    public void saveBitmapFile(Bitmap bm) {
        // Overwrites image.jpg on every call, at JPEG quality 100. An IOException is only printed,
        // and the caller still uploads the cache file as it stands.
        File file = new File(application.getCacheDir(), "image.jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交已上传的图片地址
     */
    private void requestInsert(final View v) {
        LogUtil.e("list_url.size()=" + list_url.size());
        // Joins the paths with commas and no spaces: ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg".
        String filepath = "";
        for (String path : list_url) {
            if (filepath.length() == 0) {
                filepath = filepath + path;
            } else {
                filepath = filepath + "," + path;
            }
        }
        // An empty list, for example when no images were chosen, gives an empty string. That shows
        // a toast and posts "complete" without sending a request.
        if (TextUtils.isEmpty(filepath)) {
            ToastUtil.showShortToast("请先选择图片");
            getActivityChange().setValue("complete");
        } else {
            JSONObject object = new JSONObject();
            try {
                object.put("idStr", idStr.get());
                object.put("image_path", filepath);
                object.put("count", originalnum.get());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtil.e(object.toString());
            MyApp.getUser_2().getUid();
            SharedPreUtil.getString(getApplication(), "token", "");
            mHttpRequest.createService(PhotoService.class).insertPhotoUrl(object.toString()).enqueue(new HttpServiceCallback() {
                @Override
                public void onHttpSuccess(Object data, String msg) {
                    // On success the clicked view's id is posted, letting the screen react to the
                    // finished submit.
                    getActivityChange().setValue(v.getId());

                }

                @Override
                public void onHttpFaile(int code, String msg) {
                    super.onHttpFaile(code, msg);
                    LogUtil.e(code + ":" + msg);
                    ToastUtil.showShortToast(msg);

                }

                // Posting "complete" here tells the screen the submit request is over.
                @Override
                public void onHttpComplete() {
                    super.onHttpComplete();
                    getActivityChange().setValue("complete");

                }

                @Override
                public void onHttpStart() {
                    super.onHttpStart();
                }
            });
        }
    }
}
