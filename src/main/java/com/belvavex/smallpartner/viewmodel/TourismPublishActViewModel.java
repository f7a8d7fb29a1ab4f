/*
 * Backs the travel publish screen: bound fields hold the form, most clicks only post the tapped
 * view id through getActivityChange, and the publish button validates the form before uploading
 * the chosen images. The images in list are decoded at half size, re-encoded into one cache file
 * and uploaded one after another, and each server path is appended to list_url in order. When all
 * of them have uploaded, the publish button's id is posted; no publish request is sent from here.
 * The strings "start" and "complete", posted on the same channel, mark the upload work.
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

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.ImageModel;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.LoginService;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TourismPublishActViewModel extends BaseViewModel {
    public ObservableField<String> sports = new ObservableField("");
    /**
     * Head count as text; onClick requires an int in 1..500.
     */
    public ObservableField<String> peoplenum = new ObservableField("");
    /**
     * address and detailaddress describe the departure, address2 and detailaddress2 the
     * destination; only address and address2 are checked before publishing.
     */
    public ObservableField<String> address = new ObservableField("");
    public ObservableField<String> detailaddress = new ObservableField("");
    public ObservableField<String> address2 = new ObservableField("");
    public ObservableField<String> detailaddress2 = new ObservableField("");
    /**
     * time is the departure time and time2 the return time; both must be non-empty to publish.
     */
    public ObservableField<String> time = new ObservableField("");
    public ObservableField<String> time2 = new ObservableField("");
    public ObservableField<String> budget = new ObservableField("");
    public ObservableField<String> sharetype = new ObservableField("");
    public ObservableField<String> comment = new ObservableField("");
    public ObservableField<String> commentnum = new ObservableField("0/100");
    public ObservableField<String> study = new ObservableField("");
    public ObservableField<String> age = new ObservableField("");
    public ObservableField<String> constellation = new ObservableField("");
    public ObservableField<String> incoming = new ObservableField("");
    public ObservableField<String> sex = new ObservableField("");
    public ObservableField<String> height = new ObservableField("");
    public ObservableField<String> weight = new ObservableField("");
    public ObservableField<String> nativeplace = new ObservableField("");
    /**
     * Local image paths, uploaded in index order; if the list is empty, the upload chain finishes
     * at once.
     */
    public ObservableArrayList<String> list = new ObservableArrayList<>();
    /**
     * Server image paths, in the same order as list, cleared at the start of each publish attempt.
     */
    public ObservableArrayList<String> list_url = new ObservableArrayList<>();
    Application application;

    public TourismPublishActViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        // Apart from tv_nowpublish, each handled id is only posted for the observer to act on.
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
            case R.id.tv_peoplenum: {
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

                if (TextUtils.isEmpty(sports.get())) {
                    ToastUtil.showShortToast("请选择旅游类型");
                } else if ("自定义".equalsIgnoreCase(sports.get())) {
                    ToastUtil.showShortToast("请输入旅游类型");
                } else {
                    LogUtil.e(sports.get());
                    if (TextUtils.isEmpty(peoplenum.get())) {
                        ToastUtil.showShortToast("请输入人数");
                    } else {
                        int num;
                        // Unparseable input gets the same toast as empty input, and break leaves
                        // the switch before any upload.
                        try {
                            num = Integer.parseInt(peoplenum.get());
                        } catch (NumberFormatException e) {
                            ToastUtil.showShortToast("请输入人数");
                            break;
                        }
                        // The range is inclusive: "1" and "500" pass, while "0" and "501" fail.
                        if (num < 1) {
                            ToastUtil.showShortToast("人数不能少于1人");
                        } else if (num > 500) {
                            ToastUtil.showShortToast("人数不能多于500人");
                        } else {
                            LogUtil.e(peoplenum.get());
                            // The checks go through departure place, destination, departure time,
                            // return time, share type and declaration, stopping at the first empty
                            // one.
                            if (TextUtils.isEmpty(address.get())) {
                                ToastUtil.showShortToast("请选择出发地");
                            } else {
                                LogUtil.e(address.get());
                                if (TextUtils.isEmpty(address2.get())) {
                                    ToastUtil.showShortToast("请选择目的地");
                                } else {
                                    LogUtil.e(address2.get());
                                    if (TextUtils.isEmpty(time.get())) {
                                        ToastUtil.showShortToast("请选择出发时间");
                                    } else {
                                        LogUtil.e(time.get());
                                        if (TextUtils.isEmpty(time2.get())) {
                                            ToastUtil.showShortToast("请选择返程时间");
                                        } else {
                                            LogUtil.e(time2.get());
                                            if (TextUtils.isEmpty(sharetype.get())) {
                                                ToastUtil.showShortToast("请选择分摊方式");
                                            } else {
                                                LogUtil.e(sharetype.get());
                                                if (TextUtils.isEmpty(comment.get())) {
                                                    ToastUtil.showShortToast("请填写发布宣言");
                                                } else {
                                                    LogUtil.e(comment.get());
                                                    LogUtil.e("list.size()==" + list.size());
                                                    // list_url is cleared and "start" posted before the
                                                    // first upload, so the appended paths and any later
                                                    // "complete" belong to this attempt.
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

                    }
                }
                break;
            }
            case R.id.tv_address2: {
                getActivityChange().setValue(v.getId());
                break;
            }
            case R.id.tv_time2: {
                getActivityChange().setValue(v.getId());
                break;
            }
            default:

        }

    }

    // Uploads the selected images one after another, then reports completion.
    private void uploadFile(int index, View v) {
        // Each image is handled only after the previous upload's success callback; with two images
        // the chain goes 0, 1 and then 2, which equals list.size() and ends it.
        if (index < list.size()) {
            String file1Path = list.get(index);
            int start = file1Path.lastIndexOf(".");
            String end = file1Path.substring(start);
            // inSampleSize 2 halves each side, so a 3000x2000 image decodes to 1500x1000.
            Bitmap bitmap = BitmapFactory.decodeFile(file1Path, getBitmapOption(2));
            // An undecodable file stops the chain with a toast and "complete"; the final id post
            // never happens.
            if (bitmap == null) {
                ToastUtil.showShortToast("图片读取失败");
                getActivityChange().setValue("complete");
                return;
            }
            // All images share the cache file image.jpg, so it is rewritten here and read by the
            // request below before the next image overwrites it.
            saveBitmapFile(bitmap);
            LogUtil.e("文件上传" + file1Path);
            final File file = new File(application.getCacheDir(), "image.jpg");
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("uploadFile", file.getName(), requestFile);
            mHttpRequest.createService(LoginService.class).uploadFile(body).enqueue(new HttpServiceCallback<ImageModel>() {
                @Override
                public void onHttpSuccess(ImageModel data, String msg) {
                    LogUtil.e(data.getImgPath());
                    String temp_url = data.getImgPath();
                    list_url.add(temp_url);
                    uploadFile(index + 1, v);

                }

                @Override
                public void onHttpFaile(int code, String msg) {
                    // A failed upload posts "complete" and drops the rest of the chain, including
                    // the final id post.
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
            // Runs once every image has uploaded, or at once when list is empty; list_url then
            // holds one server path per image.
            getActivityChange().setValue(v.getId());
        }


    }

    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        // Requests a garbage collection before each decode and returns options with the given
        // sample size and inPurgeable set.
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }

    public void saveBitmapFile(Bitmap bitmap) {
        // Overwrites cacheDir/image.jpg with a quality-100 JPEG; an IOException is only printed.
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
}
