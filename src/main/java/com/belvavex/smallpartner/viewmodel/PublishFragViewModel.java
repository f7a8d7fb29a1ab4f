/*
 * Passes taps on the publish screen's four category entries to the host by posting the tapped
 * view's id on the activity-change LiveData.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

public class PublishFragViewModel extends BaseViewModel{
    public PublishFragViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onClick(final View view) {
        // Every listed case posts the same kind of value, so the host, not this class, tells the
        // categories apart by id. A view with any other id posts nothing.
        switch (view.getId()){
            case R.id.ll_other://约会玩法
                getActivityChange().setValue(view.getId());
                break;
            case R.id.ll_sport://运动
                getActivityChange().setValue(view.getId());
                break;
            case R.id.ll_tourism://旅游见面
                getActivityChange().setValue(view.getId());
                break;
            case R.id.ll_entertainment://娱乐
                getActivityChange().setValue(view.getId());
                break;
        }
    }
}
