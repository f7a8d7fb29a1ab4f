/*
 * AndroidViewModel subclass that only passes the application to its parent and adds nothing.
 */
package com.belvavex.smallpartner.viewmodel.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

public class HttpViewModel extends AndroidViewModel {

    public HttpViewModel(@NonNull Application application) {
        super(application);
    }

}
