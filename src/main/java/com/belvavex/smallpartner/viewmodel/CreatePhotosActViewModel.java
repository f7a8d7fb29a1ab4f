/*
 * Backs an album-creation screen. onClick forwards the back and permission-row clicks to the
 * screen through getActivityChange and sends the album when the complete button is tapped.
 * requestComplete requires a name, builds a JSON body with the current user's uid, the name and
 * the numeric visibility from permissioni, and posts it. The callback reports start, completion
 * and success back on the same channel.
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
import com.belvavex.smallpartner.net.service.PhotoService;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class CreatePhotosActViewModel extends BaseViewModel {
    public ObservableField<String> photoname = new ObservableField<>("");
    public ObservableField<String> permissions = new ObservableField<>("公开");
    /**
     * Numeric visibility sent under the key type, starting at 1; requestComplete reads only this
     * value, not the permissions label.
     */
    public  ObservableField<Integer> permissioni = new ObservableField<>(1);
    public CreatePhotosActViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onClick(View v) {
        // Only tv_complete triggers a request; the other two ids are handed to the screen, and
        // unlisted ids do nothing.
        switch (v.getId()) {
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.rl_permissions:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_complete:
                requestComplete(v);
                break;
        }
    }

    private void requestComplete(final View v) {
        // An empty name stops with a toast before any body is built; any non-empty name, even one
        // made only of spaces, passes.
        if (TextUtils.isEmpty(photoname.get())) {
            ToastUtil.showShortToast("请输入相册名称");
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("idStr","");
            // uid comes from the user held by MyApp.getUser_2(), so a user has to be set before
            // this runs.
            jo.put("uid",MyApp.getUser_2().getUid());
            jo.put("name",photoname.get());
            jo.put("type",permissioni.get());
            jo.put("rmk","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jo.toString());
        mHttpRequest //
                .createService(PhotoService.class) //
                .insertorUpdateMyPhoto(jo.toString()) //
                .enqueue(new HttpServiceCallback() {
                    @Override
                    public void onHttpSuccess(Object data, String msg) { getActivityChange().setValue(v.getId()); }

                    @Override
                    public void onHttpFaile(int code, String msg) {
                        super.onHttpFaile(code, msg);
                        LogUtil.e(code + ":" + msg);
                        ToastUtil.showShortToast(msg);
                    }

                    @Override
                    public void onHttpComplete() {
                        super.onHttpComplete();
                        // The "start" and "complete" strings go on the same channel as the Integer
                        // view ids, so observers have to distinguish them.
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
