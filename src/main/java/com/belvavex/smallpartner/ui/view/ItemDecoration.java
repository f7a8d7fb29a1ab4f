/*
 * The constructor converts the dp size to pixels once, getItemOffsets reserves that gap after
 * every item, and onDraw fills the gap only when the colour constructor was used. Any orientation
 * value other than LinearLayoutManager.VERTICAL is treated as horizontal.
 */
package com.belvavex.smallpartner.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space after each item of a list: below it (orientation LinearLayoutManager.VERTICAL, 1) or on its
 * right (HORIZONTAL, 0). The size is in dp. With a colour the space is drawn as a divider line.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private Paint paint;

    public ItemDecoration(Context context, int orientation, int size) {
        this.orientation = orientation;
        // Rounded to whole pixels; for example, 1dp at density 1.5 gives 1.5, which rounds to 2px.
        this.size = Math.round(size * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Here color is a colour value handed to Paint.setColor, not a resource id.
     */
    public ItemDecoration(Context context, int color, int orientation, int size) {
        this(context, orientation, size);
        paint = new Paint();
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // paint is null when the constructor without a colour was used, so the gap stays empty and
        // the background shows through.
        if (paint == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The line is as wide as the child and size pixels tall, directly under it.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                // The line is as tall as the child and size pixels wide, directly to its right.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
