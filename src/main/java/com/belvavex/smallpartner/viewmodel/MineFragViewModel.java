/*
 * Holds data-bound profile fields for a user page, and forwards taps on its menu entries to the
 * base class's activity-change channel as view ids.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

public class MineFragViewModel extends BaseViewModel {

    //用户是否登录
    public ObservableField<Boolean> isLogin = new ObservableField(false);
    /**
     * The bound text fields start as empty strings rather than null.
     */
    public ObservableField<String> userPhoto = new ObservableField("");
    public ObservableField<String> username = new ObservableField("");
    public ObservableField<String> trust = new ObservableField("");

    public MineFragViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onClick(View view) {
        // Eleven view ids share one branch, so the observer tells them apart by the id value; any
        // other id is ignored.
        switch (view.getId()) {
            case R.id.ll_user_unlogin:
            case R.id.iv_userziliao:
            case R.id.ll_myphotos:
            case R.id.ll_myfocus:
            case R.id.ll_chat:
            case R.id.ll_mypublichs:
            case R.id.ll_myjoins:
            case R.id.ll_aboatus:
            case R.id.ll_updatepwd:
            case R.id.ll_feedback:
            case R.id.ll_exitapp:
                getActivityChange().setValue(view.getId());
                break;
        }
    }
}
