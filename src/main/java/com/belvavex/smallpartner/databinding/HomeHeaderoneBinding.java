/*
 * Binds the single Banner view of the home_headerone layout to a nullable HomeHeaderItem. Setting
 * the item or calling invalidateAll raises a bit in mDirtyFlags and asks the data binding runtime
 * for a rebind. executeBindings later takes and clears those bits under the lock and hands the
 * banner and the item to BindingBannerConfig.setBannerItem. Instances are built through the static
 * inflate and bind methods, and bind accepts only a root carrying this layout's tag.
 */
package com.belvavex.smallpartner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvavex.smallpartner.adapter.HomeHeaderItem;

public class HomeHeaderoneBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final com.belvavex.smallpartner.ui.view.Banner.Banner banner;
    // variables
    @Nullable
    private HomeHeaderItem mViewModel;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeHeaderoneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is enough because the banner at index 0 is the only mapped view; with sIncludes
        // and sViewsWithIds both null, it is found by its binding tag alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.banner = (com.belvavex.smallpartner.ui.view.Banner.Banner) bindings[0];
        // Clears the binding tag that mapBindings used, so the view's tag is free for other use
        // after mapping.
        this.banner.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so the first pass pushes whatever view model
        // is present, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the rebind-everything bit, and it is caught by
                // the 0x3 mask in executeBindings together with the view-model bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id leaves all state untouched and
        // returns false.
        if (2 == variableId) {
            setViewModel((HomeHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeHeaderItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; requestRebind below only schedules a pass,
            // so several sets before a frame end in one update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public HomeHeaderItem getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed-field slots, so no field change callbacks can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setViewModel that lands
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvavex.smallpartner.adapter.HomeHeaderItem viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
                // banner is updated; a null view model is passed on unchanged.
                com.belvavex.smallpartner.bindingconfig.BindingBannerConfig.setBannerItem(this.banner, viewModel);
        }
    }
    public static HomeHeaderoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeHeaderoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeHeaderoneBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.home_headerone, root, attachToRoot, bindingComponent);
    }
    public static HomeHeaderoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeHeaderoneBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the root through
        // bind.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.home_headerone, null, false), bindingComponent);
    }
    public static HomeHeaderoneBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeHeaderoneBinding bind(@NonNull View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views from any other layout, since the constructor's slot mapping only fits
        // home_headerone.
        if (!"layout/home_headerone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeHeaderoneBinding(bindingComponent, view);
    }
}
