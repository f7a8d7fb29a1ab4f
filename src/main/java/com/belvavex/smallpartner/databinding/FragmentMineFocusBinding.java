/*
 * Binds fragment_mine_focus, a SwipeRefreshLayout root that holds a RecyclerView, to a
 * MineFocusFragViewModel. The view model supplies the list's layout manager factory, its item
 * click listener and the refresh listener target, and these are applied only when the view model
 * is set or everything is invalidated. It also supplies an ObservableBoolean that drives the
 * refresh spinner and is watched, so a change to it triggers a rebind. The dirty bits are 1 for
 * the refreshing flag, 4 for setViewModel and 8 for invalidateAll.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class FragmentMineFocusBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @Nullable
    private String mAdapterClassName;
    @Nullable
    private com.belvavex.smallpartner.viewmodel.MineFocusFragViewModel mViewModel;
    @NonNull
    public final android.support.v7.widget.RecyclerView productsList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refresh;
    
    static {
        sIncludes = null;
        // No view is located by id here; both kept views are found through binding tags.
        sViewsWithIds = null;
    }
    
    public FragmentMineFocusBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // One listener slot is used, for the view model's refreshing ObservableBoolean.
        super(bindingComponent, root, 1);
        // Slot 0 is the SwipeRefreshLayout root and slot 1 is the RecyclerView inside it.
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.productsList = ((android.support.v7.widget.RecyclerView) bindings[1]);
        this.productsList.setTag(null);
        this.refresh = ((android.support.v4.widget.SwipeRefreshLayout) bindings[0]);
        this.refresh.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 8 is the full-invalidate bit and falls inside both masks that
            // executeBindings tests (13 and 12).
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 1 is the adapter class name and id 2 is the view model; any other id returns false.
        if (1 == variableId) {
            this.setAdapterClassName((String)variable);
        } else  if (2 == variableId) {
            this.setViewModel((com.belvavex.smallpartner.viewmodel.MineFocusFragViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setAdapterClassName(@Nullable final String AdapterClassName) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mAdapterClassName = AdapterClassName;
    }
    
    @Nullable
    public String getAdapterClassName() {
        return this.mAdapterClassName;
    }
    
    public void setViewModel(@Nullable final com.belvavex.smallpartner.viewmodel.MineFocusFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes the next rebind re-read the layout manager, click listener and
            // refreshing flag from the new view model.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Nullable
    public com.belvavex.smallpartner.viewmodel.MineFocusFragViewModel getViewModel() {
        return this.mViewModel;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return this.onChangeViewModelRefreshing((android.databinding.ObservableBoolean)object, fieldId);
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelRefreshing(final android.databinding.ObservableBoolean refreshing, final int fieldId) {
        // Only fieldId 0 counts as a change, and it marks bit 1 so the spinner state is re-read.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The snapshot and the clear happen under the lock, so a change during this rebind is
            // kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean viewModelRefreshingBoolean = false;
        @Nullable
        com.belvavex.smallpartner.collections.LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        @Nullable
        com.belvavex.smallpartner.bindingconfig.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        android.databinding.ObservableBoolean viewModelRefreshing = null;
        final com.belvavex.smallpartner.viewmodel.MineFocusFragViewModel viewModel = mViewModel;
        // The value 13 is 8, 4 and 1: any pending change reaches this block.
        if ((dirtyFlags & 13L) != 0) {
            // The layout manager and item click listener are fetched only for a new view model or
            // a full invalidate (12), not when only refreshing changed.
            if ((dirtyFlags & 12L) != 0 && viewModel != null) {
                viewModelLayoutManager = viewModel.getLayoutManager();
                viewModelOnItemClickListener = viewModel.getOnItemClickListener();
            }
            if (viewModel != null) {
                viewModelRefreshing = viewModel.getRefreshing();
            }
            // Re-points slot 0 at the current view model's refreshing field, or drops the slot
            // when there is no view model.
            this.updateRegistration(0, viewModelRefreshing);
            if (viewModelRefreshing != null) {
                viewModelRefreshingBoolean = viewModelRefreshing.get();
            }
        }
        if ((dirtyFlags & 12L) != 0) {
            com.belvavex.smallpartner.bindingconfig.BindingLayoutManagerConfig.setLayoutManager(this.productsList, viewModelLayoutManager);
            // The view model is passed in along with its click listener; the listener is null when
            // the view model is missing.
            com.belvavex.smallpartner.bindingconfig.BindingRecycleViewConfig.addOnItemClick(this.productsList, viewModelOnItemClickListener, viewModel);
            // The view model is passed as the refresh target together with a null third argument.
            com.belvavex.smallpartner.bindingconfig.BindingRefreshConfig.setOnRefreshListener(this.refresh, viewModel, null);
        }
        if ((dirtyFlags & 13L) != 0) {
            // A missing view model or field leaves the flag false, so the spinner is turned off.
            this.refresh.setRefreshing(viewModelRefreshingBoolean);
        }
    }
    
    @NonNull
    public static FragmentMineFocusBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        // DataBindingUtil inflates the layout under the given parent with the default component.
        return android.databinding.DataBindingUtil.inflate(inflater, com.belvavex.smallpartner.R.layout.fragment_mine_focus, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentMineFocusBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.belvavex.smallpartner.R.layout.fragment_mine_focus, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static FragmentMineFocusBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentMineFocusBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still runs.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.fragment_mine_focus, null, false), bindingComponent);
    }
    
    @NonNull
    public static FragmentMineFocusBinding bind(@NonNull final android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentMineFocusBinding bind(@NonNull final android.view.View view, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's data-binding tag; any other view throws a
        // RuntimeException before the constructor runs.
        if (!"layout/fragment_mine_focus_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentMineFocusBinding(bindingComponent, view);
    }
}
