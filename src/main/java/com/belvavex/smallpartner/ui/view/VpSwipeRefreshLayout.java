package com.belvavex.smallpartner.ui.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A SwipeRefreshLayout that leaves horizontal drags to its children, so that a ViewPager (such as
 * the home banner) inside it can be swiped sideways without a refresh starting.
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    /**
     * True once the current gesture has been found to be horizontal; it stays with the children
     * until the finger is lifted.
     */
    private boolean mHorizontalDrag;

    public VpSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // How far a finger must move before it counts as a drag, in pixels for this screen.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                // Each new gesture starts undecided.
                mHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mHorizontalDrag) {
                    // Later moves of a horizontal gesture skip super, so no refresh can start
                    // part-way through it.
                    return false;
                }
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                // A move past the slop that is more sideways than up or down is horizontal.
                if (dx > mTouchSlop && dx > dy) {
                    mHorizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHorizontalDrag = false;
                break;
            default:
                break;
        }
        // Down, up, small moves and mostly vertical moves still reach SwipeRefreshLayout, which
        // needs the down to measure a pull.
        return super.onInterceptTouchEvent(ev);
    }
}
