/*
 * Forwards only a tap on the header's left button, as its view id, to the activity-change channel
 * inherited from the base class; it ignores other clicks.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

public class MyJoinsActViewModel extends BaseViewModel {
    public MyJoinsActViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_header_left:
                getActivityChange().setValue(view.getId());
                break;
        }
    }
}
