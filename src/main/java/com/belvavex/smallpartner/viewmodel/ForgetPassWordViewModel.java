/*
 * Resets a forgotten password in two steps: an SMS code is requested for an 11-digit phone number,
 * then the entered code, phone and two passwords are checked against what the server returned
 * before the new password is sent. The view reads and writes the observable fields,
 * afterTextChanged enables the next button, and onClick dispatches by view id. serverValideCode
 * and serverValidePhone are set only when a code request succeeds, and they gate the reset step.
 * Both requests post "start" and "complete" strings to getActivityChange around the call, while
 * navigation posts view ids.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.PhoneCodeResponse;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.LoginService;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.util.ValidateUtils;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPassWordViewModel extends BaseViewModel {
    /**
     * The fields start as empty strings, so the length checks in afterTextChanged have a value
     * before any input.
     */
    public ObservableField<String> phoneNumber = new ObservableField<>("");
    public ObservableField<String> valideCode = new ObservableField<>("");
    public ObservableField<String> firstPwd = new ObservableField<>("");
    public ObservableField<String> secondPwd = new ObservableField<>("");
    /**
     * False from the send click until the countdown ends, the input is rejected, or the code
     * request fails, so a second tap cannot start another request.
     */
    public ObservableBoolean isvalideBtnClick = new ObservableBoolean(true);
    /**
     * Starts false, so the next button stays disabled until afterTextChanged sees all four fields
     * filled.
     */
    public ObservableBoolean isvregistBtnClick = new ObservableBoolean(false);
    public ObservableField<String> valideString = new ObservableField<>("获取验证码");
    private CountDownTimer timer;
    /**
     * Null until a code request succeeds; onClick refuses the reset step while it is empty.
     */
    public String serverValideCode;
    /**
     * It is stored together with the code, so a code cannot be used for a number that was changed
     * after sending.
     */
    private String serverValidePhone;//验证码所发往的手机号

    public ForgetPassWordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 判断"下一步"按钮是否可点击
     */
    public void afterTextChanged(Editable editable) {

        // Only minimum lengths and non-empty fields are checked here; for example, passwords
        // "abc123" and "abc12" disable the button because the second has 5 characters. Equality is
        // left to onClick.
        if (firstPwd.get().length() < 6 || secondPwd.get().length() < 6
                || valideCode.get().length() == 0
                || phoneNumber.get().length() == 0) {
            isvregistBtnClick.set(false);
        } else {
            isvregistBtnClick.set(true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_header_left:
                // The back header and the agreement link only forward their id, so the activity
                // decides where to go.
                getActivityChange().setValue(view.getId());
                break;
            case R.id.tv_phone_send:
                // The button is disabled before validation; requestCode re-enables it on every
                // rejected input.
                isvalideBtnClick.set(false);
                requestCode();//执行请求验证码操作
                break;
            case R.id.tv_regnext:
                // The checks run in a fixed order: a code was fetched, no field is empty, the code
                // and phone match, both passwords have at least 6 characters, and the passwords
                // are equal. Only when all pass is the request sent.
                if (TextUtils.isEmpty(serverValideCode)) {
                    ToastUtil.showShortToast("请先获取验证码");
                } else {
                    //判空
                    if (TextUtils.isEmpty(phoneNumber.get()) || TextUtils.isEmpty(valideCode.get()) || TextUtils.isEmpty(firstPwd.get()) || TextUtils.isEmpty(secondPwd.get())) {
                        ToastUtil.showShortToast("请输入完整的信息");
                    } else {
                        //检查验证码是否一致，且手机号仍是验证码所发往的号码
                        if (serverValideCode.equalsIgnoreCase(valideCode.get()) && phoneNumber.get().equals(serverValidePhone)) {
                            //检查请输入的密码有没有长度限制
                            if (firstPwd.get().length() < 6) {
                                ToastUtil.showShortToast("密码由6-10位组成");
                            } else {
                                if (secondPwd.get().length() < 6) {
                                    ToastUtil.showShortToast("密码由6-10位组成");
                                } else {
                                    if (firstPwd.get().equals(secondPwd.get())) {
                                        requestForgetPassWord(view);
                                    } else {
                                        ToastUtil.showShortToast("两次输入密码不同");
                                    }
                                }
                            }
                        } else {
                            ToastUtil.showShortToast("请输入正确的验证码");
                        }
                    }
                }
                break;
            case R.id.tv_agreement:
                getActivityChange().setValue(view.getId());
                break;
        }
    }

    //请求重置密码
    private void requestForgetPassWord(final View view) {

        JSONObject object = new JSONObject();
        try {
            object.put("phone", phoneNumber.get());
            object.put("password_new", firstPwd.get());
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        String uid = MyApp.getUser_2().getUid();
        String token = SharedPreUtil.getString(getApplication(), "token", "");
        // The body is JSON with the phone and password_new. On success the tv_regnext id is
        // posted, so the activity reacts to a finished reset.
        mHttpRequest.createService(LoginService.class).forgetUserAccount(object.toString()).enqueue(new HttpServiceCallback() {
            @Override
            public void onHttpSuccess(Object data, String msg) {
                getActivityChange().setValue(view.getId());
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
                // String markers and integer ids share one channel, so the observer must tell them
                // apart by type.
                getActivityChange().setValue("complete");
            }

            @Override
            public void onHttpStart() {
                super.onHttpStart();
                getActivityChange().setValue("start");
            }
        });
    }

    //请求验证码事件
    private void requestCode() {
        //检测手机号是否为空
        if (TextUtils.isEmpty(phoneNumber.get())) {
            ToastUtil.showShortToast("请输入手机号");
            isvalideBtnClick.set(true);
        } else {
            //检查手机号长度
            if (phoneNumber.get().length() != 11) {
                ToastUtil.showShortToast("手机号长度不够");
                isvalideBtnClick.set(true);
            } else {
                //校验手机号格式
                if (ValidateUtils.checkPhone(phoneNumber.get())) {
                    // The countdown starts before the request is sent, so the label counts down
                    // while the request is in flight. A failure cancels it.
                    countValid();
                    sendValid();
                } else {
                    ToastUtil.showShortToast("请输入正确的手机号");
                    isvalideBtnClick.set(true);
                }
            }
        }
    }

    //倒计时方法
    private void countValid() {
        // Runs 60 seconds with one-second ticks. For example, millisUntilFinished 8999 gives mill
        // 8, which is padded to "08".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = "";
                long mill = millisUntilFinished / 1000;
                time = "" + mill;
                if (mill < 10) {
                    time = "0" + mill;
                }
                valideString.set(String.valueOf("获取验证码(" + time + "s)"));
            }

            @Override
            public void onFinish() {
                // After the full minute the button becomes usable again with a resend label.
                valideString.set("重新发送");
                isvalideBtnClick.set(true);
            }
        };
        timer.start();
    }

    public void sendValid() {
        JSONObject object = new JSONObject();
        try {
            object.put("phone", phoneNumber.get());
            object.put("status", 2);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        LogUtil.e(object.toString());
        String uid = MyApp.getUser_2().getUid();
        String token = SharedPreUtil.getString(getApplication(), "token", "");
        mHttpRequest.createService(LoginService.class).sendPhoneValid(object.toString()).enqueue(new HttpServiceCallback<PhoneCodeResponse>() {
            @Override
            public void onHttpSuccess(PhoneCodeResponse data, String msg) {
                // The phone is read back from the request body rather than the field, so editing
                // the field afterwards makes the match in onClick fail.
                serverValideCode = data.getValid_code();
                serverValidePhone = object.optString("phone");
            }

            @Override
            public void onHttpFaile(int code, String msg) {
                super.onHttpFaile(code, msg);
                LogUtil.e(code + ":" + msg);
                ToastUtil.showShortToast(msg);
                // countValid runs before sendValid in requestCode, so timer is set on that path.
                // Cancelling stops a later onFinish, and the label and button are reset at once
                // instead.
                timer.cancel();
                valideString.set("重新发送");
                isvalideBtnClick.set(true);
            }

            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
                getActivityChange().setValue("complete");
            }

            @Override
            public void onHttpStart() {
                super.onHttpStart();
                // Posted before the request, paired with "complete", so the activity can show and
                // hide progress.
                getActivityChange().setValue("start");
            }
        });
    }
}
