package com.belvavex.smallpartner.ui.view.Banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the banner layout, in which Banner shows its pages.
 */
public class BannerViewPaper extends ViewPager {
    /**
     * This adds nothing to ViewPager. The two constructors let it be made in code or from a
     * layout.
     */
    public BannerViewPaper(Context context) {
        super(context);
    }

    public BannerViewPaper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
