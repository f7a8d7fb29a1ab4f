package com.belvavex.smallpartner.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.Target;

/**
 * Centre-crops the image to the view's size and rounds its corners. The radius is in dp, e.g.
 * 10 is 10dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private final float radius;
    private final int radiusDp;

    public GlideRoundTransform(Context context, int radius) {
        super(context);
        // The dp value is kept for the id, since the px radius differs between screens.
        this.radiusDp = radius;
        // For example, 10 at density 3.0 is 30px.
        this.radius = radius * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = toTransform;
        // Without a known target size the image keeps its own size and is only rounded.
        if (outWidth != Target.SIZE_ORIGINAL && outHeight != Target.SIZE_ORIGINAL && outWidth > 0 && outHeight > 0) {
            // getConfig can be null for some bitmaps; ARGB_8888 is used then.
            Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
            Bitmap recycled = pool.get(outWidth, outHeight, config);
            // With a null pooled bitmap, centerCrop makes its own. With the same size it may
            // return toTransform itself.
            source = TransformationUtils.centerCrop(recycled, toTransform, outWidth, outHeight);
            // centerCrop may not use the pooled bitmap (same size, nothing to crop); it goes back.
            if (recycled != null && recycled != source && !pool.put(recycled)) {
                recycled.recycle();
            }
        }

        int width = source.getWidth();
        int height = source.getHeight();
        // The result has the size of source: the view's size when it was cropped, otherwise the
        // image's own.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        result.eraseColor(0);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // Outside the rounded corners the pixels stay transparent from eraseColor.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);

        // The cropped copy was made here and is no longer needed; Glide owns toTransform.
        if (source != toTransform && !pool.put(source)) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String getId() {
        // The radius is part of the id, so cached results of different radii are kept apart.
        return getClass().getName() + radiusDp;
    }
}
