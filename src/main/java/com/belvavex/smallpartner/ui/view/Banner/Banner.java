package com.belvavex.smallpartner.ui.view.Banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.BannerBinding;
import com.belvavex.smallpartner.ui.view.loader.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * An image carousel: the pages of a pager show the images through the image loader, the title
 * bar shows the current page's title and the dots show which page it is. With more than one
 * image the pages turn by themselves every few seconds, from the last back to the first.
 * <p>
 * Usage: {@code banner.setImages(urls).setBannerTitles(titles).setImageLoader(loader).start()}.
 */
public class Banner extends FrameLayout {
    /**
     * Time each page stays before the next one is shown.
     */
    public static final long DELAY_MILLIS = 3000;
    /**
     * Dots are 6dp wide with 3dp on each side, so their centres are 12dp apart.
     */
    private static final int DOT_SIZE_DP = 6;
    private static final int DOT_MARGIN_DP = 3;

    private final BannerBinding mBinding;
    /**
     * The caller's list is copied in, so later changes to it do not touch the pages until it is
     * set again.
     */
    private final List<Object> mImages = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private GlideImageLoader mImageLoader;
    private OnBannerClickListener mOnBannerClickListener;
    /**
     * Set by start; the pages turn only after start and while the banner is attached.
     */
    private boolean mStarted;
    private boolean mAttached;

    private final Runnable mAutoScroll = new Runnable() {
        @Override
        public void run() {
            int count = mImages.size();
            // The runnable posts itself again only while there are two or more pages. With one or
            // none it stops.
            if (count > 1) {
                // With 4 pages, page 3 goes to (3 + 1) % 4 = 0.
                int next = (mBinding.viewPager.getCurrentItem() + 1) % count;
                // Going back from the last page to the first jumps, rather than sliding past every
                // page.
                mBinding.viewPager.setCurrentItem(next, next != 0);
                postDelayed(this, DELAY_MILLIS);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this frame, so the pager, title and indicator are its
        // children.
        mBinding = BannerBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // No titles are set yet, so this hides the title bar.
        showPage(0);
    }

    /**
     * The images, one page each: addresses (String) or anything the image loader takes. A null
     * list means no pages.
     */
    public Banner setImages(List<?> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    /**
     * The titles; title n is shown with page n. A null list means no titles, and the title bar is
     * hidden.
     */
    public Banner setBannerTitles(List<String> titles) {
        mTitles.clear();
        if (titles != null) {
            mTitles.addAll(titles);
        }
        return this;
    }

    public Banner setImageLoader(GlideImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /**
     * Called with the index of the tapped page. Without a listener a tap counts as a click on the
     * banner itself.
     */
    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        mOnBannerClickListener = listener;
        return this;
    }

    /**
     * Shows the images and titles set so far from the first page on, and starts turning the pages.
     * It may be called again after new images are set.
     */
    public Banner start() {
        // Removing the pending turn first keeps two turns from being queued when start is called
        // again.
        stopAutoScroll();
        // A new adapter makes the pager build every page again from the current images.
        mBinding.viewPager.setAdapter(new BannerPagerAdapter());
        // The dots are built before showPage, so it has children to colour.
        buildIndicator();
        // Called directly so the title and dots match page 0 at once.
        showPage(0);
        mStarted = true;
        startAutoScroll();
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The pages stay still while a finger is down, so the user's drag is not overtaken.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoScroll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger restarts the wait in full, so the page stays DELAY_MILLIS
                // after release.
                startAutoScroll();
                break;
            default:
                break;
        }
        // The pager still gets every event; only the timer is touched.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A banner scrolled out of a list stops until it is attached again.
        mAttached = false;
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    private void startAutoScroll() {
        removeCallbacks(mAutoScroll);
        // All three must hold. An attach before start, or a start while detached, posts nothing.
        if (mStarted && mAttached && mImages.size() > 1) {
            postDelayed(mAutoScroll, DELAY_MILLIS);
        }
    }

    private void stopAutoScroll() {
        removeCallbacks(mAutoScroll);
    }

    private void buildIndicator() {
        LinearLayout indicator = mBinding.indicator;
        indicator.removeAllViews();
        int count = mImages.size();
        // One page needs no dots.
        indicator.setVisibility(count > 1 ? VISIBLE : GONE);
        if (count <= 1) {
            return;
        }
        int size = dp(DOT_SIZE_DP);
        int margin = dp(DOT_MARGIN_DP);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = margin;
            params.rightMargin = margin;
            indicator.addView(dot, params);
        }
    }

    /**
     * Shows the title of the page at position and marks its dot.
     */
    private void showPage(int position) {
        if (mTitles.isEmpty()) {
            mBinding.bannerTitle.setVisibility(GONE);
        } else {
            mBinding.bannerTitle.setVisibility(VISIBLE);
            // With fewer titles than images, the later pages show an empty title.
            mBinding.bannerTitle.setText(position < mTitles.size() ? mTitles.get(position) : "");
        }
        LinearLayout indicator = mBinding.indicator;
        int selected = ContextCompat.getColor(getContext(), R.color.binding_text_dark);
        int normal = ContextCompat.getColor(getContext(), R.color.binding_text_hint);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // Each dot gets its own drawable, so the colours are not shared between dots.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? selected : normal);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        // For example, 6dp at density 2.0 is 12px, rounded to the nearest pixel.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void onPageClick(int position) {
        if (mOnBannerClickListener != null) {
            mOnBannerClickListener.onBannerClick(position);
        } else {
            // Lets a click listener set on the banner (e.g. a list's row listener) get the tap.
            performClick();
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page object is the ImageView itself.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Without a loader, the pages are empty images that still take taps.
            if (mImageLoader != null) {
                mImageLoader.displayImage(container.getContext(), mImages.get(position), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPageClick(position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnBannerClickListener {
        /**
         * @param position index of the tapped page, from 0
         */
        void onBannerClick(int position);
    }
}
