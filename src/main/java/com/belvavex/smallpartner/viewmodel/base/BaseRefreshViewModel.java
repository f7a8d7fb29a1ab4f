/*
 * Adds swipe-to-refresh state to the recycler view model: an observable refreshing flag for the
 * layout to bind, with setter and getter, and an empty onRefresh for subclasses to override with
 * their reload logic.
 */
package com.belvavex.smallpartner.viewmodel.base;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;

public class BaseRefreshViewModel<T> extends BaseRecyclerViewModel<T> implements SwipeRefreshLayout.OnRefreshListener{
    /* ---------- Values Booleans ---------- */
    private final ObservableBoolean refreshing = new ObservableBoolean(false);

    /* ---------------------------------------- */
    /* ---------- Constructors ---------- */
    /* ---------------------------------------- */

    public BaseRefreshViewModel(@NonNull Application application,int itemLayout) {
        super(application,itemLayout);
    }

    /* ---------------------------------------- */
    /* ---------- SwipeRefreshLayout ---------- */
    /* ---------------------------------------- */

    @Override
    public void onRefresh() {
    }

    /**
     * 设置刷新状态
     *
     * @param isRefreshing
     */
    public void setRefreshing(Boolean isRefreshing) {
        // The Boolean is unboxed here, so passing null throws NullPointerException.
        refreshing.set(isRefreshing);
    }

    /**
     * 获取刷新状态
     */
    public ObservableBoolean getRefreshing() {
        // Returns the same ObservableBoolean each time, so bindings observe every later
        // setRefreshing call.
        return this.refreshing;
    }
}
