/*
 * Binds the fragment_publish_going layout, a SwipeRefreshLayout root holding a RecyclerView, to a
 * MyPublishGoingFragViewModel. Setters and the observed refreshing flag set bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots and clears those bits and updates only the
 * views they cover. Bit 1 marks a change of the model's refreshing ObservableBoolean, bit 4 a new
 * view model and bit 8 a full invalidation. A refresh toggle alone therefore updates only the
 * spinner, while a new model also resets the layout manager, item click listener and refresh
 * listener. The static inflate and bind factories create instances and require the layout's root
 * tag.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.bindingconfig.BindingLayoutManagerConfig;
import com.belvavex.smallpartner.bindingconfig.BindingRecycleViewConfig;
import com.belvavex.smallpartner.bindingconfig.BindingRefreshConfig;
import com.belvavex.smallpartner.bindingconfig.RecyclerViewItemClickSupport;
import com.belvavex.smallpartner.collections.LayoutManagers;
import com.belvavex.smallpartner.viewmodel.MyPublishGoingFragViewModel;

public class FragmentPublishGoingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView productsList;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @Nullable
    private String mAdapterClassName;
    @Nullable
    private MyPublishGoingFragViewModel mViewModel;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 8. Every
     * access holds this object's monitor.
     */
    private long mDirtyFlags = -1L;

    public FragmentPublishGoingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves observed-field slot 0, filled in executeBindings with the view model's
        // refreshing ObservableBoolean.
        super(bindingComponent, root, 1);
        // Maps 2 views: index 0 is the root SwipeRefreshLayout and index 1 the RecyclerView. Their
        // tags are cleared once mapping has used them.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.productsList = (RecyclerView) bindings[1];
        this.productsList.setTag(null);
        this.refresh = (SwipeRefreshLayout) bindings[0];
        this.refresh.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, since both the 13 and 12 masks in executeBindings contain it,
            // so the next pass updates every view.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Id 1 goes to the adapter class name and id 2 to the view model. Other ids return false,
     * meaning this layout has no such variable. A mistyped object for id 1 or 2 throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setAdapterClassName((String) variable);
        } else if (2 == variableId) {
            this.setViewModel((MyPublishGoingFragViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAdapterClassName(@Nullable String AdapterClassName) {
        this.mAdapterClassName = AdapterClassName;
    }

    @Nullable
    public String getAdapterClassName() {
        return this.mAdapterClassName;
    }

    public void setViewModel(@Nullable MyPublishGoingFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass refetch layout manager, click listener and refreshing flag
            // from the new model. notifyPropertyChanged(2) reports the change under the view
            // model's variable id.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public MyPublishGoingFragViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Slot 0 is the refreshing ObservableBoolean. True asks the base class to schedule a rebind;
     * any other slot is ignored with false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
                return result;
            default:
                result = false;
                return result;
        }
    }

    private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
        boolean result;
        // Field id 0 is what ObservableBoolean reports when its value changes. It marks bit 1, so
        // only the spinner is refreshed on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                result = true;
                return result;
            }
        } else {
            result = false;
            return result;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means changes that arrive during the view
            // updates set new bits and cause another pass rather than being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean viewModelRefreshingGet = false;
        LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        ObservableBoolean viewModelRefreshing = null;
        MyPublishGoingFragViewModel viewModel = this.mViewModel;
        // Mask 13 is bits 1, 4 and 8. Example: setViewModel sets dirtyFlags to 4. 13 & 4 and 12 &
        // 4 are both nonzero, so layout manager, listener and refreshing flag are all read from
        // the model.
        if ((13L & dirtyFlags) != 0L) {
            if ((12L & dirtyFlags) != 0L && viewModel != null) {
                viewModelLayoutManager = viewModel.getLayoutManager();
                viewModelOnItemClickListener = viewModel.getOnItemClickListener();
            }

            if (viewModel != null) {
                viewModelRefreshing = viewModel.getRefreshing();
            }

            // Points slot 0 at the current model's ObservableBoolean, so a replaced model's flag
            // stops reaching this spinner. A null model leaves the slot null and the spinner
            // false.
            this.updateRegistration(0, viewModelRefreshing);
            if (viewModelRefreshing != null) {
                viewModelRefreshingGet = viewModelRefreshing.get();
            }
        }

        // Only for a new view model or a full invalidation. With a null model, null layout
        // manager, listener and model are handed to the binding adapters.
        if ((12L & dirtyFlags) != 0L) {
            BindingLayoutManagerConfig.setLayoutManager(this.productsList, viewModelLayoutManager);
            BindingRecycleViewConfig.addOnItemClick(this.productsList, viewModelOnItemClickListener, viewModel);
            BindingRefreshConfig.setOnRefreshListener(this.refresh, viewModel, (InverseBindingListener) null);
        }

        if ((13L & dirtyFlags) != 0L) {
            this.refresh.setRefreshing(viewModelRefreshingGet);
        }

    }

    @NonNull
    public static FragmentPublishGoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and builds the binding, attaching it to root if
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentPublishGoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPublishGoingBinding) DataBindingUtil.<FragmentPublishGoingBinding>inflate(inflater, R.layout.fragment_publish_going, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPublishGoingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPublishGoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_publish_going, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPublishGoingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPublishGoingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without exactly this root tag throws RuntimeException before any view is
        // mapped.
        if (!"layout/fragment_publish_going_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentPublishGoingBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
