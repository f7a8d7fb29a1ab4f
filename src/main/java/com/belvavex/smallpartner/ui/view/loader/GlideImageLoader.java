package com.belvavex.smallpartner.ui.view.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the images of a Banner with Glide.
 */
public class GlideImageLoader {
    /**
     * One shared instance; it keeps no state between calls.
     */
    private static final GlideImageLoader INSTANCE = new GlideImageLoader();

    private GlideImageLoader() {
    }

    public static GlideImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Shows path in imageView: an address or file path (String) or a drawable id (Integer). A null
     * path clears the image.
     */
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path == null) {
            // Clearing cancels a pending request, so a late load cannot fill the view after it was
            // emptied.
            Glide.clear(imageView);
            imageView.setImageDrawable(null);
        } else if (path instanceof Integer) {
            Glide.with(context).load((Integer) path).into(imageView);
        } else if (path instanceof String) {
            Glide.with(context).load((String) path).into(imageView);
        } else {
            // Any other type goes to Glide's generic load.
            Glide.with(context).load(path).into(imageView);
        }
    }
}
