/*
 * Binding adapters for ImageView. android:src takes either a Bitmap or a resource id, and imageUrl
 * loads a host-relative path with Glide, either with an optional circle crop and a placeholder, or
 * with corners rounded to a given radius.
 */
package com.belvavex.smallpartner.bindingconfig;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.belvavex.smallpartner.constant.UrlPath;
import com.belvavex.smallpartner.ui.view.GlideCircleTransform;
import com.belvavex.smallpartner.ui.view.GlideRoundTransform;
import com.belvavex.smallpartner.util.LogUtil;

public class BindingImageViewConfig {
    private static final String BASE_URL = UrlPath.host;

    @BindingAdapter("android:src")
    public static void setSrc(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    @BindingAdapter("android:src")
    public static void setSrc(ImageView view, int resourceId) {
        view.setImageResource(resourceId);
    }

    /**
     * With requireAll false, absent attributes arrive as data binding defaults: circle is false
     * and def is null, which gives no transform and a null placeholder.
     */
    @BindingAdapter(value = {"imageUrl", "circle", "def"}, requireAll = false)
    public static void loadImage(ImageView view, String url, boolean circle, Drawable def) {
        // The host's last character is dropped before the path is appended, so host "h/" and path
        // "/a.png" give "h/a.png". A null url is appended as the text null.
        String finalUrl = BASE_URL.substring(0, BASE_URL.length() - 1) + url;
        DrawableTypeRequest<String> request = Glide.with(view.getContext()).load(finalUrl);
        if (circle)
            request.bitmapTransform(new GlideCircleTransform(view.getContext()));
        request.placeholder(def)
                .into(view);
    }

    /**
     * Chosen only when imageUrl, radius and def are all set; GlideRoundTransform rounds the
     * corners to the given radius.
     */
    @BindingAdapter(value = {"imageUrl", "radius", "def"}, requireAll = true)
    public static void loadImage(ImageView view, String url, int radius, Drawable def) {
        String finalUrl = BASE_URL.substring(0, BASE_URL.length() - 1) + url;
        LogUtil.e("radius" + radius);
        Glide.with(view.getContext()).load(finalUrl)
                .bitmapTransform(new GlideRoundTransform(view.getContext(), radius))
                .into(view);
    }
}
