/*
 * Binding adapters and conversions that install RecyclerView adapters from layout attributes.
 * setAdapter and setPageAdapter create an adapter on the first binding pass. On later passes they
 * only push new items or headers into the adapter already attached, after casting it to the
 * expected type. The two conversions let a layout pass an ItemViewSelector where an ItemViewArg is
 * expected, and a class-name string where an adapter factory is expected.
 */
package com.belvavex.smallpartner.bindingconfig;

import android.databinding.BindingAdapter;
import android.databinding.BindingConversion;
import android.support.v7.widget.RecyclerView;

import com.belvavex.smallpartner.adapter.BindingRecyclerViewAdapter;
import com.belvavex.smallpartner.adapter.BindingRecyclerViewAdapterFactory;
import com.belvavex.smallpartner.adapter.base.PageAndHeaderAdapter;
import com.belvavex.smallpartner.collections.ItemViewArg;
import com.belvavex.smallpartner.collections.ItemViewSelector;

import java.util.List;

public class BindingRecycleViewAdapterConfig {
    @BindingAdapter(value = {"itemView", "items", "adapter"}, requireAll = false)
    public static <T> void setAdapter(RecyclerView recyclerView, ItemViewArg<T> itemView, List<T> items, BindingRecyclerViewAdapterFactory factory) {
        // On a later binding pass, itemView and factory are not consulted; only the items reach
        // the existing adapter.
        BindingRecyclerViewAdapter<T> adapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        if (factory == null) {
            factory = BindingRecyclerViewAdapterFactory.DEFAULT;
        }

        if (adapter == null) {
            adapter = factory.create(recyclerView, itemView);
            // Items are set before the adapter is attached, so the adapter already holds them when
            // RecyclerView first sees it.
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }

    @BindingAdapter(value = {"itemView", "headers"}, requireAll = false)
    public static <T> void setPageAdapter(RecyclerView recyclerView, ItemViewArg<T> itemView, List headers) {
        PageAndHeaderAdapter<T> adapter = (PageAndHeaderAdapter<T>) recyclerView.getAdapter();
        // The ItemViewArg is used only when the adapter is first created; later passes replace
        // only the headers.
        if (adapter == null) {
            adapter = new PageAndHeaderAdapter<T>(itemView);
            adapter.setHeaders(headers);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setHeaders(headers);
        }

    }

    @BindingConversion
    public static ItemViewArg toItemViewArg(ItemViewSelector<?> itemViewSelector) {
        return ItemViewArg.of(itemViewSelector);
    }

    @BindingConversion
    public static BindingRecyclerViewAdapterFactory toRecyclerViewAdapterFactory(final String className) {
        // The returned factory builds the adapter by handing className and the item view arg to
        // Utils.createClass, then casts the result.
        return new BindingRecyclerViewAdapterFactory() {
            @Override
            public <T> BindingRecyclerViewAdapter<T> create(RecyclerView recyclerView, ItemViewArg<T> itemView) {
                return (BindingRecyclerViewAdapter<T>) Utils.createClass(className, itemView);
            }
        };
    }

}
