/*
 * Binds a refreshable list view model to a given item layout; onRefresh is empty, so a refresh
 * here loads nothing.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.belvavex.smallpartner.viewmodel.base.BaseRefreshViewModel;

public class PaggingViewModel extends BaseRefreshViewModel {

    public PaggingViewModel(@NonNull Application application, int itemLayout) {
        super(application, itemLayout);
    }


    @Override
    public void onRefresh() {

    }

}
