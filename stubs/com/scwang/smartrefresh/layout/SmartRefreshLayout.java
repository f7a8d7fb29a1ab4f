// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout, the 1.0.4 "Loadmore" API), which
// no registry serves: a layout around one content view (a list). Pulled down while the content is
// at its top, it shows the header; released past the header's height it refreshes. Pulled up while
// the content is at its end, it shows the footer; released past it, it loads more unless loading
// was marked finished. The listener's answer ends the refresh or the load with finish*().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Lays the content out shifted by spinner, with the header just above it and the footer just below
 * it. Touch moves set spinner, release() chooses refresh, load or snap back, and
 * finishRefresh()/finishLoadmore() return it to 0.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final String PULL_DOWN = "下拉可以刷新", RELEASE_REFRESH = "释放立即刷新",
            REFRESHING = "正在刷新…", PULL_UP = "上拉加载更多", RELEASE_LOAD = "释放立即加载",
            LOADING = "正在加载…", LOAD_FAILED = "加载失败", NO_MORE = "没有更多数据了";
    private final int touchSlop;
    private View content;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private int headerHeight, footerHeight;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean disableContentWhenRefresh, refreshing, loading, loadmoreFinished, dragging;
    private float downY;
    /** How far the content is moved: down (> 0) under the header, up (< 0) over the footer. */
    private int spinner;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(100);
        footerHeight = dp(60);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
    }

    public void setHeaderHeight(float heightDp) {
        headerHeight = dp(heightDp);
        requestLayout();
    }

    public void setRefreshHeader(ClassicsHeader refreshHeader) {
        removeView(header);
        header = refreshHeader;
        header.setText(PULL_DOWN);
        addView(header);
    }

    public void setRefreshFooter(ClassicsFooter refreshFooter) {
        removeView(footer);
        footer = refreshFooter;
        footer.setText(loadmoreFinished ? NO_MORE : PULL_UP);
        addView(footer);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
        if (header != null) {
            header.setText(PULL_DOWN);
        }
        // The content jumps straight back here, where the library animates it back.
        moveTo(0);
    }

    public void finishLoadmore() {
        finishLoadmore(true);
    }

    public void finishLoadmore(boolean success) {
        loading = false;
        if (footer != null) {
            footer.setText(loadmoreFinished ? NO_MORE : success ? PULL_UP : LOAD_FAILED);
        }
        moveTo(0);
    }

    /** Finished: a pull up shows that there is no more and loads nothing. */
    public void setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        if (footer != null) {
            footer.setText(finished ? NO_MORE : PULL_UP);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        if (header != null) {
            header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        }
        if (footer != null) {
            footer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        content.layout(0, spinner, width, height + spinner);
        if (header != null) {
            header.layout(0, spinner - headerHeight, width, spinner);
        }
        if (footer != null) {
            footer.layout(0, height + spinner, width, height + spinner + footerHeight);
        }
    }

    private void moveTo(int offset) {
        spinner = offset;
        requestLayout();
    }

    private boolean contentBlocked() {
        return disableContentWhenRefresh && (refreshing || loading);
    }

    /** Starts a pull when the finger has moved past the slop toward a side the content can't scroll to. */
    private boolean startsDrag(float dy) {
        // With no header or footer set, a pull toward that side never starts, while the library
        // supplies a default one.
        return dy > touchSlop && header != null && !refreshing && !content.canScrollVertically(-1)
                || dy < -touchSlop && footer != null && !loading && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (contentBlocked()) {
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = startsDrag(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentBlocked()) {
            return true;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = startsDrag(dy);
                }
                if (dragging) {
                    // The content follows the finger at half its speed.
                    moveTo((int) (dy / 2));
                    if (spinner > 0) {
                        header.setText(spinner >= headerHeight ? RELEASE_REFRESH : PULL_DOWN);
                    } else if (spinner < 0 && !loadmoreFinished) {
                        footer.setText(-spinner >= footerHeight ? RELEASE_LOAD : PULL_UP);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (spinner >= headerHeight) {
            refreshing = true;
            header.setText(REFRESHING);
            moveTo(headerHeight);
            // Without a listener the layout stays refreshing until finishRefresh() is called,
            // whereas the library finishes on its own after a delay.
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        } else if (-spinner >= footerHeight && !loadmoreFinished) {
            loading = true;
            footer.setText(LOADING);
            moveTo(-footerHeight);
            if (loadmoreListener != null) {
                loadmoreListener.onLoadmore(this);
            }
        } else {
            moveTo(0);
        }
    }
}
