/*
 * Binding adapters for a Banner. bannerItem copies a header item's images and titles into the
 * banner, sets the shared Glide loader and starts it, and onBannerClick passes a click listener
 * straight through.
 */
package com.belvavex.smallpartner.bindingconfig;

import android.databinding.BindingAdapter;

import com.belvavex.smallpartner.adapter.HomeHeaderItem;
import com.belvavex.smallpartner.ui.view.Banner.Banner;
import com.belvavex.smallpartner.ui.view.loader.GlideImageLoader;

public class BindingBannerConfig {
    @BindingAdapter("bannerItem")
    public static void setBannerItem(Banner banner, HomeHeaderItem headerItem) {
        // A null item leaves the banner untouched; start is called only after images, titles and
        // loader are set.
        if (headerItem != null) {
            banner.setImages(headerItem.getImages())
                    .setBannerTitles(headerItem.getTitles())
                    .setImageLoader(GlideImageLoader.getInstance())
                    .start();
        }
    }

    @BindingAdapter("onBannerClick")
    public static void setBannerClick(Banner banner, Banner.OnBannerClickListener listener) {
        banner.setOnBannerClickListener(listener);
    }
}
