/*
 * Backs the sports-activity publish screen: data-bound fields hold the form values, and clicks
 * either forward the tapped view id through getActivityChange or, for the publish button, run
 * validation. Once validation passes, the selected local images in list are decoded, re-encoded
 * into one cache file and uploaded one at a time, each returned server path collecting in
 * list_url. Only after the last upload succeeds does requestPublish build a JSON body from the
 * fields and those paths and send it. The strings "start" and "complete", posted on the same
 * LiveData, bracket this work, and the publish button's id is posted on success.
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

public class SportPublishActViewModel extends BaseViewModel {
    /**
     * Main activity type, sent as "type"; the publish check treats the literal "自定义" as not yet
     * filled in.
     */
    public ObservableField<String> sports = new ObservableField("");
    /**
     * Sub-type, sent as "subType"; when the type is "球类", the literal "球类选择" here means no
     * sub-type was picked, and publishing is blocked.
     */
    public ObservableField<String> sports1 = new ObservableField("");
    /**
     * address is the required destination and is sent as "real_address"; detailaddress is optional
     * and is sent as "address".
     */
    public ObservableField<String> address = new ObservableField("");
    public ObservableField<String> detailaddress = new ObservableField("");
    public ObservableField<String> time = new ObservableField("");
    /**
     * Head count as typed text; it must parse as an int in 1..500 before anything is uploaded.
     */
    public ObservableField<String> peoplenum = new ObservableField("");
    public ObservableField<String> budget = new ObservableField("");
    public ObservableField<String> sharetype = new ObservableField("");
    public ObservableField<String> comment = new ObservableField("");
    public ObservableField<String> commentnum = new ObservableField("0/100");
    /**
     * study through nativeplace are optional filters; requestPublish sends "不限" for any of them
     * that is empty.
     */
    public ObservableField<String> study = new ObservableField("");
    public ObservableField<String> age = new ObservableField("");
    public ObservableField<String> constellation = new ObservableField("");
    public ObservableField<String> incoming = new ObservableField("");
    public ObservableField<String> sex = new ObservableField("");
    public ObservableField<String> height = new ObservableField("");
    public ObservableField<String> weight = new ObservableField("");
    public ObservableField<String> nativeplace = new ObservableField("");
    /**
     * Local file paths of the images to upload, read by index in uploadFile; if it is empty,
     * publishing goes straight to requestPublish.
     */
    public ObservableArrayList<String> list = new ObservableArrayList<>();
    /**
     * Server image paths gathered during the upload chain, in the same order as list; cleared
     * before each publish attempt, so paths from an earlier failed attempt are not resent.
     */
    public ObservableArrayList<String> list_url = new ObservableArrayList<>();
    /**
     * Kept for its cache directory, where each image is staged before upload.
     */
    Application application;

    public SportPublishActViewModel(@NonNull Application application) {
        super(application);
        this.application = application;

    }

    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        // Every case except tv_nowpublish only posts the tapped id, leaving the reaction to
        // whatever observes getActivityChange.
        switch (v.getId()) {
            case R.id.layout_header_left: {
                getActivityChange().setValue(v.getId());
                break;
            }
            case R.id.tv_sports: {
                getActivityChange().setValue(v.getId());
                break;
            }
            case R.id.tv_time: {
                getActivityChange().setValue(v.getId());
                break;
            }
            case R.id.tv_sex: {
                getActivityChange().setValue(v.getId());
                break;
            }
            case R.id.tv_sharetype: {
                getActivityChange().setValue(v.getId());
                break;
            }
            case R.id.tv_address: {
                getActivityChange().setValue(v.getId());
                break;
            }
            case R.id.tv_constellation: {
                getActivityChange().setValue(v.getId());
                break;
            }
            case R.id.tv_height: {
                getActivityChange().setValue(v.getId());
                break;
            }
            case R.id.tv_weight: {
                getActivityChange().setValue(v.getId());
                break;
            }
            case R.id.tv_sports1: {
                getActivityChange().setValue(v.getId());
                break;
            }
            case R.id.tv_studyrecord: {
                getActivityChange().setValue(v.getId());
                break;
            }
            case R.id.tv_age: {
                getActivityChange().setValue(v.getId());
                break;
            }
            case R.id.tv_income: {
                getActivityChange().setValue(v.getId());
                break;
            }
            case R.id.tv_nativespace: {
                getActivityChange().setValue(v.getId());
                break;
            }
            case R.id.tv_nowpublish: {

                // The checks run in a fixed order and stop at the first failure with a single
                // toast; in that case nothing is uploaded or posted.
                if (TextUtils.isEmpty(sports.get())) {
                    ToastUtil.showShortToast("请选择活动类型");
                } else {
                    LogUtil.e(sports.get());
                    if ("自定义".equalsIgnoreCase(sports.get())) {
                        ToastUtil.showShortToast("请输入活动类型");
                    } else if ("球类".equalsIgnoreCase(sports.get()) && "球类选择".equalsIgnoreCase(sports1.get())) {
                        ToastUtil.showShortToast("请选择球类类型");

                    } else {
                        LogUtil.e(sports1.get());
                        if (TextUtils.isEmpty(peoplenum.get())) {
                            ToastUtil.showShortToast("请输入人数");
                        } else {
                            int num;
                            // Non-numeric input such as "12a" gets the same toast as an empty
                            // field, and break leaves the switch, so no upload starts.
                            try {
                                num = Integer.parseInt(peoplenum.get());
                            } catch (NumberFormatException e) {
                                ToastUtil.showShortToast("请输入人数");
                                break;
                            }
                            // The bounds are inclusive: "1" and "500" pass, while "0" and "501"
                            // are rejected.
                            if (num < 1) {
                                ToastUtil.showShortToast("人数不能少于1人");
                            } else if (num > 500) {
                                ToastUtil.showShortToast("人数不能多于500人");
                            } else {
                                LogUtil.e(peoplenum.get());
                                if (TextUtils.isEmpty(address.get())) {
                                    ToastUtil.showShortToast("请选择目的地");
                                } else {
                                    LogUtil.e(address.get());
                                    if (TextUtils.isEmpty(sharetype.get())) {
                                        ToastUtil.showShortToast("请选择分摊方式");
                                    } else {
                                        LogUtil.e(sharetype.get());
                                        if (TextUtils.isEmpty(comment.get())) {
                                            ToastUtil.showShortToast("请填写发布宣言");
                                        } else {
                                            LogUtil.e(comment.get());
                                            LogUtil.e("list.size()==" + list.size());
                                            // Clearing list_url and posting "start" must come
                                            // before the first upload, because uploadFile appends
                                            // to list_url and may post "complete" from its
                                            // callbacks.
                                            list_url.clear();
                                            getActivityChange().setValue("start");
                                            uploadFile(0, v);

                                        }
                                    }

                                }

                            }

                        }

                    }


                }
                break;
            }
            default:
        }

    }

    // Uploads the selected images one after another, then publishes.
    private void uploadFile(int index, View v) {
        // The next index is handled only from the success callback, so image index+1 starts after
        // index has been stored; with three images the chain runs 0, 1, 2, and then 3 equals
        // list.size() and triggers requestPublish.
        if (index < list.size()) {
            String file1Path = list.get(index);
            int start = file1Path.lastIndexOf(".");
            String end = file1Path.substring(start);
            // An inSampleSize of 2 halves each dimension, so a 4000x3000 photo decodes to
            // 2000x1500, about a quarter of the pixels.
            Bitmap bitmap = BitmapFactory.decodeFile(file1Path, getBitmapOption(2));
            // A file that cannot be decoded ends the whole chain: no later image is uploaded and
            // nothing is published.
            if (bitmap == null) {
                ToastUtil.showShortToast("图片读取失败");
                getActivityChange().setValue("complete");
                return;
            }
            // The image is re-encoded into the single cache file image.jpg, which the request
            // below reads; because every image reuses that file, the next one is written only
            // after this upload has returned.
            saveBitmapFile(bitmap);
            LogUtil.e("文件上传" + file1Path);
            final File file = new File(application.getCacheDir(), "image.jpg");
            // The multipart part is named "uploadFile" and carries the cache file's name, not the
            // original file name.
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("uploadFile", file.getName(), requestFile);
            mHttpRequest.createService(LoginService.class).uploadFile(body).enqueue(new HttpServiceCallback<ImageModel>() {
                @Override
                public void onHttpSuccess(ImageModel data, String msg) {
                    LogUtil.e(data.getImgPath());
                    // The returned path is appended before recursing, so list_url keeps the order
                    // of list.
                    String temp_url = data.getImgPath();
                    list_url.add(temp_url);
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
            // Reached once index equals list.size(), which happens at once when no image was
            // selected.
            requestPublish(v);
        }
    }


    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        // Requests a garbage collection before each decode, then builds options with the given
        // sample size and inPurgeable set.
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }

    public void saveBitmapFile(Bitmap bitmap) {
        // Writes the bitmap as a quality-100 JPEG over cacheDir/image.jpg, replacing any earlier
        // image; an IOException is only printed, and the method returns normally.
        File file = new File(application.getCacheDir(), "image.jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    private void requestPublish(final View v) {
        // Repeats most of onClick's checks on the current field values, which can change while the
        // uploads run; the custom-type and sub-type checks are not repeated here.
        if (TextUtils.isEmpty(sports.get())) {
            ToastUtil.showShortToast("请选择活动类型");
        } else {
            LogUtil.e(sports.get());
            if (TextUtils.isEmpty(peoplenum.get())) {
                ToastUtil.showShortToast("请输入人数");
            } else {
                int num = Integer.parseInt(peoplenum.get());
                if (num < 1) {
                    ToastUtil.showShortToast("人数不能少于1人");
                } else if (num > 500) {
                    ToastUtil.showShortToast("人数不能多于500人");
                } else {
                    LogUtil.e(peoplenum.get());
                    if (TextUtils.isEmpty(address.get())) {
                        ToastUtil.showShortToast("请选择目的地");
                    } else {
                        LogUtil.e(address.get());
                        if (TextUtils.isEmpty(sharetype.get())) {
                            ToastUtil.showShortToast("请选择分摊方式");
                        } else {
                            LogUtil.e(sharetype.get());
                            if (TextUtils.isEmpty(comment.get())) {
                                ToastUtil.showShortToast("请填写发布宣言");
                            } else {
                                LogUtil.e(comment.get());

                                // Joins list_url with commas and no spaces, so ["a.jpg","b.jpg"]
                                // becomes "a.jpg,b.jpg"; a single path is used as is, and an empty
                                // list gives "".
                                String urls = "";
                                for (String temp : list_url) {
                                    if (urls.length() == 0) {
                                        urls += temp;
                                    } else {
                                        urls += "," + temp;
                                    }
                                }


                                JSONObject jsonObject = new JSONObject();

                                try {
                                    jsonObject.put("idStr", "");
                                    // The uid comes from the user held by MyApp, and the location
                                    // also comes from MyApp, with the latitude sent under the key
                                    // "dimension".
                                    jsonObject.put("uid", MyApp.getUser_2().getUid());
                                    jsonObject.put("type", sports.get());
                                    jsonObject.put("subType", sports1.get());
                                    jsonObject.put("longitude", MyApp.getLongitude());
                                    jsonObject.put("dimension", MyApp.getLatitude());
                                    jsonObject.put("real_address", address.get());
                                    jsonObject.put("address", detailaddress.get());
                                    jsonObject.put("time", time.get());
                                    // The count is sent as the original text, not as the parsed
                                    // int.
                                    jsonObject.put("peopol_count", peoplenum.get());
                                    jsonObject.put("budget", budget.get());
                                    jsonObject.put("share_type", sharetype.get());
                                    jsonObject.put("rmk", comment.get());
                                    // photo_list carries the comma-joined paths, or "" when no
                                    // image was uploaded.
                                    if (TextUtils.isEmpty(urls)) {
                                        jsonObject.put("photo_list", "");
                                    } else {
                                        jsonObject.put("photo_list", urls);
                                    }
                                    // Each optional filter falls back to "不限" when empty, so every
                                    // filter key (education, age, constellation, income_price,
                                    // sex, height, weight, jiguan) is present in the body.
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
                                String member_id = MyApp.getUser_2().getUid();
                                String token = SharedPreUtil.getString(getApplication(), "token", "");
                                // The whole form goes to insertThemeSports as a single JSON
                                // string.
                                mHttpRequest.createService(PublishService.class).insertThemeSports(jsonObject.toString()).enqueue(new HttpServiceCallback() {
                                    @Override
                                    public void onHttpSuccess(Object data, String msg) {
                                        // Success posts the publish button's id on the same
                                        // channel as the plain forwarded clicks, so the observer
                                        // tells a finished publish apart by that id.
                                        getActivityChange().setValue(v.getId());
                                    }

                                    @Override
                                    public void onHttpFaile(int code, String msg) {
                                        super.onHttpFaile(code, msg);
                                        LogUtil.e(code + ":" + msg);
                                        // The server's failure message is shown to the user as it
                                        // is.
                                        ToastUtil.showShortToast(msg);
                                    }


                                    @Override
                                    public void onHttpComplete() {
                                        super.onHttpComplete();

                                        // The completion hook posts "complete" to end the state
                                        // that "start" began.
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
                }
            }
        }
    }
}
