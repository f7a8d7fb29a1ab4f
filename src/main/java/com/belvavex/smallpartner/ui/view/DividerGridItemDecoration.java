/*
 * Each child gets a gap of size pixels on its right and below it from getItemOffsets, and onDraw
 * paints that gap with the paint on every pass. Instances come only from the Builder, which
 * resolves the colour resource when build is called. With the Builder's defaults (transparent,
 * size 0) no gap is reserved and nothing shows.
 */
package com.belvavex.smallpartner.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lines of the given colour resource and size (px) on the right of and below every cell of a grid.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;

    /**
     * Takes a resolved colour value, not a resource id; only build calls it.
     */
    private DividerGridItemDecoration(int color, int size) {
        paint.setColor(color);
        this.size = size;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs down to bottom + size, so it also fills the corner square where
            // the two gaps meet. For example, with size 2 and a child whose right is 100 and
            // bottom is 50, it covers x 100–102 down to y 52, including the corner at x 100–102, y
            // 50–52.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Transparent until color is called; size stays 0 until size is called.
         */
        private int colorRes = android.R.color.transparent;
        private int size;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public DividerGridItemDecoration build() {
            // The colour is looked up here, so later calls to color do not change a decoration
            // that is already built.
            return new DividerGridItemDecoration(ContextCompat.getColor(context, colorRes), size);
        }
    }
}
