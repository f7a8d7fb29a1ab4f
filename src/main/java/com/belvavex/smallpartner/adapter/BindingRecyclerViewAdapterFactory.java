/*
 * Declares one creation method plus a DEFAULT instance; DEFAULT ignores the RecyclerView argument
 * and builds the adapter from the ItemViewArg alone.
 */
package com.belvavex.smallpartner.adapter;

import android.support.v7.widget.RecyclerView;

import com.belvavex.smallpartner.collections.ItemViewArg;

/**
 * Makes the adapter that BindingRecycleViewAdapterConfig sets on a RecyclerView.
 */
public interface BindingRecyclerViewAdapterFactory {
    <T> BindingRecyclerViewAdapter<T> create(RecyclerView recyclerView, ItemViewArg<T> itemViewArg);

    /**
     * Makes a plain BindingRecyclerViewAdapter.
     */
    BindingRecyclerViewAdapterFactory DEFAULT = new BindingRecyclerViewAdapterFactory() {
        @Override
        public <T> BindingRecyclerViewAdapter<T> create(RecyclerView recyclerView, ItemViewArg<T> itemViewArg) {
            return new BindingRecyclerViewAdapter<>(itemViewArg);
        }
    };
}
