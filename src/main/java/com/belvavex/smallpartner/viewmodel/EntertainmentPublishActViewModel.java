/*
 * Backs a form for publishing a group activity: the bound fields hold the user's choices, and
 * clicks either forward the view id to the observer through getActivityChange or, for the publish
 * button, start a submit. A submit checks the required fields, posts "start", then uploads the
 * images in list one at a time, each into list_url, and only after the last one succeeds calls
 * requestPublish. requestPublish joins the uploaded paths, builds a JSON body from every field and
 * sends it, posting the button id on success. "complete" is posted when an image can't be read,
 * when an upload fails, and from the publish request's onHttpComplete.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.ImageModel;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.LoginService;
import com.belvavex.smallpartner.net.service.PublishService;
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

public class EntertainmentPublishActViewModel extends BaseViewModel {

    /**
     * The Application is kept in a field because saveBitmapFile and uploadFile both need its cache
     * directory for the shared image.jpg file.
     */
    public EntertainmentPublishActViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Activity type; publish refuses it when empty or when it still holds the 自定义 choice, meaning
     * no custom type was typed.
     */
    public ObservableField<String> sports = new ObservableField<>("");
    /**
     * Sub-type, checked only when sports is 棋牌, and then it must not still hold 棋牌选择; it is always
     * sent as subType.
     */
    public ObservableField<String> sports1 = new ObservableField<>("");
    /**
     * Sent as real_address and required; detailaddress below is sent under the key address and may
     * be empty.
     */
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> detailaddress = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    /**
     * Held as text and parsed on publish; only whole numbers from 1 to 500 pass, so "0" and "501"
     * are refused with a toast.
     */
    public ObservableField<String> peoplenum = new ObservableField<>("");
    public ObservableField<String> budget = new ObservableField<>("");
    public ObservableField<String> sharetype = new ObservableField<>("");
    public ObservableField<String> comment = new ObservableField<>("");
    public ObservableField<String> commentnum = new ObservableField<>("0/100");
    /**
     * These eight fields, study through nativeplace, are optional filters; when one is empty,
     * requestPublish sends the fixed string 不限 in its place.
     */
    public ObservableField<String> study = new ObservableField<>("");
    public ObservableField<String> age = new ObservableField<>("");
    public ObservableField<String> constellation = new ObservableField<>("");
    public ObservableField<String> incoming = new ObservableField<>("");
    public ObservableField<String> sex = new ObservableField<>("");
    public ObservableField<String> height = new ObservableField<>("");
    public ObservableField<String> weight = new ObservableField<>("");
    public ObservableField<String> nativeplace = new ObservableField<>("");

    /**
     * Local image file paths to upload, in order; each path needs a '.' because uploadFile cuts
     * the extension with lastIndexOf.
     */
    public ObservableArrayList<String> list = new ObservableArrayList<>();
    /**
     * Server paths returned by the uploads, in the same order as list; cleared at the start of
     * each publish attempt.
     */
    public ObservableArrayList<String> list_url = new ObservableArrayList<>();

    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onClick(View v) {
        // Every id except the publish button is passed unchanged to the observer, which decides
        // what to open; ids not listed are ignored.
        switch (v.getId()) {
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_sports:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_time:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_sex:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_sharetype:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_address:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_constellation:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_height:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_weight:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_sports1:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_studyrecord:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_age:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_income:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_nativespace:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_nowpublish:
                // The checks run in a fixed order, and the first one that fails shows its toast
                // and returns before "start" is posted or any upload begins.
                if (TextUtils.isEmpty(sports.get())) {
                    ToastUtil.showShortToast("请选择活动类型");
                    return;
                }
                if ("自定义".equalsIgnoreCase(sports.get())) {
                    ToastUtil.showShortToast("请输入活动类型");
                    return;
                }
                if ("棋牌".equalsIgnoreCase(sports.get())) {
                    if ("棋牌选择".equalsIgnoreCase(sports1.get())) {
                        ToastUtil.showShortToast("请选择棋牌类型");
                        return;
                    }
                }
                LogUtil.e(sports.get());
                if (TextUtils.isEmpty(peoplenum.get())) {
                    ToastUtil.showShortToast("请输入人数");
                    return;
                }
                // Text that is not a number in int range is refused. Accepted range is 1 to 500
                // inclusive.
                int num;
                try {
                    num = Integer.parseInt(peoplenum.get());
                } catch (NumberFormatException e) {
                    ToastUtil.showShortToast("请输入人数");
                    return;
                }
                if (num < 1) {
                    ToastUtil.showShortToast("人数不能少于1人");
                    return;
                }
                if (num > 500) {
                    ToastUtil.showShortToast("人数不能多于500人");
                    return;
                }
                LogUtil.e(peoplenum.get());
                if (TextUtils.isEmpty(address.get())) {
                    ToastUtil.showShortToast("请选择目的地");
                    return;
                }
                LogUtil.e(address.get());
                if (TextUtils.isEmpty(sharetype.get())) {
                    ToastUtil.showShortToast("请选择分摊方式");
                    return;
                }
                LogUtil.e(sharetype.get());
                if (TextUtils.isEmpty(comment.get())) {
                    ToastUtil.showShortToast("请填写发布宣言");
                    return;
                }
                LogUtil.e(comment.get());
                //如果本地有图片，先上传图片
                LogUtil.e("list.size()==" + list.size());
                // Clearing stops paths left from an earlier attempt, such as one that failed after
                // two of three uploads, from being sent a second time.
                list_url.clear();
                // Posted before the first upload; the observer receives "complete" when an image
                // can't be read, when an upload fails, or when the publish request completes.
                getActivityChange().setValue("start");
                // With an empty list this goes straight to requestPublish; otherwise the chain
                // starts at the first image.
                uploadFile(0, v);
                break;
        }
    }

    /**
     * 上传服务器
     */
    private void uploadFile(final int index, final View v) {
        // Each call handles list[index], and the success callback calls index + 1, so the uploads
        // run strictly one after another; with two images the calls are 0, 1, then 2, which
        // reaches the else branch and publishes.
        if (index < list.size()) {
            String file_name = list.get(index);
            final String file_type = file_name.substring(file_name.lastIndexOf("."));
            // Decodes at half width and height (inSampleSize 2), a quarter of the pixels, to
            // shrink upload size. decodeFile returns null for an unreadable file, which
            // ends the publish before saveBitmapFile is reached.
            final Bitmap mSmallBitmap = BitmapFactory.decodeFile(file_name, getBitmapOption(2));
            if (mSmallBitmap == null) {
                ToastUtil.showShortToast("图片读取失败");
                getActivityChange().setValue("complete");
                return;
            }
            // Writes the decoded image to the fixed cache file image.jpg, which the next line
            // reopens for the request; because of this, each image overwrites the previous one.
            saveBitmapFile(mSmallBitmap);
            LogUtil.e("文件上传" + file_name);

           // Reusing one file works only because the next image is written after the previous
           // upload has succeeded, since the chain advances from onHttpSuccess.
           File file= new File(application.getCacheDir(), "image.jpg");

            // MultipartBody.Part是Retrofit提供处理文件上传的类,将请求体进行包装,这样可以在接受参数时使用MultipartBody.Part,服务器会解析成文件

            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Each part is sent under the form name uploadFile with the file name image.jpg,
            // whatever the original file was called.
            MultipartBody.Part part = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestFile);
            mHttpRequest.createService(LoginService.class).uploadFile(part)
                    .enqueue(new HttpServiceCallback<ImageModel>() {

                        @Override
                        public void onHttpSuccess(ImageModel data, String msg) {
                            LogUtil.e(data.getImgPath());
                            String path = data.getImgPath();
                            // Appending here, before the recursive call, keeps list_url in the
                            // same order as list.
                            list_url.add(path);
                            uploadFile(index + 1, v);
                        }

                        @Override
                        public void onHttpFaile(int code, String msg) {
                            // A failed upload ends the chain, so requestPublish is never reached;
                            // the paths gathered so far stay in list_url until the next publish
                            // click clears them.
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
            // Reached once index equals list.size(), meaning every image has been uploaded or
            // there were none.
            requestPublish(v);
        }

    }

    /**
     * Set only in the constructor and read for getCacheDir().
     */
    Application application;

    /**
     * 获取Options
     *
     * @param scaleSize 缩放比
     */
    private BitmapFactory.Options getBitmapOption(int scaleSize) {
        System.gc();
        // inSampleSize is used as the divisor for each dimension, so 2 turns a 4000×3000 photo
        // into about 2000×1500.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = scaleSize;
        return options;
    }

    /**
     * 将位图保存到缓存目录
     */
    public void saveBitmapFile(Bitmap mBitmap) {
        // Same path that uploadFile reads back, so the two must stay in step.
        File file = new File(application.getCacheDir(), "image.jpg");
        BufferedOutputStream bos;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 is the highest JPEG setting, so the size saving comes from the
            // downsampling, not from the compression.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            // An IOException is only printed, and the caller still uploads whatever image.jpg
            // already holds.
            e.printStackTrace();
        }
    }

    /**
     * 请求发布
     */
    private void requestPublish(final View v) {
        // The checks repeat the onClick ones, this time against the field values as they stand
        // after all the uploads have finished.
        if (TextUtils.isEmpty(sports.get())) {
            ToastUtil.showShortToast("请选择活动类型");
            return;
        } else {
            LogUtil.e(sports.get());
            if (TextUtils.isEmpty(peoplenum.get())) {
                ToastUtil.showShortToast("请输入人数");
                return;
            }
            int num = Integer.parseInt(peoplenum.get());
            if (num < 1) {
                ToastUtil.showShortToast("人数不能少于1人");
                return;
            }
            if (num > 500) {
                ToastUtil.showShortToast("人数不能多于500人");
                return;
            }
            LogUtil.e(peoplenum.get());
            if (TextUtils.isEmpty(address.get())) {
                ToastUtil.showShortToast("请选择目的地");
                return;
            }
            LogUtil.e(address.get());
            if (TextUtils.isEmpty(sharetype.get())) {
                ToastUtil.showShortToast("请选择分摊方式");
                return;
            }
            LogUtil.e(sharetype.get());
            if (TextUtils.isEmpty(comment.get())) {
                ToastUtil.showShortToast("请填写发布宣言");
                return;
            }
            LogUtil.e(comment.get());

            // Joins the paths with commas, so ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg"; with no
            // uploads the result stays "".
            String photolist = "";
            for (String string : list_url) {
                if (photolist.length() == 0) {
                    photolist = photolist + string;
                } else {
                    photolist = photolist + "," + string;
                }
            }
            // Coordinates come from MyApp, with latitude sent under the key dimension; idStr is
            // always empty and status is always 1.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("idStr", "");
                jsonObject.put("uid", MyApp.getUser_2().getUid());
                jsonObject.put("type", sports.get());
                jsonObject.put("subType", sports1.get());
                jsonObject.put("longitude", MyApp.getLongitude());
                jsonObject.put("dimension", MyApp.getLatitude());
                jsonObject.put("real_address", address.get());
                jsonObject.put("address", detailaddress.get());
                jsonObject.put("time", time.get());
                jsonObject.put("peopol_count", peoplenum.get());
                jsonObject.put("budget", budget.get());
                jsonObject.put("share_type", sharetype.get());
                jsonObject.put("rmk", comment.get());
                if (TextUtils.isEmpty(photolist)) {
                    jsonObject.put("photo_list", "");
                } else {
                    jsonObject.put("photo_list", photolist);
                }
                // Each optional filter falls back to 不限 when it is empty, so the body always
                // contains every key.
                if (TextUtils.isEmpty(study.get())) {
                    jsonObject.put("education", "不限");
                } else {
                    jsonObject.put("education", study.get());
                }
                if (TextUtils.isEmpty(age.get())) {
                    jsonObject.put("age", "不限");
                } else {
                    jsonObject.put("age", age.get());
                }
                if (TextUtils.isEmpty(constellation.get())) {
                    jsonObject.put("constellation", "不限");
                } else {
                    jsonObject.put("constellation", constellation.get());
                }
                if (TextUtils.isEmpty(incoming.get())) {
                    jsonObject.put("income_price", "不限");
                } else {
                    jsonObject.put("income_price", incoming.get());
                }
                if (TextUtils.isEmpty(sex.get())) {
                    jsonObject.put("sex", "不限");
                } else {
                    jsonObject.put("sex", sex.get());
                }
                if (TextUtils.isEmpty(height.get())) {
                    jsonObject.put("height", "不限");
                } else {
                    jsonObject.put("height", height.get());
                }
                if (TextUtils.isEmpty(weight.get())) {
                    jsonObject.put("weight", "不限");
                } else {
                    jsonObject.put("weight", weight.get());
                }
                if (TextUtils.isEmpty(nativeplace.get())) {
                    jsonObject.put("jiguan", "不限");
                } else {
                    jsonObject.put("jiguan", nativeplace.get());
                }

               jsonObject.put("status", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            LogUtil.e(jsonObject.toString());

            MyApp.getUser_2().getUid();
            SharedPreUtil.getString(getApplication(), "token", "");

            // The body goes as one JSON string, not as separate form fields.
            mHttpRequest.createService(PublishService.class).insertThemeSports(jsonObject.toString())
                    .enqueue(new HttpServiceCallback() {

                        @Override
                        public void onHttpSuccess(Object data, String msg) {
                            // Posting the publish button's id lets the observer react to a
                            // successful publish.
                            getActivityChange().setValue(v.getId());
                        }

                        @Override
                        public void onHttpFaile(int code, String msg) {
                            super.onHttpFaile(code, msg);
                            LogUtil.e(code + ":" + msg);
                            // Shows the server's message; "complete" is still posted from
                            // onHttpComplete below.
                            ToastUtil.showShortToast(msg);
                        }

                        @Override
                        public void onHttpStart() {
                            super.onHttpStart();
                        }

                        @Override
                        public void onHttpComplete() {
                            super.onHttpComplete();
                            getActivityChange().setValue("complete");
                        }
                    });
        }
    }
}
