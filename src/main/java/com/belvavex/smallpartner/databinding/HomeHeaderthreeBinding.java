/*
 * Binds the LinearLayout root and TabLayout of home_headerthree to a HomeFragViewModel and to the
 * observable tab list that view model returns. Three dirty bits record what changed: 0x1 for the
 * list's contents, 0x2 for a new view model and 0x4 for a full invalidation. Setting the view
 * model, or any change reported by the list's listener, raises its bit and schedules a rebind.
 * executeBindings then reads the list from the view model, re-registers the listener on it in
 * observed slot 0, and passes the tab layout, list and view model to
 * BindingTabLayoutConfig.addTabSelect. Instances come from the static inflate and bind methods.
 */
package com.belvavex.smallpartner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvavex.smallpartner.viewmodel.HomeFragViewModel;

public class HomeHeaderthreeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TabLayout tablayout;
    // variables
    @Nullable
    private HomeFragViewModel mViewModel;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeHeaderthreeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot; slot 0 holds the tab list in executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Two slots: index 0 is the root and index 1 the tab layout, both located through their
        // binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tablayout = (android.support.design.widget.TabLayout) bindings[1];
        this.tablayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two per-source bits, so one assignment marks everything for
                // the 0x7 mask.
                mDirtyFlags = 0x4L;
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
        // Variable id 2 is the only one accepted; other ids return false with no effect.
        if (2 == variableId) {
            setViewModel((HomeFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model; the next pass will read its tab list and move the
            // list listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public HomeFragViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other local id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabItems((android.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabItems(android.databinding.ObservableArrayList ViewModelTabItems, int fieldId) {
        // The list listener reports its changes with field id 0, which is the only id that marks
        // the list dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when there is no view model, so the updateRegistration call then drops the
        // listener from any earlier list.
        android.databinding.ObservableArrayList viewModelTabItems = null;
        com.belvavex.smallpartner.viewmodel.HomeFragViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tabItems
                    viewModelTabItems = viewModel.getTabItems();
                }
                // Re-registering on each pass keeps slot 0 attached to the list the current view
                // model returns; when a different list comes back, the old one is released and its
                // changes no longer reach this binding.
                updateRegistration(0, viewModelTabItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: a list insert sets 0x1, and 0x1 & 0x7 is nonzero, so addTabSelect runs
                // again with the same list; a new view model (0x2) or invalidateAll (0x4) takes
                // the same path.
                com.belvavex.smallpartner.bindingconfig.BindingTabLayoutConfig.addTabSelect(this.tablayout, viewModelTabItems, viewModel);
        }
    }
    public static HomeHeaderthreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeHeaderthreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeHeaderthreeBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.home_headerthree, root, attachToRoot, bindingComponent);
    }
    public static HomeHeaderthreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeHeaderthreeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the root through
        // bind.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.home_headerthree, null, false), bindingComponent);
    }
    public static HomeHeaderthreeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeHeaderthreeBinding bind(@NonNull View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views from any other layout, since the slot mapping in the constructor only fits
        // home_headerthree.
        if (!"layout/home_headerthree_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeHeaderthreeBinding(bindingComponent, view);
    }
}
