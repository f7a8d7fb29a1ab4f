/*
 * Turns taps on the circle-publishing screen's header into signals for its host. The back button
 * and the right header action each post their own view id on the activity-change LiveData, and the
 * host decides what to do with it.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

public class PublishCircleActViewModel extends BaseViewModel{

    public PublishCircleActViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()){
            case R.id.layout_header_left:
                getActivityChange().setValue(view.getId());
                break;
            case R.id.tv_header_right:
                getActivityChange().setValue(view.getId());
                break;
        }
    }


}
