/*
 * Root of the view model hierarchy: an AndroidViewModel that takes the shared HttpRequest instance
 * at construction and exposes a MutableLiveData for signalling activity changes and an observable
 * list of tab items. TabLayout and View click callbacks are implemented empty, so subclasses
 * override only those they need. A separate click listener can be stored through
 * setOnclickListener; onClick here does not call it.
 */
package com.belvavex.smallpartner.viewmodel.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.belvavex.smallpartner.net.HttpRequest;

public class BaseViewModel<T> extends AndroidViewModel implements TabLayout.OnTabSelectedListener, View.OnClickListener {
    /* ---------- Values ObservableFields ---------- */
    protected HttpRequest mHttpRequest;

    /* ---------- Values Array ---------- */
    private MutableLiveData<Object> mActivitChange = new MutableLiveData<>();
    /**
     * Tab entries kept in an observable list, so bound views see additions and removals.
     */
    public ObservableArrayList<Object> mTabItems = new ObservableArrayList<>();
    public View.OnClickListener mOnclickListener;

    /* ---------------------------------------- */
    /* ---------- Constructors ---------- */
    /* ---------------------------------------- */

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // Subclasses use this inherited field for requests instead of getting the instance
        // themselves.
        mHttpRequest = HttpRequest.getInstance();
    }

    /**
     * Returns the live data object itself, so callers can both observe and post to it.
     */
    public MutableLiveData<Object> getActivityChange() {
        return mActivitChange;
    }

    public ObservableArrayList<Object> getTabItems() {
        return mTabItems;
    }


    /* ---------------------------------------- */
    /* ---------- TabLayout ---------- */
    /* ---------------------------------------- */

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /* ---------------------------------------- */
    /* ---------- OnClick ---------- */
    /* ---------------------------------------- */

    @Override
    public void onClick(View v) {

    }

    /**
     * Only stores the listener in the public field; nothing in this class invokes it.
     */
    public void setOnclickListener(View.OnClickListener onclickListener) {
        mOnclickListener = onclickListener;
    }
}
