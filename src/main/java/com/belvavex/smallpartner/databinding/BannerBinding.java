/*
 * Gives callers typed references to the banner layout's root FrameLayout, view pager, title and
 * indicator row. Every inflate and bind path ends in the constructor. The constructor takes the
 * views from mapBindings, using the id-to-slot table in the static block, and then schedules a
 * first rebind. A dirty-flag long, read and written under the object's own lock, records whether a
 * rebind is pending. The HomeHeaderItem is only stored and returned, and no view is filled from
 * it.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.HomeHeaderItem;
import com.belvavex.smallpartner.ui.view.Banner.BannerViewPaper;

public class BannerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout bannerLayout;
    @NonNull
    public final TextView bannerTitle;
    @NonNull
    public final LinearLayout indicator;
    @NonNull
    public final BannerViewPaper viewPager;
    /**
     * All bits are set at first, so a pending rebind is reported from construction. invalidateAll
     * in the constructor then narrows this to 0x2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private HomeHeaderItem mViewModel;

    public BannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: slot 0 is the root and slots 1 to 3 come from sViewsWithIds, so
        // each cast below relies on that table matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bannerLayout = (FrameLayout) bindings[0];
        // Clearing the layout tag the root arrived with frees its tag for setRootTag just below.
        this.bannerLayout.setTag(null);
        this.bannerTitle = (TextView) bindings[2];
        this.indicator = (LinearLayout) bindings[3];
        this.viewPager = (BannerViewPaper) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flag is assigned rather than OR-ed, so any earlier bits are replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((HomeHeaderItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model only, without setting a dirty bit or requesting a rebind.
     */
    public void setViewModel(@Nullable HomeHeaderItem ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public HomeHeaderItem getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock the other methods use. The copy is not read
        // afterwards, so no view changes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BannerBinding>inflate(inflater, R.layout.banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the same tag check applies.
        return bind(inflater.inflate(R.layout.banner, null, false), bindingComponent);
    }
    @NonNull
    public static BannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this exact value throws here, before the constructor casts any
        // of its children.
        if (!"layout/banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BannerBinding(bindingComponent, view);
    }
        static {
            // Slot numbers here must match the indexes the constructor reads, or the casts there
            // receive the wrong widget.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.viewPager, 1);
            sViewsWithIds.put(R.id.banner_title, 2);
            sViewsWithIds.put(R.id.indicator, 3);
        }
    }
