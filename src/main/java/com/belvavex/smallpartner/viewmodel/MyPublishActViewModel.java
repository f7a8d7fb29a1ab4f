/*
 * Forwards a tap on layout_header_left to the activity by posting the view's id through
 * getActivityChange(); taps on any other view are ignored.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

public class MyPublishActViewModel extends BaseViewModel {
    public MyPublishActViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;
        }
    }
}
