/*
 * Backs a profile-editing screen. loadUserInfo fetches the current user's details, stores them as
 * the app-wide user and copies each value into a bound field. Picker and photo taps only forward
 * their view ids to the activity, and updateImage uploads a picked file and writes the returned
 * path into whichever field it is given. Saving checks the required fields and the optional ID
 * number, sends every field, then refetches the details so the app-wide user matches what was
 * saved before the save button's id is posted. Request start and end are announced by posting
 * "start" and "complete" through getActivityChange().
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.ImageModel;
import com.belvavex.smallpartner.model.User;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.LoginService;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.util.ValidateUtils;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

import java.io.File;
import java.text.ParseException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoActViewModel extends BaseViewModel {
    public ObservableField<String> nick = new ObservableField<>("");
    public ObservableField<String> birthday = new ObservableField<>("");
    public ObservableField<String> constellation = new ObservableField<>("");
    public ObservableField<String> sex = new ObservableField<>("");
    public ObservableField<String> hobby = new ObservableField<>("");
    public ObservableField<String> professiona = new ObservableField<>("");
    public ObservableField<String> incoming = new ObservableField<>("");
    public ObservableField<String> height = new ObservableField<>("");
    public ObservableField<String> weight = new ObservableField<>("");
    public ObservableField<String> nativeplace = new ObservableField<>("");
    public ObservableField<String> idcardnum = new ObservableField<>("");
    /**
     * Holds the avatar path, sent under the key "subImages"; saving is refused while it is empty.
     */
    public ObservableField<String> userPhoto = new ObservableField<>("");
    /**
     * Holds the ID-card photo path, sent as "identity_cart_photo"; unlike the avatar, it may be
     * empty when saving.
     */
    public ObservableField<String> usercardPhoto = new ObservableField<>("");

    public UserInfoActViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads the uid from MyApp.getUser_2(), so a user must already be set there before this is
     * called.
     */
    public void loadUserInfo() {
        LogUtil.e("requestUserDetail");
        JSONObject json=new JSONObject();
        try {
            json.put("uid", MyApp.getUser_2().getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(json.toString());
        mHttpRequest.createService(LoginService.class)
                .userDetails(json.toString())
                .enqueue(new HttpServiceCallback<User>() {
                    @Override
                    public void onHttpSuccess(User data, String msg) {
                        // Replaces the app-wide user first, then mirrors its values into the bound
                        // fields. Several fields take differently named server values, such as job
                        // for professiona, income_price for incoming and jiguan for nativeplace.
                        MyApp.setUser(data);
                        LogUtil.e("Nick=" + MyApp.getUser_2().getNick());
                        nick.set(data.getNick());
                        birthday.set(data.getBirth_day());
                        constellation.set(data.getConstellation());
                        sex.set(data.getSex());
                        hobby.set(data.getHobby());
                        professiona.set(data.getJob());
                        incoming.set(data.getIncome_price());
                        height.set(data.getHeight());
                        weight.set(data.getWeight());
                        nativeplace.set(data.getJiguan());
                        idcardnum.set(data.getIdentity_card());
                        userPhoto.set(data.getSubImages());
                        usercardPhoto.set(data.getIdentity_cart_photo());
                    }

                    @Override
                    public void onHttpFaile(int errorNo, String errMsg) {
                        super.onHttpFaile(errorNo, errMsg);
                        LogUtil.e(errorNo+":"+errMsg);
                        ToastUtil.showShortToast(errMsg);
                    }

                    @Override
                    public void onHttpComplete() {
                        super.onHttpComplete();
                        getActivityChange().setValue("complete");
                    }

                    @Override
                    public void onHttpStart() {
                        super.onHttpStart();
                        getActivityChange().setValue("start");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Every case except the save button only forwards the clicked view's id, leaving pickers
        // and photo selection to the activity; an unlisted id does nothing.
        switch (v.getId()) {
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_header_right:
                saveUserInfo(v);
                break;
            case R.id.tv_sex:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.civ_userphoto:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_birthday:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_constellation:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_professiona:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_incomeing:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_height:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_weight:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_nativeplace:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.civ_idcard:
                getActivityChange().setValue(v.getId());
                break;
        }
    }

    /**
     * Sends the file as a multipart part named "uploadFile" and, on success, writes the returned
     * image path into the field passed in, so one method serves any bound path field. Unlike the
     * other requests here, it posts no "start" or "complete" events, and failures get only the
     * base callback's handling.
     */
    public void updateImage(File file, final ObservableField<String> imageView) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("uploadFile", file.getName(), requestFile);

        mHttpRequest.createService(LoginService.class)
                .uploadFile(body)
                .enqueue(new HttpServiceCallback<ImageModel>() {
                    @Override
                    public void onHttpSuccess(ImageModel data, String msg) {
                        // Setting the bound field updates its view and makes this path the value
                        // that saveUserInfo later sends.
                        imageView.set(data.getImgPath());

                    }
                });
    }

    /**
     * Required checks run in this order: avatar, nickname, birthday, sex. The first empty one
     * shows a toast and nothing is sent.
     */
    private void saveUserInfo(View v) {
        if (TextUtils.isEmpty(userPhoto.get()))
            ToastUtil.showShortToast("请上传用户头像");
        else if (TextUtils.isEmpty(nick.get()))
            ToastUtil.showShortToast("请输入用户呢称");
        else if (TextUtils.isEmpty(birthday.get()))
            ToastUtil.showShortToast("请选择您的生日");
        else if (TextUtils.isEmpty(sex.get()))
            ToastUtil.showShortToast("请选择您的性别");
        else {
            // The ID number is optional and is validated only when present. A non-empty result
            // from IDCardValidate is treated as the error message, shown, and the save is
            // abandoned. If validation throws ParseException, the trace is printed and the save
            // continues.
            if (!TextUtils.isEmpty(idcardnum.get())){
                try {
                    String result = ValidateUtils.IDCardValidate(idcardnum.get());
                    if (!TextUtils.isEmpty(result)) {
                        ToastUtil.showShortToast(result);
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            LogUtil.e(userPhoto.get());
            LogUtil.e(nick.get());
            LogUtil.e(birthday.get());
            LogUtil.e(sex.get());
            LogUtil.e(constellation.get());
            LogUtil.e(hobby.get());
            LogUtil.e(professiona.get());
            LogUtil.e(incoming.get());
            LogUtil.e(height.get());
            LogUtil.e(weight.get());
            LogUtil.e(nativeplace.get());
            LogUtil.e(idcardnum.get());
            LogUtil.e(usercardPhoto.get());
            // The uid is read once and captured, so the follow-up detail request refetches the
            // same user that was just saved.
            String uid = MyApp.getUser_2().getUid();
            JSONObject json=new JSONObject();
            try {
                json.put("uid", uid);
                json.put("subImages", userPhoto.get());
                json.put("nick", nick.get());
                json.put("birth_day",birthday.get());
                json.put("constellation", constellation.get());
                json.put("sex", sex.get());
                json.put("identity_card",idcardnum.get());
                json.put("jiguan", nativeplace.get());
                json.put("hobby", hobby.get());
                json.put("job",professiona.get());
                json.put("income_price", incoming.get());
                json.put("height", height.get());
                json.put("weight", weight.get());
                json.put("identity_cart_photo", usercardPhoto.get());
                // Every bound field is sent whether or not it is empty, together with a fixed
                // "type" of 2. The keys mirror the server values that loadUserInfo reads back
                // through the User getters.
                json.put("type", 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtil.e(json.toString());
            SharedPreUtil.getString(getApplication(), "token", "");
            // The save goes through LoginService's register call, with the JSON passed as a string
            // body.
            mHttpRequest.createService(LoginService.class)
                    .register(json.toString())
                    .enqueue(new HttpServiceCallback() {
                        @Override
                        public void onHttpSuccess(Object data, String msg) {
                            // The save button's id is not posted here. It is posted only after the
                            // refreshed details arrive, so the activity learns of success once the
                            // app-wide user already holds the saved values.
                            requestUserDetail(uid,v);
                        }

                        @Override
                        public void onHttpFaile(int errorNo, String errMsg) {
                            super.onHttpFaile(errorNo, errMsg);
                            LogUtil.e(errorNo+":"+errMsg);
                            ToastUtil.showShortToast(errMsg);
                        }

                        @Override
                        public void onHttpComplete() {
                            super.onHttpComplete();
                            getActivityChange().setValue("complete");
                        }

                        @Override
                        public void onHttpStart() {
                            super.onHttpStart();
                            getActivityChange().setValue("start");
                        }
                    });
        }
    }

    /**
     * Makes the same detail request as loadUserInfo but leaves the bound fields alone: it only
     * replaces the app-wide user and then posts the given view's id.
     */
    private void requestUserDetail(String uid, View v) {
        LogUtil.e("requestUserDetail");
        JSONObject json=new JSONObject();
        try {
            json.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(json.toString());
        mHttpRequest.createService(LoginService.class)
                .userDetails(json.toString())
                .enqueue(new HttpServiceCallback<User>() {
                    @Override
                    public void onHttpSuccess(User data, String msg) {
                        MyApp.setUser(data);
                        LogUtil.e("Nick=" + MyApp.getUser_2().getNick());
                        getActivityChange().setValue(v.getId());
                    }

                    @Override
                    public void onHttpFaile(int errorNo, String errMsg) {
                        super.onHttpFaile(errorNo, errMsg);
                        LogUtil.e(errorNo+":"+errMsg);
                        ToastUtil.showShortToast(errMsg);
                    }

                    @Override
                    public void onHttpComplete() {
                        super.onHttpComplete();
                        getActivityChange().setValue("complete");
                    }

                    @Override
                    public void onHttpStart() {
                        super.onHttpStart();
                        getActivityChange().setValue("start");
                    }
                });

    }

}
