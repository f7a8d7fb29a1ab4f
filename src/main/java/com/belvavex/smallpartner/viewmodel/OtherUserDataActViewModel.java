/*
 * Handles clicks for a screen whose only action here is the header's left button; its id is
 * forwarded through getActivityChange() for the observer to act on.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

public class OtherUserDataActViewModel extends BaseViewModel {
    public OtherUserDataActViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;

        }
    }
}
