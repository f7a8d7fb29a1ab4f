/*
 * Handles clicks for the data-update screen: the header's left button id is posted through
 * getActivityChange for the observer to act on, and any other id is ignored.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

public class UpdateDataActViewModel extends BaseViewModel {
    public UpdateDataActViewModel(@NonNull Application application) {
        super(application);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.layout_header_left:{
                getActivityChange().setValue(view.getId());
                break;
            }
            default:
        }
    }
}
