/*
 * Handles clicks for an about-us screen. Only the header's left control reacts, by posting its
 * view id through the base class's activity-change channel for the screen to handle.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

public class AboutUsActViewModel extends BaseViewModel {

    public AboutUsActViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onClick(View v) {
        // Any other view id falls through and is ignored.
        switch (v.getId()){
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;
        }
    }
}
