/*
 * Forwards taps on the header back area, the avatar and the nickname to the host by posting each
 * view's id to getActivityChange().
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

public class CompanionActViewModel extends BaseViewModel {
    public CompanionActViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onClick(View v) {
        // The host tells these three taps apart only by the Integer id it receives; any other view
        // id is ignored.
        switch (v.getId()) {
            case R.id.layout_header_left://back
                getActivityChange().setValue(v.getId());
                break;
            case R.id.civ_avatar:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_nick:
                getActivityChange().setValue(v.getId());
                break;

        }
    }
}
