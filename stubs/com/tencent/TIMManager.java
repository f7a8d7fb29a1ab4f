// Stand-in for the Tencent IM SDK (com.tencent.*), which no registry serves. The IM service can't
// be had here, so this one accepts a login with an account and a signature, remembers who is
// logged in, and answers on the main thread as the SDK does.
package com.tencent;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TIMManager {
    private static final TIMManager sInstance = new TIMManager();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mLoginUser;
    private TIMUserStatusListener mUserStatusListener;

    public static TIMManager getInstance() {
        return sInstance;
    }

    public void login(int sdkAppId, final TIMUser user, final String userSig, final TIMCallBack callBack) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (user == null || TextUtils.isEmpty(user.getIdentifier()) || TextUtils.isEmpty(userSig)) {
                    callBack.onError(70001, "userSig or identifier is empty");
                    return;
                }
                mLoginUser = user.getIdentifier();
                callBack.onSuccess();
            }
        });
    }

    public void logout(final TIMCallBack callBack) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mLoginUser == null) {
                    callBack.onError(6014, "not logged in");
                    return;
                }
                mLoginUser = null;
                callBack.onSuccess();
            }
        });
    }

    public String getLoginUser() {
        return mLoginUser;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        mUserStatusListener = listener;
    }
}
