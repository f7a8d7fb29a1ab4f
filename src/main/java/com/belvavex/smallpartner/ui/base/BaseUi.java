package com.belvavex.smallpartner.ui.base;

import android.os.Parcelable;

import java.io.Serializable;

/**
 * What every screen of the app gives its base class: the layout, the view model class, and the
 * two steps run after the binding is made.
 */
public interface BaseUi {
    /**
     * The layout resource the base class binds.
     */
    int setLayout();

    /**
     * This may return null for a screen without a view model.
     */
    Class createViewModel();

    void init();

    void loadData();

    void startActivity(Class activityName, Parcelable value);

    void startActivity(Class activityName, Serializable value);
}
