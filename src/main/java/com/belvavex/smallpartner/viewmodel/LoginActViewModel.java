/*
 * Handles the login screen: checks the bound phone and password fields, then runs three steps in
 * order, each started only from the previous one's success callback: server login, IM SDK login
 * with the returned signature, then a user-details fetch. Every other click id listed in onClick
 * is passed straight to getActivityChange. The login view's id is posted only after the user is
 * stored in MyApp, and the token is saved only once IM login succeeds.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.tencent.TIMUser;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.LoginUser;
import com.belvavex.smallpartner.model.User;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.LoginService;
import com.belvavex.smallpartner.tencenttim.utils.PushUtil;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.util.ValidateUtils;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActViewModel extends BaseViewModel {

    //腾讯云 IM 的 SdkAppId（占位）
    private static final int SDKAPPID = 0;

    /**
     * Kept so the IM callback can write SharedPreferences after the request is gone.
     */
    private Application application;

    public LoginActViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }
    //手机号 和 密码
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * Both fields start as "" so get() is not null before the user types.
     */
    public ObservableField<String> password = new ObservableField<>("");

    /**
     * BaseViewModel 基类的点击
     * @param v
     */
    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_login:
                requestLogin(v);
                break;
            case R.id.tv_register:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_forget:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.iv_login_wechat:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.iv_login_qq:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.iv_login_weibo:
                getActivityChange().setValue(v.getId());
                break;
        }
    }
    /**************登录请求**********************/
    /**
     * 登录 tv_login
     * @param v
     */
    private void requestLogin(View v) {

        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.showShortToast("请输入手机号");
        } else if (phone.get().length() != 11) {
            ToastUtil.showShortToast("手机号长度不够");
        }else if (!ValidateUtils.checkPhone(phone.get())) {
            ToastUtil.showShortToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(password.get())) {
            ToastUtil.showShortToast("请输入密码");
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("phone", phone.get());
                jsonObject.put("password", password.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String uid  =MyApp.getUser_2().getUid();
            String token  =SharedPreUtil.getString(getApplication(),"token","");
            mHttpRequest.createService(LoginService.class)
                    .login(jsonObject.toString())
                    .enqueue(new HttpServiceCallback<LoginUser>() {
                        @Override
                        public void onHttpSuccess(LoginUser data, String msg) {
                            tentent(data,v);
                        }
                        @Override
                        public void onHttpFaile(int errorCode, String errorMsg) {
                            super.onHttpFaile(errorCode, errorMsg);
                            LogUtil.e(errorCode+":"+errorMsg);
                            ToastUtil.showShortToast(errorMsg);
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


    /**************登录请求**********************/

    private void tentent(LoginUser data, View v) {
        String userSig = data.getUser_sign();
        TIMUser user = new TIMUser();
        user.setTinyId(9630);
        user.setIdentifier(data.getUid());
        TIMManager.getInstance().login(
                SDKAPPID,
                user,
                userSig,
                new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        LogUtil.e("IM模块登录失败----");
                        ToastUtil.showShortToast("IM模块登录失败");
                    }
                    @Override
                    public void onSuccess() {
                        LogUtil.e("IM模块登录成功----");
                        PushUtil.getInstance().reset();
                        // The token is written before the detail request, so it is stored even if
                        // that request then fails.
                        SharedPreUtil.putString(application,"token",data.getToken());
                        //长链接成功后保存到本地

                        requestUserDetail(data.getUid(),v);

                    }
                });

    }


    /**
     * On success the User is stored globally in MyApp, then the original view id is posted to tell
     * the activity that login finished; a failure shows the server's message instead.
     */
    private void requestUserDetail(String userId, View v) {
        LogUtil.e("requestUserDetail");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonObject.toString());
        mHttpRequest.createService(LoginService.class)
                .userDetails(jsonObject.toString())
                .enqueue(new HttpServiceCallback<User>() {
                    @Override
                    public void onHttpSuccess(User data, String msg) {
                        MyApp.setUser(data);
                        LogUtil.e("Nick="+MyApp.getUser_2().getNick());
                        getActivityChange().setValue(v.getId());
                    }
                    @Override
                    public void onHttpFaile(int errorCode, String errorMsg) {
                        super.onHttpFaile(errorCode, errorMsg);
                        LogUtil.e(errorCode+":"+errorMsg);
                        ToastUtil.showShortToast(errorMsg);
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
