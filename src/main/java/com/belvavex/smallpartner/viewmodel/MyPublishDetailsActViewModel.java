/*
 * Reports taps to the activity by posting the tapped view's id through getActivityChange(). Only
 * layout_header_left and civ_userphoto are forwarded, and the activity tells them apart by the id
 * value. Taps on other views do nothing.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

public class MyPublishDetailsActViewModel extends BaseViewModel {
    public MyPublishDetailsActViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.civ_userphoto:
                getActivityChange().setValue(v.getId());
                break;
        }
    }
}
