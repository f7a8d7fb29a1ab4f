/*
 * Signs a user in through a third-party account, then runs a chain of asynchronous steps before
 * closing. A platform authorization through UMShareAPI yields an openid or uid, which is posted to
 * the login service together with an open_type. The returned LoginUser drives a TIM SDK login,
 * after which the token is saved, the user detail is fetched into MyApp, and a message to mHandler
 * sets the JPush alias and finishes the activity. Clicks and loading states arrive from the view
 * model, either as Integer view ids or as the strings "start" and "complete". When the server
 * answers a social login with code 10000, registration is opened instead.
 */
package com.belvavex.smallpartner.ui.activity;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.tencent.TIMUser;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.ActivityLoginBinding;
import com.belvavex.smallpartner.jpush.ExampleUtil;
import com.belvavex.smallpartner.model.LoginUser;
import com.belvavex.smallpartner.model.User;
import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.net.HttpResult;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.LoginService;
import com.belvavex.smallpartner.tencenttim.utils.PushUtil;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.StatusBarUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.LoginActViewModel;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginActViewModel> {
    private static final String TAG = "LoginActivity";
    /**
     * The what code for mHandler messages whose obj is the uid to register as the push alias; the
     * handler only logs any other code.
     */
    private static final int MSG_SET_ALIAS = 1001;
    // IM SDK AppID placeholder; set to the app's real SDKAppID
    private static final int IM_SDK_APP_ID = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public Class<LoginActViewModel> createViewModel() {
        return LoginActViewModel.class;
    }

    @Override
    public void init() {
        addStatusBar();
        // The listener fires on every toggle, so the field follows the checkbox in both
        // directions; only the transformation changes, not the text itself.
        getBinding().cbPasswordVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//勾选
                    //HideReturnsTransformationMethod()如果TextView设置了它，文字就不再隐藏，而是将变成普通字体大小样式显示在界面上。
                    getBinding().etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {//没有勾选
                    //PasswordTransformationMethod它是一个转化方法，主要用于密码Password这类的密码显示的时候隐藏成“•”或者“*”。
                    getBinding().etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });


    }

    @SuppressLint("NewApi")
    public void addStatusBar() {
        // From API 23 the bar is white and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR makes the system draw
        // dark icons that stay visible on white. That flag does not exist before API 23, so API
        // 21–22 get a black bar on which the default light icons remain readable. Below API 21 the
        // window is left unchanged, because setStatusBarColor is not available there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The translucent flag must be cleared and system bar background drawing enabled,
            // otherwise setStatusBarColor has no visible effect.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#000000"));
        }
        // The height is only logged; nothing in this class uses it for layout.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        LogUtil.e("statusBarHeight:" + statusBarHeight);
    }

    @Override
    public void loadData() {
        // The activity is the lifecycle owner, so updates arrive only while it is started, and the
        // observer is removed on destroy. Integer payloads are clicked view ids and String
        // payloads drive the loading dialog; any other value is ignored.
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o instanceof Integer) {
                    LogUtil.e("button click");
                    // The unboxed value is compared with R.id constants, so the view model must
                    // post the id of the clicked view.
                    switch ((int) o) {
                        case R.id.layout_header_left:
                            finish();
                            break;
                        case R.id.tv_login:
                            //别名
                            if (ExampleUtil.isValidTagAndAlias(MyApp.getUser_2().getUid())) {
                                LogUtil.e("isValidTagAndAlias=true");
                                mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, MyApp.getUser_2().getUid()));
                            } else {
                                ToastUtil.showShortToast("Alias not avanible");
                            }
                            break;
                        case R.id.tv_register:
                            //注册
                            startActivity(RegistActivity.class, "");
                            break;
                        case R.id.tv_forget:
                            //忘记密码
                            startActivity(ForgetPasswordActivity.class, "");
                            break;
                        // The three social buttons differ only in the SHARE_MEDIA they pass on,
                        // which later selects the login method and the open_type.
                        case R.id.iv_login_wechat://微信
                            authorization(SHARE_MEDIA.WEIXIN);
                            break;
                        case R.id.iv_login_qq://qq
                            authorization(SHARE_MEDIA.QQ);
                            break;
                        case R.id.iv_login_weibo://微博
                            authorization(SHARE_MEDIA.SINA);
                            break;
                        default:
                            break;

                    }
                } else if (o instanceof String) {
                    switch ((String) o) {
                        case "start":
                            showDialog("加载中");
                            break;
                        case "complete":
                            dismissDialog();
                            break;
                        default:
                            break;

                    }
                }
            }
        });
    }

    /**
     * Asks UMShareAPI for the user's platform profile, and the listener is called later. Only
     * onComplete continues the login; errors and cancellation are just logged and leave the screen
     * as it is.
     */
    private void authorization(final SHARE_MEDIA share_media) {
        UMShareAPI.get(this).getPlatformInfo(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d(TAG, "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Log.d(TAG, "onComplete 授权完成");

                String uid = map.get("uid");
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String access_token = map.get("access_token");
                String refresh_token = map.get("refresh_token");
                String expires_in = map.get("expires_in");
                String name = map.get("name");
                String gender = map.get("gender");
                String iconurl = map.get("iconurl");
                Log.i(TAG, "uid:" + uid);
                Log.i(TAG, "openid:" + openid);

                // QQ and WEIXIN identify the account by openid and SINA by uid; the chosen value
                // becomes openId in the login request. For any other media nothing happens.
                if (SHARE_MEDIA.QQ == share_media) {
                    doQQLoginByUid(openid);
                } else if (SHARE_MEDIA.WEIXIN == share_media) {
                    doWXLoginByUid(openid);
                } else if (SHARE_MEDIA.SINA == share_media) {
                    doSinaLoginByUid(uid);
                }

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.d(TAG, "onError 授权失败" + share_media.getName() + "i=" + i);

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d(TAG, "onCancel 授权取消");

            }
        });
    }

    /**
     * Posts {"openId":uid,"open_type":3} as a JSON string and shows the loading dialog until
     * either callback dismisses it. On success the LoginUser is handed to tentent.
     */
    private void doSinaLoginByUid(final String uid) {
        JSONObject jsonObject = new JSONObject();
        // put only throws for a null key or a non-finite number, so these values never reach the
        // catch. A null uid makes put drop the openId key, leaving {"open_type":3}.
        try {
            jsonObject.put("openId", uid);
            jsonObject.put("open_type", 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();
        LogUtil.e("param=" + param);
        showDialog("加载中");
        Call<HttpResult<LoginUser>> login = HttpRequest.getInstance() //
                .createService(LoginService.class) //
                .login(param);

        login.enqueue(new HttpServiceCallback<LoginUser>() {

            @Override
            public void onHttpSuccess(LoginUser data, String msg) {
                dismissDialog();
                tentent(data);

            }

            @Override
            public void onHttpFaile(int code, String msg) {
                super.onHttpFaile(code, msg);
                LogUtil.e(code + ":" + msg);
                dismissDialog();
                // Only code 10000 gets special handling: it opens RegistActivity with the same
                // openId and open_type 3 as extras, so registration can reuse the platform
                // identity. Any other code only gets the base class handling and a log line.
                switch (code) {
                    case 10000:
                        Intent intent = new Intent(LoginActivity.this, RegistActivity.class);
                        intent.putExtra("openId", uid);
                        intent.putExtra("open_type", 3);
                        startActivity(intent);
                        break;

                    default:
                        break;


                }

            }
        });
    }

    /**
     * Same flow as doSinaLoginByUid, except that open_type is 2 and the platform openid is the
     * identifier.
     */
    private void doWXLoginByUid(final String openid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("openId", openid);
            jsonObject.put("open_type", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();
        LogUtil.e("param=" + param);
        showDialog("加载中");
        Call<HttpResult<LoginUser>> login = HttpRequest.getInstance() //
                .createService(LoginService.class) //
                .login(param);

        login.enqueue(new HttpServiceCallback<LoginUser>() {

            @Override
            public void onHttpSuccess(LoginUser data, String msg) {
                dismissDialog();
                tentent(data);

            }

            @Override
            public void onHttpFaile(int code, String msg) {
                super.onHttpFaile(code, msg);
                LogUtil.e(code + ":" + msg);
                dismissDialog();
                switch (code) {
                    case 10000:
                        Intent intent = new Intent(LoginActivity.this, RegistActivity.class);
                        intent.putExtra("openId", openid);
                        intent.putExtra("open_type", 2);
                        startActivity(intent);
                        break;

                    default:
                        break;


                }

            }
        });
    }


    /**
     * Here open_type is 1, and the 10000 branch passes the same openid and the same 1 to
     * RegistActivity, so the two values stay paired.
     */
    private void doQQLoginByUid(final String openid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("openId", openid);
            jsonObject.put("open_type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();
        LogUtil.e("param=" + param);
        showDialog("加载中");
        Call<HttpResult<LoginUser>> login = HttpRequest.getInstance() //
                .createService(LoginService.class) //
                .login(param);

        login.enqueue(new HttpServiceCallback<LoginUser>() {

            @Override
            public void onHttpSuccess(LoginUser data, String msg) {
                dismissDialog();
                tentent(data);

            }

            @Override
            public void onHttpFaile(int code, String msg) {
                super.onHttpFaile(code, msg);
                LogUtil.e(code + ":" + msg);
                dismissDialog();
                switch (code) {
                    case 10000:
                        Intent intent = new Intent(LoginActivity.this, RegistActivity.class);
                        intent.putExtra("openId", openid);
                        intent.putExtra("open_type", 1);
                        startActivity(intent);
                        break;

                    default:
                        break;

                }

            }
        });
    }

    /**
     * Logs into the TIM SDK with the server's uid as identifier and the user_sign from the login
     * response as the user signature. The token is saved only after the IM login succeeds. If the
     * IM login fails, no token is stored, a toast is shown and the chain stops before the user
     * detail request.
     */
    private void tentent(final LoginUser data) {

        final String userSig = data.getUser_sign();
        TIMUser user = new TIMUser();
        user.setTinyId(9630L);
        user.setIdentifier(data.getUid());
        TIMManager.getInstance().login(IM_SDK_APP_ID, user, userSig, new TIMCallBack() {
            @Override
            public void onSuccess() {
                LogUtil.e("IM模块登录成功----");
                PushUtil.getInstance().reset();
                // Written to shared preferences under the key "token", replacing any earlier value
                // for that key.
                SharedPreUtil.putString(LoginActivity.this, "token", data.getToken());
                requestUserDetail(data.getUid());
            }

            @Override
            public void onError(int i, String s) {
                LogUtil.e("IM模块登录失败----");
                ToastUtil.showShortToast("IM模块登录失败");
            }
        });
    }

    /**
     * Posts {"uid":uid} to userDetails. On success the returned User replaces the one in MyApp,
     * and that User's uid becomes the push alias, so the alias comes from the detail response
     * rather than from the login response. On failure the server message is shown in a toast and
     * the screen stays open for another attempt.
     */
    private void requestUserDetail(String uid) {
        LogUtil.e("requestUserDetail");
        JSONObject object = new JSONObject();
        try {
            object.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(object.toString());
        showDialog("登录中");
        Call<HttpResult<User>> userDetail = HttpRequest.getInstance() //
                .createService(LoginService.class) //
                .userDetails(object.toString());
        userDetail.enqueue(new HttpServiceCallback<User>() {

            @Override
            public void onHttpSuccess(User data, String msg) {
                dismissDialog();
                MyApp.setUser(data);
                LogUtil.e("Nick=" + MyApp.getUser_2().getNick());
                if (ExampleUtil.isValidTagAndAlias(MyApp.getUser_2().getUid())) {
                    LogUtil.e("isValidTagAndAlias=true");
                    // The alias is set through mHandler rather than by calling JPush here, so that
                    // step runs on the handler's looper after this callback returns.
                    mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, MyApp.getUser_2().getUid()));
                } else {
                    ToastUtil.showShortToast("Alias not avanible");
                }

            }

            @Override
            public void onHttpFaile(int code, String msg) {
                super.onHttpFaile(code, msg);
                dismissDialog();
                LogUtil.e(code + ":" + msg);

                ToastUtil.showShortToast(msg);
            }
        });
    }

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    dismissDialog();
                    finish();
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    dismissDialog();
                    finish();
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
                    dismissDialog();
                    finish();
                    break;
            }

        }

    };

    /**
     * Created with no Looper argument while the activity is being constructed, so it binds to the
     * main thread's looper. MSG_SET_ALIAS registers msg.obj as the JPush alias with null tags and
     * a null callback. It then dismisses the dialog and finishes at once, without waiting for the
     * registration result, so the dialog is shown and hidden within the same message.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    showDialog("login...");
                    Log.d(TAG, "Set alias in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, null);
                    dismissDialog();
                    finish();
                    break;

                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards the result so UMShareAPI can complete authorizations that come back through
        // another activity and then call the listener passed in authorization.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
