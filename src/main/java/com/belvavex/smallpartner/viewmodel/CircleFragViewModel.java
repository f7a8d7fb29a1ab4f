package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

/**
 * Forwards taps on iv_header_right1 to the host by posting that view id to getActivityChange();
 * taps on any other view are ignored.
 */
public class CircleFragViewModel extends BaseViewModel {
    public CircleFragViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_header_right1:
                getActivityChange().setValue(v.getId());

                break;
        }
    }
}
