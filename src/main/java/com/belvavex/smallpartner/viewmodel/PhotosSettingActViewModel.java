/*
 * Holds the edit form for one photo album and turns its buttons into navigation signals or
 * PhotoService calls. The back button and the permissions row only forward their view id. Delete
 * and save build a JSON body from the bound fields, send it, and on success forward the clicked
 * button's id. While a request runs, the host also receives the strings "start" and "complete" on
 * the same LiveData, so its observer has to tell these apart from integer ids.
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

public class PhotosSettingActViewModel extends BaseViewModel{
    /**
     * Has no initial value, so get() returns null until the host sets it, and JSONObject.put with
     * a null value leaves idStr out of the body.
     */
    public ObservableField<Integer> idStr= new ObservableField<>();
    public ObservableField<String> name= new ObservableField<>();
    /**
     * The defaults match the first choice offered by PhotosPermissionActViewModel, type 1. Only
     * permissioni is sent when saving; the label is for display.
     */
    public ObservableField<String> permissions= new ObservableField<>("公开");
    public ObservableField<Integer> permissioni= new ObservableField<>(1);

    public PhotosSettingActViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_header_right://删除
                requestDelete(v);
                break;
            case R.id.rl_permissions:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_complete://保存
                requestComplete(v);
                break;
        }
    }

    /**
     * The delete body carries only idStr.
     */
    private void requestDelete(View v) {
        JSONObject object = new JSONObject();
        try {
            object.put("idStr", idStr.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(object.toString());
        mHttpRequest.createService(PhotoService.class)
                .deleteMyPhoto(object.toString()).enqueue(new HttpServiceCallback() {
            @Override
            public void onHttpSuccess(Object data, String msg) {
                // Forwarding the delete button's id lets the host tell a finished delete from a
                // finished save, which forwards the save button's id instead.
                getActivityChange().setValue(v.getId());
            }

            @Override
            public void onHttpFaile(int code, String msg) {
                super.onHttpFaile(code, msg);
                LogUtil.e(code + ":" + msg);
                // A failure only logs and shows the server message and forwards no id, so the
                // screen stays open.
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
                // These string markers share the LiveData with view ids, so the observer must
                // check the value's type before using it.
                getActivityChange().setValue("start");
            }
        });
    }

    private void requestComplete(View v) {

        // TextUtils.isEmpty treats both null and "" as empty, so an untouched name field stops the
        // save before any body is built.
        if(TextUtils.isEmpty(name.get())){
            ToastUtil.showShortToast("请输入相册名称");
        }else{
            LogUtil.e("name="+name.get());

            JSONObject object = new JSONObject();
            try {
                object.put("idStr", idStr.get());
                object.put("uid", MyApp.getUser_2().getUid());
                object.put("name", name.get());
                // The numeric visibility code goes out as type, which is 1 unless the host has
                // changed permissioni.
                object.put("type", permissioni.get());
                object.put("rmk", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtil.e(object.toString());
            mHttpRequest.createService(PhotoService.class)
                    .insertorUpdateMyPhoto(object.toString()).enqueue(new HttpServiceCallback() {
                @Override
                public void onHttpSuccess(Object data, String msg) {
                    getActivityChange().setValue(v.getId());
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
                    getActivityChange().setValue("start");
                }
            });
        }
    }
}
