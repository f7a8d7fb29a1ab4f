/*
 * Runs a change-password screen. Bound fields hold the old password and the new one typed twice,
 * text changes toggle the confirm button, and a confirm click checks the input locally before
 * sending the change to the server. Results reach the activity through getActivityChange(): a view
 * id for a back click or a successful change, and the strings "start" and "complete" around the
 * request.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.LoginService;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePasswordActViewModel extends BaseViewModel {
    public ObservableField<String> oldPwd = new ObservableField<>("");
    public ObservableField<String> firstPwd = new ObservableField<>("");
    public ObservableField<String> secondPwd = new ObservableField<>("");
    /**
     * Stays false until each of the three fields has at least 6 characters, and afterTextChanged
     * is the only method here that sets it.
     */
    public ObservableBoolean isBtnClick = new ObservableBoolean(false);

    public UpdatePasswordActViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Ignores its argument and rereads all three fields, so it gives the same answer whichever
     * field changed. With old "abc123", new "abcdef" and repeat "abcde", the repeat is only 5 long
     * and the button stays disabled.
     */
    public void afterTextChanged(Editable s) {
        if (firstPwd.get().length() >= 6 && secondPwd.get().length() >= 6 &&
                oldPwd.get().length() >= 6)
            isBtnClick.set(true);
        else
            isBtnClick.set(false);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_confirmupdate:
                // Checks run in this order and the first failure shows its toast and stops; only a
                // minimum length of 6 is tested.
                if (TextUtils.isEmpty(oldPwd.get()))
                    ToastUtil.showShortToast("请输入原密码");
                else if (firstPwd.get().length()<6)
                    ToastUtil.showShortToast("密码由6-10位组成");
                else if (secondPwd.get().length()<6)
                    ToastUtil.showShortToast("密码由6-10位组成");
                else if (!firstPwd.get().equals(secondPwd.get()))
                    ToastUtil.showShortToast("两次输入密码不同");
                else
                    requestUpdatePwd(v);
                break;
        }
    }

    /**
     * The repeated password is not sent, because the equality check in onClick is what ties it to
     * the first one.
     */
    private void requestUpdatePwd(View v) {
        JSONObject json=new JSONObject();
        try {
            json.put("uid", MyApp.getUser_2().getUid());
            json.put("old_password",oldPwd.get());
            json.put("password_new",firstPwd.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mHttpRequest.createService(LoginService.class)
                .resetPassword(json.toString())
                .enqueue(new HttpServiceCallback() {
                    @Override
                    public void onHttpSuccess(Object data, String msg) {
                        // On success the confirm button's id is posted, the same kind of value the
                        // back click posts.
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
