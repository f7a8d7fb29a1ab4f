/*
 * Shows the splash screen and, after a 2-second delay, picks the way into HomeActivity. With no
 * saved token it goes straight there. Otherwise it logs in with the token through LoginService and
 * then logs into Tencent IM with the returned uid and user_sign. After that it saves the new
 * token, fetches the user details into MyApp and sets the JPush alias through a Handler message.
 * Every branch, whether it succeeds or fails, ends by starting HomeActivity and finishing this
 * activity, so the splash never stays open.
 */
package com.belvavex.smallpartner.ui.activity;

import android.arch.lifecycle.AndroidViewModel;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.tencent.TIMUser;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.ActivitySplashBinding;
import com.belvavex.smallpartner.jpush.ExampleUtil;
import com.belvavex.smallpartner.model.LoginUser;
import com.belvavex.smallpartner.model.User;
import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.LoginService;
import com.belvavex.smallpartner.tencenttim.utils.PushUtil;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, AndroidViewModel> {

    // IM SDK 的 AppID
    private static final int IM_SDK_APP_ID = 0;

    protected  HttpRequest mHttpRequest;
    @Override
    public int setLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public Class createViewModel() {
        return AndroidViewModel.class;
    }

    @Override
    public void init() {
        mHttpRequest = HttpRequest.getInstance();
        // This Handler is created on the UI thread in init, so requestLogin and all the dialog and
        // navigation calls after it start on the main looper after 2000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                requestLogin();
            }
        }, 2000);

    }

    @Override
    public void loadData() {

    }
    /*
       登录
     */
    private  void requestLogin(){
        String token = SharedPreUtil.getString(SplashActivity.this,"token","");
        // A missing token reads as the empty-string default and skips all network work.
        if(TextUtils.isEmpty(token)){
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
            finish();
        }else{
            JSONObject jsobj = new JSONObject();
            try {
                jsobj.put("token",token);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtil.e(jsobj.toString());

            String uid = MyApp.getUser_2().getUid();
            LogUtil.e("uid="+uid);
            // The loading dialog is dismissed in both login callbacks.
            showDialog("加载中");

            mHttpRequest.createService(LoginService.class)
                    .login(jsobj.toString())
                    .enqueue(new HttpServiceCallback<LoginUser>() {
                        @Override
                        public void onHttpSuccess(LoginUser data, String msg) {
                            dismissDialog();
                            LogUtil.e("login-onHttpSuccess");
                            // user_sign from the login response is the credential passed to the IM
                            // login below, with the server uid as the IM identifier.
                            final String user_sign = data.getUser_sign();

                            final TIMUser timUser = new TIMUser();
                            timUser.setTinyId(9630L);
                            timUser.setIdentifier(data.getUid());

                            TIMManager.getInstance().login(IM_SDK_APP_ID, timUser, user_sign,new TIMCallBack() {// 回调接口
                                public void onSuccess() {
                                    LogUtil.e("IM模块登录成功----");
                                    // jpush...
                                    PushUtil.getInstance().reset();
                                    //保存 token
                                    SharedPreUtil.putString(getApplicationContext(),"token",data.getToken());

                                    requestUserDetail(data.getUid());
                                }
                                // An IM failure does not block entry; it shows a toast and still
                                // continues to HomeActivity, without fetching user details.
                                public void onError(int code, String desc) {
                                    LogUtil.e("IM模块登录失败----");
                                    LogUtil.e("IM模块登录失败----");
                                    ToastUtil.showShortToast("IM模块登录失败");
                                    startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onHttpFaile(int code, String msg) {
                            // A failed token login is handled the same way as having no token,
                            // after showing the server message.
                            super.onHttpFaile(code, msg);
                            dismissDialog();
                            LogUtil.e(code+":"+msg);
                            ToastUtil.showShortToast(msg);
                            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                            finish();
                        }
                    });
        }
    }

    /**
     * 用户详情
     * @param uid
     */
    private  void requestUserDetail(String uid){
        LogUtil.e("requestUserDetail");
        JSONObject jsobj = new JSONObject();
        try {
            jsobj.put("uid",uid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsobj.toString());

        mHttpRequest.createService(LoginService.class)
                .userDetails(jsobj.toString())
                .enqueue(new HttpServiceCallback<User>() {
                    @Override
                    public void onHttpSuccess(User data, String msg) {
                        // The fetched user is stored in MyApp, and the uid is then read back
                        // through MyApp.getUser_2 for the alias check.
                        MyApp.setUser(data);
                        LogUtil.e("Nick="+ MyApp.getUser_2().getNick());
                        if(ExampleUtil.isValidTagAndAlias(MyApp.getUser_2().getUid())){
                            LogUtil.e("isValidTagAndAlias=true");
                            // A valid uid is sent to mHandler as the message object, so setting
                            // the alias and navigating happen in handleMessage.
                            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, MyApp.getUser_2().getUid()));
                        }else {
                            ToastUtil.showShortToast("Alias not avanible");
                            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                            finish();
                        }


                    }

                    @Override
                    public void onHttpFaile(int code, String msg) {
                        super.onHttpFaile(code, msg);
                        LogUtil.e(code+":"+msg);
                        ToastUtil.showShortToast(msg);
                        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                        finish();
                    }
                });
    }




    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Handles only MSG_SET_ALIAS. It shows a dialog, passes the uid from msg.obj to JPush as the
     * alias with null tags, then dismisses the dialog and moves to HomeActivity within the same
     * call.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    showDialog("login...");

                    LogUtil.e( "Set alias in handler.");
                    // 调用 JPush 接口来设置别名。
                    JPushInterface.setAliasAndTags(getApplicationContext(),
                            (String) msg.obj,
                            null,
                            null);


                    dismissDialog();
                    startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                    finish();
                    break;

                default:
                    // Any other message code is only logged.
                    LogUtil.e("Unhandled msg - " + msg.what);
            }
        }
    };
}
