/*
 * Binding adapter that routes item and banner click listeners into the single
 * RecyclerViewItemClickSupport attached to a RecyclerView, plus a listener interface for clicks on
 * a child view of an item.
 */
package com.belvavex.smallpartner.bindingconfig;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvavex.smallpartner.ui.view.Banner.Banner;

public class BindingRecycleViewConfig {

    @BindingAdapter(value = {"addOnItemClick", "onBannerClickListener"}, requireAll = false)
    public static void addOnItemClick(RecyclerView recyclerView, RecyclerViewItemClickSupport.OnItemClickListener listener, Banner.OnBannerClickListener bannerClickListener) {
        // addTo reuses the support stored on the view, so each binding pass replaces both
        // listeners, with null when an attribute is absent.
        RecyclerViewItemClickSupport.addTo(recyclerView).setOnItemClickListener(listener)
                .setOnBannerClickListener(bannerClickListener);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, Object item);
    }
}
