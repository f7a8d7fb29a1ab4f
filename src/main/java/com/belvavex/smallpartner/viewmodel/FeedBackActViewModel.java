/*
 * Backs a feedback form: the back button forwards its view id, and submit requires non-empty
 * content, then sends the user id and content as JSON through FeedBackService. The request
 * callbacks post "start", then "complete", and on success the button id, to the observer through
 * getActivityChange.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.FeedBackService;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActViewModel extends BaseViewModel {

    public FeedBackActViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> content = new ObservableField<>("");

    @Override
    public void onClick(View v) {
        // Any id other than back and submit is ignored.
        switch (v.getId()) {
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.btn_feedback_submit:
                // Empty or null content stops the submit with a toast, so no request is made.
                if (TextUtils.isEmpty(content.get())) {
                    ToastUtil.showShortToast("反馈意见不能为空");
                    return;
                }
                doFeedBack(v);

                break;
        }
    }

    /**
     * 请求提交
     */
    private void doFeedBack(final View v) {
        // The body holds only the user id from MyApp.getUser_2() and the text in content.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", MyApp.getUser_2().getUid());
            jsonObject.put("content", content.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonObject.toString());

        MyApp.getUser_2().getUid();
        SharedPreUtil.getString(getApplication(), "token", "");

        mHttpRequest.createService(FeedBackService.class).insertFeedback(jsonObject.toString()).enqueue(new HttpServiceCallback() {

            @Override
            public void onHttpSuccess(Object data, String msg) {
                // The submit button's id signals a successful send; a failure shows the server's
                // message instead.
                getActivityChange().setValue(v.getId());
            }

            @Override
            public void onHttpFaile(int code, String msg) {
                super.onHttpFaile(code, msg);
                LogUtil.e(code + ":" + msg);
                ToastUtil.showShortToast(msg);
            }

            @Override
            public void onHttpStart() {
                super.onHttpStart();
                // "start" is posted here, from the request callback, not from the click, so no
                // "start" is posted when validation fails.
                getActivityChange().setValue("start");
            }

            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
                getActivityChange().setValue("complete");
            }
        });
    }
}
