/*
 * Binds a swipe-to-refresh container holding a RecyclerView to a MyJoinsEndedFragViewModel,
 * pushing its layout manager, item-click listener, refresh listener and refreshing state onto the
 * two views. Setters and the observed refreshing flag set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views those bits cover. The refreshing ObservableBoolean is re-registered on every such pass, so
 * its later changes come back through onFieldChange as bit 0x1. Instances come from the static
 * inflate and bind factories, which check the root tag before constructing.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvavex.smallpartner.R;

public class FragmentMySignEndedBinding extends ViewDataBinding  {

    /**
     * No included layouts and no views found by id, so mapBindings finds both views only through
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.support.v7.widget.RecyclerView productsList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refresh;
    @Nullable
    private String mAdapterClassName;
    @Nullable
    private com.belvavex.smallpartner.viewmodel.MyJoinsEndedFragViewModel mViewModel;

    public FragmentMySignEndedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 given to super reserves one observable slot, local field id 0, which
        // executeBindings fills with viewModel.refreshing.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree into 2 slots: index 0 is the root SwipeRefreshLayout,
        // index 1 the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.productsList = (android.support.v7.widget.RecyclerView) bindings[1];
        // The binding tag has served its purpose once the view is held in a field, so it is
        // cleared.
        this.productsList.setTag(null);
        this.refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        this.refresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the full-refresh bit, and it falls inside both masks used by
                // executeBindings (0xd and 0xc), so every binding runs.
                mDirtyFlags = 0x8L;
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
        // Ids 1 and 2 route to the two setters; any other id returns false so the caller knows
        // this layout has no such variable.
        if (1 == variableId) {
            setAdapterClassName((String) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.viewmodel.MyJoinsEndedFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterClassName(@Nullable String AdapterClassName) {
        this.mAdapterClassName = AdapterClassName;
    }
    @Nullable
    public String getAdapterClassName() {
        return mAdapterClassName;
    }
    public void setViewModel(@Nullable com.belvavex.smallpartner.viewmodel.MyJoinsEndedFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model as replaced; it lies in both masks, so the layout manager,
            // listeners and refreshing state are all reapplied.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property id 2, the same id setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.belvavex.smallpartner.viewmodel.MyJoinsEndedFragViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the refreshing ObservableBoolean registered in executeBindings, is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshing((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(android.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        // ObservableBoolean reports value changes with field id 0; then bit 0x1 is set and true
        // tells the base class to schedule a rebind.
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
            // Copying and zeroing the flags inside the lock means a change made during this pass
            // sets fresh bits for a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRefreshingGet = false;
        com.belvavex.smallpartner.collections.LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        com.belvavex.smallpartner.bindingconfig.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        android.databinding.ObservableBoolean viewModelRefreshing = null;
        com.belvavex.smallpartner.viewmodel.MyJoinsEndedFragViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: refreshing changed, view model replaced, or full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

                // The layout manager and click listener are read only for a new view model or full
                // refresh (0xc); a bare refreshing change leaves them null and unused.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.onItemClickListener
                    viewModelOnItemClickListener = viewModel.getOnItemClickListener();
                }

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
            // Moves the field-0 listener onto the current ObservableBoolean; a null view model
            // passes null, so the previous one stops being observed.
            updateRegistration(0, viewModelRefreshing);


            // With no view model or no refreshing field, the spinner is driven to false.
            if (viewModelRefreshing != null) {
                // read viewModel.refreshing.get()
                viewModelRefreshingGet = viewModelRefreshing.get();
            }
        }
        // Example: refreshing.set(true) leaves flags at 0x1; 0x1 & 0xc is 0, so this block is
        // skipped and only setRefreshing(true) below runs.
        if ((dirtyFlags & 0xcL) != 0) {

            com.belvavex.smallpartner.bindingconfig.BindingLayoutManagerConfig.setLayoutManager(this.productsList, viewModelLayoutManager);
            com.belvavex.smallpartner.bindingconfig.BindingRecycleViewConfig.addOnItemClick(this.productsList, viewModelOnItemClickListener, viewModel);
            // The view model itself is passed as the refresh target, with a null inverse listener.
            com.belvavex.smallpartner.bindingconfig.BindingRefreshConfig.setOnRefreshListener(this.refresh, viewModel, (android.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.refresh.setRefreshing(viewModelRefreshingGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentMySignEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMySignEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_my_sign_ended into the optional parent and builds the
        // binding from its root.
        return DataBindingUtil.<FragmentMySignEndedBinding>inflate(inflater, R.layout.fragment_my_sign_ended, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMySignEndedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMySignEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through the tag
        // check below.
        return bind(inflater.inflate(R.layout.fragment_my_sign_ended, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMySignEndedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMySignEndedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_my_sign_ended_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMySignEndedBinding(bindingComponent, view);
    }
}
