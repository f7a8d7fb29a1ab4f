/*
 * Backs a registration-completion form. Data-bound observable fields hold the user's entries, and
 * onClick either forwards the clicked view id to the hosting screen through getActivityChange or,
 * for the finish button, runs requestReg. updateImage uploads a picked image file and writes the
 * returned server path into whichever field it is given, which is how the photo fields get values
 * before requestReg checks them. requestReg checks the required fields in a fixed order, builds a
 * JSON body from every field and sends it. Its callback reports start, completion and success back
 * through the same getActivityChange channel, mixing String markers with Integer view ids.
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

public class CompleteActViewModel extends BaseViewModel {

    /**
     * Form values set by the bound views or the screen; every one is put into the register body,
     * and an unfilled field is sent as an empty string rather than left out.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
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
    public ObservableField<String> userPhoto = new ObservableField<>("");
    public ObservableField<String> usercardPhoto = new ObservableField<>("");
    /**
     * openId is only added to the request when open_type is 1, 2 or 3, so the default 0 leaves
     * both openId and open_type out of the body.
     */
    public ObservableField<String> openId = new ObservableField<>("");
    public ObservableField<Integer> open_type = new ObservableField<>(0);

    public CompleteActViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onClick(View v) {
        // Every listed id except tv_regcomplete is passed straight to the screen as an Integer so
        // the screen decides what to do with it; ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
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
            // The view is passed on so that its id can be posted to the screen once registration
            // succeeds.
            case R.id.tv_regcomplete:
                requestReg(v);
                break;
        }
    }

    /**
     * 上传图片
     */
    public void updateImage(File file, final ObservableField<String> imageView) {
        //创建RequestBody对象，用于封装需要传输的文件参数
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The endpoint receives the file under the form part name uploadFile with the file's own
        // name, and the body is the raw file typed as multipart/form-data.
        MultipartBody.Part muitiFile = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestFile);
        mHttpRequest //
                .createService(LoginService.class) //
                .uploadFile(muitiFile) //
                .enqueue(new HttpServiceCallback<ImageModel>() {
                    @Override
                    public void onHttpSuccess(ImageModel data, String msg) {
                        // Stores the server-side path, not the local file, in the given field, so
                        // requestReg later sends the uploaded path in subImages or
                        // identity_cart_photo.
                        imageView.set(data.getImgPath());
                    }
                });
    }

    /**
     * Checks run in the order photo, nickname, birthday, sex and stop at the first failure with a
     * toast, so only one message shows per tap; for example the nickname "A" passes the empty
     * check but fails the minimum length of 2.
     */
    private void requestReg(final View v) {
        if (TextUtils.isEmpty(userPhoto.get())) {
            ToastUtil.showShortToast("请上传用户头像");
            return;
        } else {
            LogUtil.e(userPhoto.get());
        }
        if (TextUtils.isEmpty(nick.get())) {
            ToastUtil.showShortToast("请输入用户呢称");
            return;
        } else if (nick.get().length() < 2) {
            ToastUtil.showShortToast("呢称长度太短");
            return;
        } else {
            LogUtil.e(nick.get());
        }
        if (TextUtils.isEmpty(birthday.get())) {
            ToastUtil.showShortToast("请选择您的生日");
            return;
        } else {
            LogUtil.e(birthday.get());
        }
        if (TextUtils.isEmpty(sex.get())) {
            ToastUtil.showShortToast("请选择您的性别");
            return;
        } else {
            LogUtil.e(sex.get());
        }

        // The ID card number is optional and only a filled-in value is checked; a non-empty string
        // returned by IDCardValidate is shown as the error. If the check throws ParseException,
        // the trace is printed and registration continues.
        if (!TextUtils.isEmpty(idcardnum.get())) {
            try {
                String IDCardresult = ValidateUtils.IDCardValidate(idcardnum.get());
                if (!TextUtils.isEmpty(IDCardresult)) {
                    ToastUtil.showShortToast(IDCardresult);
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        JSONObject jo = new JSONObject();
        try {
            // Values 1, 2 and 3 each add the same two keys; any other non-zero value adds neither.
            if (open_type.get() != 0) {
                if (1 == open_type.get()) {
                    jo.put("openId", openId.get());
                    jo.put("open_type", open_type.get());
                } else if (2 == open_type.get()) {
                    jo.put("openId", openId.get());
                    jo.put("open_type", open_type.get());
                } else if (3 == open_type.get()) {
                    jo.put("openId", openId.get());
                    jo.put("open_type", open_type.get());
                }
            }
            jo.put("phone", phone.get());
            jo.put("password", password.get());
            jo.put("subImages", userPhoto.get());
            jo.put("nick", nick.get());
            jo.put("birth_day", birthday.get());
            jo.put("constellation", constellation.get());
            jo.put("sex", sex.get());
            jo.put("identity_card", idcardnum.get());
            jo.put("jiguan", nativeplace.get());
            jo.put("hobby", hobby.get());
            jo.put("job", professiona.get());
            jo.put("income_price", incoming.get());
            jo.put("height", height.get());
            jo.put("weight", weight.get());
            jo.put("identity_cart_photo", usercardPhoto.get());
            // type is always 1 for this request, whatever the form holds.
            jo.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyApp.getUser_2().getUid();
        SharedPreUtil.getString(getApplication(), "token", "");
        mHttpRequest //
                .createService(LoginService.class) //
                .register(jo.toString()) //
                .enqueue(new HttpServiceCallback() {
                    @Override
                    public void onHttpSuccess(Object data, String msg) { getActivityChange().setValue(v.getId());
                    }

                    @Override
                    public void onHttpFaile(int code, String msg) {
                        super.onHttpFaile(code, msg);
                        LogUtil.e(code + ":" + msg);
                        ToastUtil.showShortToast(msg);
                    }

                    @Override
                    public void onHttpComplete() {
                        super.onHttpComplete();
                        getActivityChange().setValue("complete");
                    }

                    @Override
                    public void onHttpStart() {
                        super.onHttpStart();
                        // The "start" and "complete" strings share the channel with Integer view
                        // ids, so the observer has to tell them apart by type or value.
                        getActivityChange().setValue("start");
                    }
                });
    }
}
