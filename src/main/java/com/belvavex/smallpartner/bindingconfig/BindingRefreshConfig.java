package com.belvavex.smallpartner.bindingconfig;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingListener;
import android.support.v4.widget.SwipeRefreshLayout;

public class BindingRefreshConfig {
    /**
     * Only this one overload may exist: a generated binding passes a bare null as the third
     * argument. The refreshing state itself is set by the bindings through setRefreshing.
     */
    @BindingAdapter(value = {"onRefreshListener", "refreshingAttrChanged"}, requireAll = false)
    public static void setOnRefreshListener(SwipeRefreshLayout view, final SwipeRefreshLayout.OnRefreshListener listener,
                                            final InverseBindingListener refreshingAttrChanged) {
        // A null listener (view model unset) removes the previous one, so a pull does nothing.
        if (listener == null && refreshingAttrChanged == null) {
            view.setOnRefreshListener(null);
            return;
        }
        // A listener is set when either argument is present, so a two-way binding of "refreshing"
        // alone still learns of a pull.
        view.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Runs the view model's action before the two-way binding reads the new state.
                if (listener != null) {
                    listener.onRefresh();
                }
                // Tells a two-way binding of "refreshing" that the view started refreshing.
                if (refreshingAttrChanged != null) {
                    refreshingAttrChanged.onChange();
                }
            }
        });
    }
}
