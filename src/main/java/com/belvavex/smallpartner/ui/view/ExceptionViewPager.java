package com.belvavex.smallpartner.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that ignores the IllegalArgumentException ("pointerIndex out of range") a ViewPager
 * throws on some multi-touch gestures, instead of crashing the gallery.
 */
public class ExceptionViewPager extends ViewPager {
    public ExceptionViewPager(Context context) {
        super(context);
    }

    public ExceptionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Only IllegalArgumentException is caught; others still propagate.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The gesture is then not intercepted, so the child keeps it and the pager does not
            // crash.
            return false;
        }
    }
}
