/*
 * Binds a FocusMineFragViewModel to a swipe-to-refresh layout that wraps a RecyclerView. The view
 * model supplies the list's layout manager and item click listener, is installed as the refresh
 * listener, and exposes an ObservableBoolean whose value drives the refresh spinner. That
 * observable is registered as local field 0, so each change reaches onFieldChange and sets dirty
 * bit 0x1. The pass this triggers only updates the spinner, while a new view model or
 * invalidateAll re-applies everything. Instances come from the inflate and bind methods, which
 * check the root tag.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.FocusMineFragViewModel;

public class FragmentFocusMineBinding extends ViewDataBinding {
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
    private FocusMineFragViewModel mViewModel;

    public FragmentFocusMineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which is used for the refreshing observable.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.productsList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.productsList.setTag(null);
        this.refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 means the refreshing value changed, 0x4 means the view model was
                // replaced, and 0x8 is the full rebind set here.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 sets the adapter class name and id 2 sets the view model; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setAdapterClassName((String) variable);
            }
            else if (2 == variableId) {
                setViewModel((FocusMineFragViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Only stores the name; it sets no dirty bit and schedules no rebind.
     */
    public void setAdapterClassName(@Nullable String AdapterClassName) {
        this.mAdapterClassName = AdapterClassName;
    }
    @Nullable
    public String getAdapterClassName() {
        return mAdapterClassName;
    }
    /**
     * Bit 0x4 makes the next pass re-read the layout manager, the click listener and the
     * refreshing observable.
     */
    public void setViewModel(@Nullable FocusMineFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public FocusMineFragViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports a set() with field id 0. That id sets bit 0x1 and returns true so
     * the base class schedules a rebind; any other field id is ignored.
     */
    private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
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
        boolean viewModelRefreshingGet = false;
        com.belvavex.smallpartner.collections.LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        com.belvavex.smallpartner.bindingconfig.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        android.databinding.ObservableBoolean viewModelRefreshing = null;
        com.belvavex.smallpartner.viewmodel.FocusMineFragViewModel viewModel = mViewModel;

        // The 0xd mask covers the refreshing bit 0x1, the view-model bit 0x4 and the full-rebind
        // bit 0x8. The nested 0xc test skips re-reading the layout manager and click listener when
        // only the refreshing value changed.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                        // read viewModel.onItemClickListener
                        viewModelOnItemClickListener = viewModel.getOnItemClickListener();
                    }
            }
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                // Re-registers slot 0 against the current observable on every pass, so after a
                // view-model swap the new model's observable is the one being listened to.
                updateRegistration(0, viewModelRefreshing);


                // A null view model or null observable leaves the spinner flag false.
                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
        }
        // For example, refreshing.set(false) sets only bit 0x1. Since 0x1 & 0xc is 0, this block
        // is skipped and only setRefreshing runs below.
        if ((dirtyFlags & 0xcL) != 0) {

            com.belvavex.smallpartner.bindingconfig.BindingLayoutManagerConfig.setLayoutManager(this.productsList, viewModelLayoutManager);
            com.belvavex.smallpartner.bindingconfig.BindingRecycleViewConfig.addOnItemClick(this.productsList, viewModelOnItemClickListener, viewModel);
            // The view model is passed as the refresh listener, with no inverse-binding listener
            // supplied.
            com.belvavex.smallpartner.bindingconfig.BindingRefreshConfig.setOnRefreshListener(this.refresh, viewModel, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on any of the three bits, and hides the spinner when the value is false or
            // missing.
            this.refresh.setRefreshing(viewModelRefreshingGet);
        }
    }

    @NonNull
    public static FragmentFocusMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFocusMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFocusMineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_focus_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFocusMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFocusMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_focus_mine, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFocusMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFocusMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries the fragment_focus_mine layout tag.
        if (!"layout/fragment_focus_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFocusMineBinding(bindingComponent, view);
    }

    /**
     * All bits are set initially; the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
