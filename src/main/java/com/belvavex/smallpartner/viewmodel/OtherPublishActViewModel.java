/*
 * Collects a publish form for a shared activity through data-bound fields, uploads any picked
 * images one at a time, then posts the whole form as JSON. onClick either forwards a view id
 * through getActivityChange() for pickers and navigation, or, for the publish button, validates
 * the form, clears list_url and starts uploadFile at index 0. uploadFile calls itself after each
 * upload succeeds, adding the returned path to list_url, and calls requestPublish once the index
 * passes the end of list. requestPublish checks the form again, joins the paths and sends the
 * request, while the "start" and "complete" strings posted to the observer bracket the whole
 * sequence.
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

public class OtherPublishActViewModel extends BaseViewModel {
    //活动类型
    public ObservableField<String> sports = new ObservableField<>("");
    /**
     * Sub-type or custom name, sent as subType; publishing requires it only when sports is "结伴拍视频"
     * or "一起过七夕".
     */
    public ObservableField<String> sports1 = new ObservableField<>("");

    //活动地址
    public ObservableField<String> address = new ObservableField<>("");
    /**
     * Sent under the key "address", while address is sent as "real_address"; only address is
     * required.
     */
    public ObservableField<String> detailaddress = new ObservableField<>("");

    /**
     * time and budget are sent as typed and are never validated.
     */
    public ObservableField<String> time = new ObservableField<>("");
    /**
     * Kept as text; publishing accepts it only when it parses to an int from 1 to 500, and the raw
     * text is what gets sent as peopol_count.
     */
    public ObservableField<String> peoplenum = new ObservableField<>("");
    public ObservableField<String> budget = new ObservableField<>("");

    /**
     * Required for publishing, and sent as share_type.
     */
    public ObservableField<String> sharetype = new ObservableField<>("");

    /**
     * Required for publishing, and sent as rmk.
     */
    public ObservableField<String> comment = new ObservableField<>("");
    public ObservableField<String> commentnum = new ObservableField<>("0/100");

    //交友条件
    public ObservableField<String> study = new ObservableField<>("");
    public ObservableField<String> age = new ObservableField<>("");
    public ObservableField<String> constellation = new ObservableField<>("");
    public ObservableField<String> incoming = new ObservableField<>("");
    public ObservableField<String> sex = new ObservableField<>("");
    public ObservableField<String> height = new ObservableField<>("");
    public ObservableField<String> weight = new ObservableField<>("");
    public ObservableField<String> nativeplace = new ObservableField<>("");

    /**
     * Local file paths of the picked images, which uploadFile reads in index order.
     */
    public ObservableArrayList<String> list = new ObservableArrayList<String>();
    /**
     * Server paths returned by each upload, in the same order as list; cleared before every
     * publish attempt so a retry does not repeat earlier paths.
     */
    public ObservableArrayList<String> list_url = new ObservableArrayList<String>();

    //目的地
    public ObservableField<String> address2 = new ObservableField<>("");
    public ObservableField<String> detailaddress2 = new ObservableField<>("");

    /**
     * Used to reach the cache directory where each image is re-encoded before upload.
     */
    Application application;


    public OtherPublishActViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void afterTextChanged(Editable editable) {
    }

    /**
     * Most ids are only forwarded to getActivityChange(), leaving the picker or back action to
     * whatever observes it; tv_nowpublish runs the validation chain, and each failed check shows
     * one toast and stops.
     */
    @Override
    public void onClick(View v) {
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
            case R.id.tv_sports1:
                getActivityChange().setValue(v.getId());
                break;

            //交友条件
            case R.id.tv_studyrecord:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_age:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_constellation:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_income:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_height:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_weight:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_nativespace:
                getActivityChange().setValue(v.getId());
                break;
            // Checks run in a fixed order and only the first failure is reported: type, sub-type,
            // people count, start address, destination for "拼车", share type, then comment.
            case R.id.tv_nowpublish:
                if (TextUtils.isEmpty(sports.get())) {
                    ToastUtil.showShortToast("请选择活动类型");
                } else if ("自定义".equalsIgnoreCase(sports.get())) {
                    ToastUtil.showShortToast("请输入活动类型");
                } else if ("结伴拍视频".equalsIgnoreCase(sports.get()) && TextUtils.isEmpty(sports1.get())) {
                    ToastUtil.showShortToast("请定义结伴拍视频");
                } else if ("一起过七夕".equalsIgnoreCase(sports.get()) && TextUtils.isEmpty(sports1.get())) {
                    ToastUtil.showShortToast("请输入活动名");
                } else {
                    LogUtil.e(sports.get());


                    if (TextUtils.isEmpty(peoplenum.get())) {
                        ToastUtil.showShortToast("请输入人数");
                    } else {
                        // Text that is not a number in int range, such as "abc", is refused.
                        int num;
                        try {
                            num = Integer.parseInt(peoplenum.get());
                        } catch (NumberFormatException e) {
                            ToastUtil.showShortToast("请输入人数");
                            // This break leaves the whole switch, so no later check or upload runs
                            // for a count that cannot be parsed.
                            break;
                        }
                        // Example: "0" fails here, "501" fails the next check, and "12" passes on
                        // to the address checks.
                        if (num < 1) {
                            ToastUtil.showShortToast("人数不能少于1人");
                        } else if (num > 500) {
                            ToastUtil.showShortToast("人数不能多于500人");

                        } else {
                            LogUtil.e(peoplenum.get());

                            if (TextUtils.isEmpty(address.get())) {
                                ToastUtil.showShortToast("请选择地址");
                            } else {
                                LogUtil.e(address.get());
                                // Only the "拼车" type needs a destination; for any other type an
                                // empty address2 passes.
                                if ("拼车".equalsIgnoreCase(sports.get()) && TextUtils.isEmpty(address2.get())) {
                                    ToastUtil.showShortToast("请选择目的地");
                                } else {
                                    LogUtil.e(address2.get());
                                    if (TextUtils.isEmpty(sharetype.get())) {
                                        ToastUtil.showShortToast("请选择分摊方式");
                                    } else {
                                        LogUtil.e(sharetype.get());

                                        if (TextUtils.isEmpty(comment.get())) {
                                            ToastUtil.showShortToast("请填写发布宣言");
                                        } else {
                                            LogUtil.e(comment.get());

                                            LogUtil.e("list.size()==" + list.size());

                                            // Clearing before the upload chain ensures list_url
                                            // holds only this attempt's paths, in list order.
                                            list_url.clear();
                                            // "start" marks the beginning of the sequence; a
                                            // matching "complete" is posted on an upload failure,
                                            // on an unreadable image, or when the publish request
                                            // finishes.
                                            getActivityChange().setValue("start");

                                            // With no images picked, uploadFile(0) goes straight
                                            // to requestPublish.
                                            uploadFile(0, v);


                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                break;
            case R.id.tv_address2:
                getActivityChange().setValue(v.getId());
                break;

        }
    }


    /**
     * Uploads list[index] and, on success, calls itself with index + 1, so images go one at a time
     * in list order; when index reaches list.size() it calls requestPublish. Any failure ends the
     * chain without publishing. Example: with two images the calls run uploadFile(0),
     * uploadFile(1), uploadFile(2), and the last one publishes with both paths in list_url.
     */
    private void uploadFile(int index, View v) {
        if (index < list.size()) {
            String url = list.get(index);
            url.substring(url.lastIndexOf("."));
            // Decodes at half width and half height to cut memory use; a path that cannot be
            // decoded gives null.
            Bitmap bitmap = BitmapFactory.decodeFile(url, getBitmapOption(2));
            // Stopping here posts "complete" and publishes nothing, even if earlier images were
            // already uploaded.
            if (bitmap == null) {
                ToastUtil.showShortToast("图片读取失败");
                getActivityChange().setValue("complete");
                return;
            }
            // Every image is re-encoded into the same cache file; this works because the next
            // image is written only after the current upload succeeds.
            saveBitmapFile(bitmap);
            LogUtil.e("文件上传" + url);

            // Must name the same file that saveBitmapFile wrote.
            File file = new File(application.getCacheDir(), "image.jpg");
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // "uploadFile" is the multipart form field name, and the file name sent is always
            // image.jpg.
            MultipartBody.Part body = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestFile);
            mHttpRequest.createService(LoginService.class)
                    .uploadFile(body)
                    .enqueue(new HttpServiceCallback<ImageModel>() {

                        @Override
                        public void onHttpSuccess(ImageModel data, String msg) {
                            LogUtil.e(data.getImgPath());
                            String url = data.getImgPath();
                            // The server path is appended before the next call so that list_url
                            // order matches list order.
                            list_url.add(url);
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


            requestPublish(v);

        }
    }


    /**
     * Builds decode options that subsample by inSampleSize; with 2, a 4000x3000 photo decodes to
     * 2000x1500, a quarter of the pixels. System.gc() asks the runtime to collect garbage before
     * the decode allocates the bitmap.
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        //2表示缩小为原来的1/2
        options.inSampleSize = inSampleSize;
        return options;
    }


    /**
     * Overwrites image.jpg in the app cache directory with the bitmap as a JPEG at quality 100. An
     * IOException is only printed, so the caller goes on to upload whatever the file then holds.
     */
    public void saveBitmapFile(Bitmap bitmap) {
        File file = new File(application.getCacheDir(), "image.jpg");

        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);// 把位图输出到指定的文件中
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reached only from uploadFile after every image has uploaded. Repeats the click handler's
     * checks apart from the custom-type and sub-type ones, then builds the JSON body and sends it.
     */
    private void requestPublish(View v) {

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
                        ToastUtil.showShortToast("请选择地址");
                    } else {
                        LogUtil.e(address.get());
                        if ("拼车".equalsIgnoreCase(sports.get()) && TextUtils.isEmpty(address2.get())) {
                            ToastUtil.showShortToast("请选择目的地");
                        } else {
                            LogUtil.e(address2.get());


                            if (TextUtils.isEmpty(sharetype.get())) {
                                ToastUtil.showShortToast("请选择分摊方式");
                            } else {
                                LogUtil.e(sharetype.get());

                                if (TextUtils.isEmpty(comment.get())) {
                                    ToastUtil.showShortToast("请填写发布宣言");
                                } else {
                                    LogUtil.e(comment.get());

                                    // Joins the uploaded paths with commas: ["a.jpg", "b.jpg"]
                                    // gives "a.jpg,b.jpg"; with no images it stays empty and
                                    // photo_list is sent as an empty string.
                                    String filepath = "";
                                    for (String url : list_url) {
                                        if (filepath.length() == 0) {
                                            filepath = filepath + url;
                                        } else {
                                            filepath = filepath + "," + url;
                                        }
                                    }


                                    JSONObject jo = new JSONObject();

                                    try {
                                        // idStr is always sent empty and status always as 1.
                                        jo.put("idStr", "");
                                        // uid and coordinates come from app-wide state in MyApp;
                                        // the "dimension" key carries the latitude.
                                        jo.put("uid", MyApp.getUser_2().getUid());
                                        jo.put("type", sports.get());
                                        jo.put("subType", sports1.get());

                                        jo.put("longitude", MyApp.getLongitude());
                                        jo.put("dimension", MyApp.getLatitude());

                                        jo.put("real_address", address.get());
                                        jo.put("address", detailaddress.get());

                                        jo.put("time", time.get());
                                        // peoplenum goes out as the raw text, not as the parsed
                                        // int.
                                        jo.put("peopol_count", peoplenum.get());
                                        jo.put("budget", budget.get());
                                        jo.put("share_type", sharetype.get());
                                        jo.put("rmk", comment.get());


                                        jo.put("real_end_address", address2.get());
                                        jo.put("end_address", detailaddress2.get());


                                        if (TextUtils.isEmpty(filepath)) {
                                            jo.put("photo_list", "");
                                        } else {
                                            jo.put("photo_list", filepath);

                                        }


                                        //交友条件
                                        if (TextUtils.isEmpty(study.get())) {
                                            jo.put("education", "不限");

                                        } else {
                                            jo.put("education", study.get());

                                        }

                                        if (TextUtils.isEmpty(age.get())) {
                                            jo.put("age", "不限");

                                        } else {
                                            jo.put("age", age.get());

                                        }
                                        if (TextUtils.isEmpty(constellation.get())) {
                                            jo.put("constellation", "不限");

                                        } else {
                                            jo.put("constellation", constellation.get());

                                        }
                                        if (TextUtils.isEmpty(incoming.get())) {
                                            jo.put("income_price", "不限");

                                        } else {
                                            jo.put("income_price", incoming.get());

                                        }
                                        if (TextUtils.isEmpty(sex.get())) {
                                            jo.put("sex", "不限");

                                        } else {
                                            jo.put("sex", sex.get());

                                        }
                                        if (TextUtils.isEmpty(height.get())) {
                                            jo.put("height", "不限");

                                        } else {
                                            jo.put("height", height.get());

                                        }
                                        if (TextUtils.isEmpty(weight.get())) {
                                            jo.put("weight", "不限");

                                        } else {
                                            jo.put("weight", weight.get());

                                        }
                                        if (TextUtils.isEmpty(nativeplace.get())) {
                                            jo.put("jiguan", "不限");

                                        } else {
                                            jo.put("jiguan", nativeplace.get());

                                        }

                                        jo.put("status", 1);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    LogUtil.e(jo.toString());

                                    MyApp.getUser_2().getUid();
                                    SharedPreUtil.getString(getApplication(), "token", "");
                                    // The whole body goes to insertThemeSports as one JSON string.
                                    mHttpRequest.createService(PublishService.class)
                                            .insertThemeSports(jo.toString())
                                            .enqueue(new HttpServiceCallback() {

                                                @Override
                                                public void onHttpSuccess(Object data, String msg) {
                                                    // On success the publish button's id is posted, so
                                                    // the observer learns the publish went through.
                                                    getActivityChange().setValue(v.getId());

                                                }

                                                @Override
                                                public void onHttpFaile(int code, String msg) {
                                                    super.onHttpFaile(code, msg);
                                                    LogUtil.e(code + ":" + msg);
                                                    ToastUtil.showShortToast(msg);
                                                }

                                                @Override
                                                public void onHttpComplete() {
                                                    // "complete" for the publish request is posted here,
                                                    // while a server failure also shows msg as a toast.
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
                    }
                }
            }
        }
    }


}
