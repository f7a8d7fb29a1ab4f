package com.belvavex.smallpartner.bindingconfig;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

import com.belvavex.smallpartner.collections.LayoutManagers;

/**
 * Adapter for the layoutManager attribute, which takes a LayoutManagers factory from the view
 * model.
 */
public class BindingLayoutManagerConfig {
    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        // Bindings pass null while the view model is unset; the current layout manager is kept
        // then. Each non-null factory makes a new manager, since one cannot be shared.
        if (layoutManagerFactory != null) {
            recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
        }
    }
}
