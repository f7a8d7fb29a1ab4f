/*
 * View model behind a phone-number registration form whose fields are bound to the layout. Text
 * and checkbox callbacks turn the register button on or off from field lengths. Tapping send
 * checks the phone number, starts a 60-second label countdown and posts the number to
 * LoginService. A successful reply stores the returned code and the number it went to, and the
 * register tap later checks the form against those two values. Navigation and request progress are
 * both reported to the activity through getActivityChange, as view ids or the strings "start" and
 * "complete".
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
import android.widget.CompoundButton;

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

public class RegistActViewModel extends BaseViewModel{
    public ObservableField<String> phoneNumber = new ObservableField<>("");
    public ObservableField<String> valideCode = new ObservableField<>("");
    public ObservableField<String> firstPwd = new ObservableField<>("");
    public ObservableField<String> secondPwd = new ObservableField<>("");
    public ObservableBoolean isvalideBtnClick = new ObservableBoolean(true);//验证码按钮是否可点击
    public ObservableBoolean isvregistBtnClick = new ObservableBoolean(false);//注册按钮是否可点击
    public ObservableField<String> valideString = new ObservableField<>("获取验证码");
    /**
     * Set only by a successful send reply; while it is empty, the register tap stops at the first
     * check.
     */
    public String serverValideCode;
    /**
     * Compared with the phone field on the register tap, so changing the number after sending
     * makes the stored code fail the match.
     */
    private String serverValidePhone;//验证码所发往的手机号

    /**
     * A new timer is built for each accepted send; the failure callback cancels it.
     */
    private CountDownTimer timer;
    public RegistActViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Enables the button only when both passwords have at least 6 characters and the code and
     * phone are non-empty; for example, a 5-character first password keeps it off. The checkbox
     * state is not read here.
     */
    public void afterTextChanged(Editable s) {
        if(firstPwd.get().length()>=6&&secondPwd.get().length()>=6&&valideCode.get().length()!=0&&phoneNumber.get().length()!=0){
            isvregistBtnClick.set(true);
        }else{
            isvregistBtnClick.set(false);
        }
    }

    /**
     * Unchecking always disables the button; checking applies the same length rule as
     * afterTextChanged.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            if(firstPwd.get().length()>=6&&secondPwd.get().length()>=6&&valideCode.get().length()!=0&&phoneNumber.get().length()!=0){
                isvregistBtnClick.set(true);
            }else{
                isvregistBtnClick.set(false);
            }
        }else{
            isvregistBtnClick.set(false);
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()){
            case R.id.layout_header_left:
                getActivityChange().setValue(view.getId());
                break;
            case R.id.tv_phone_send:
                // The send button is disabled first. Each rejection in requestCode turns it back
                // on, while an accepted request keeps it off until the countdown ends or the
                // request fails.
                isvalideBtnClick.set(false);
                requestCode();
                break;
            case R.id.tv_regnext:
                // Checks run in order: code fetched, all fields filled, code and phone match, each
                // password length, then password equality. The first failure shows its toast and
                // stops, and only a full pass forwards the view id.
                if(TextUtils.isEmpty(serverValideCode)){
                    ToastUtil.showShortToast("请先获取验证码");
                }else{
                    if(TextUtils.isEmpty(phoneNumber.get())||TextUtils.isEmpty(valideCode.get())||TextUtils.isEmpty(firstPwd.get())||TextUtils.isEmpty(secondPwd.get())){
                        ToastUtil.showShortToast("请输入完整的注册信息");
                    }else{
                        // The code is compared case-insensitively, but the phone must match
                        // exactly.
                        if(!serverValideCode.equalsIgnoreCase(valideCode.get())||!phoneNumber.get().equals(serverValidePhone)){
                            ToastUtil.showShortToast("请输入正确的验证码");
                        }else{
                            // Only the 6-character minimum is checked in code.
                            if(firstPwd.get().length()<6){
                                ToastUtil.showShortToast("密码由6-10位组成");
                            }else{
                                if(secondPwd.get().length()<6){
                                    ToastUtil.showShortToast("密码由6-10位组成");
                                }else{
                                    if(!firstPwd.get().equals(secondPwd.get())){
                                        ToastUtil.showShortToast("两次输入密码不同");
                                    }else{
                                        getActivityChange().setValue(view.getId());
                                    }
                                }
                            }

                        }
                    }
                }

                break;
            case R.id.tv_agreement:
                getActivityChange().setValue(view.getId());
                break;
        }
    }

    private void requestCode() {
        if(TextUtils.isEmpty(phoneNumber.get())){
            ToastUtil.showShortToast("请输入手机号");
            isvalideBtnClick.set(true);
        }else{
            // The number must be exactly 11 characters before ValidateUtils.checkPhone is
            // consulted.
            if(phoneNumber.get().length()!=11){
                ToastUtil.showShortToast("手机号长度不够");
                isvalideBtnClick.set(true);
            }else{
                if(!ValidateUtils.checkPhone(phoneNumber.get())){
                    ToastUtil.showShortToast("请输入正确的手机号");
                    isvalideBtnClick.set(true);
                }else{
                    // The countdown starts before the request is sent, so the label counts down
                    // while the reply is pending.
                    countValid();
                    sendValid();
                }
            }
        }

    }



    private void countValid() {
        /*
        * 60000：表示剩余的总时间；60s*1000,
        * 1000：表示减去的间隔时间；每间隔1s会调用onTick方法；
        * */
        timer = new CountDownTimer(60000,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates; 8500 ms gives s = 8, padded to "08", while 45000 ms
                // gives "45".
                long s = millisUntilFinished / 1000;
                String seconds="";
                seconds = ""+s;
                if(s<10){
                    seconds = "0"+ s;
                }
                valideString.set(String.valueOf("获取验证码" + "(" + seconds + "s)"));
            }

            @Override
            public void onFinish() {
                // Ends the countdown with the resend label and makes the button clickable again.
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
            object.put("status", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(object.toString());
        MyApp.getUser_2().getUid();
        SharedPreUtil.getString(getApplication(), "token","");
        mHttpRequest.createService(LoginService.class)
                .sendPhoneValid(object.toString()).enqueue(new HttpServiceCallback<PhoneCodeResponse>() {
            @Override
            public void onHttpSuccess(PhoneCodeResponse data, String msg) {
                serverValideCode = data.getValid_code();
                // Reads the number from the request body rather than the field, so the stored
                // number is the one the code was sent to, even if the field changed in flight.
                serverValidePhone = object.optString("phone");

            }

            @Override
            public void onHttpFaile(int code, String msg) {
                super.onHttpFaile(code, msg);
                LogUtil.e(code + ":" + msg);
                ToastUtil.showShortToast(msg);
                // Stops the countdown so a later tick cannot overwrite the resend label set next.
                timer.cancel();
                valideString.set("重新发送");
                isvalideBtnClick.set(true);
            }

            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
                // Posted on the same channel as view ids, so the observer has to tell these
                // strings apart from integer ids.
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
