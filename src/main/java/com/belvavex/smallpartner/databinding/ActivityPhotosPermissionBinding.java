/*
 * Wires the photos-permission screen's views to a PhotosPermissionActViewModel and an optional
 * adapter class name. It keeps a RecyclerView's adapter, layout manager and item click handling in
 * step with them. Setters and list-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and re-applies just the groups of view
 * updates whose guard masks overlap them. The static inflate and bind factories produce instances,
 * and the constructor marks everything dirty so the first pass applies all bindings.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.collections.ItemViewSelector;
import com.belvavex.smallpartner.viewmodel.PhotosPermissionActViewModel;

public class ActivityPhotosPermissionBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
            // Views that have an id but no bound expression, each mapped to its index in the array
            // returned by mapBindings.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.layout_header_right, 6);
        sViewsWithIds.put(R.id.iv_header_right1, 7);
        sViewsWithIds.put(R.id.iv_header_right2, 8);
    }
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivHeaderRight1;
    @NonNull
    public final android.widget.ImageView ivHeaderRight2;
    @NonNull
    public final android.widget.LinearLayout layoutHeaderLeft;
    @NonNull
    public final android.widget.LinearLayout layoutHeaderRight;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView productsList;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView tvHeaderRight;
    // variables
    @Nullable
    private String mAdapterClassName;
    @Nullable
    private PhotosPermissionActViewModel mViewModel;

    public ActivityPhotosPermissionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 holds the view model's items list,
        // registered in executeBindings.
        super(bindingComponent, root, 1);
        // Nine entries: indexes 4 to 8 come from sViewsWithIds, while 0 to 3 hold the root and the
        // views that executeBindings updates, and those four have their tags reset to null after
        // mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[4];
        this.ivHeaderRight1 = (android.widget.ImageView) bindings[7];
        this.ivHeaderRight2 = (android.widget.ImageView) bindings[8];
        this.layoutHeaderLeft = (android.widget.LinearLayout) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.layoutHeaderRight = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productsList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.productsList.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[5];
        this.tvHeaderRight = (android.widget.TextView) bindings[2];
        this.tvHeaderRight.setTag(null);
        // Tags the root with this binding, then marks it fully dirty so the first executeBindings
        // pass sets every listener and the adapter.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value is dropped and only the
                // full-invalidation bit 0x8 remains; every guard in executeBindings (0xc and 0xf)
                // includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a list change that has not been
            // rebound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1 and 2 are the adapter class name and the view model; any other id is
        // ignored and reported as false, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setAdapterClassName((String) variable);
        }
        else if (2 == variableId) {
            setViewModel((PhotosPermissionActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterClassName(@Nullable String AdapterClassName) {
        this.mAdapterClassName = AdapterClassName;
        synchronized(this) {
            // Bit 0x2 falls under the 0xf guard only, so a new name re-creates the adapter but
            // leaves the click listeners and layout manager alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public String getAdapterClassName() {
        return mAdapterClassName;
    }
    public void setViewModel(@Nullable PhotosPermissionActViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both the 0xc and 0xf guards, so a new view model re-sets the
            // listeners, the layout manager and the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public PhotosPermissionActViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot executeBindings registers the items list in; events for any
        // other slot are not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList ViewModelItems, int fieldId) {
        // Only field id 0 sets bit 0x1; returning false for other ids reports that nothing needs
        // rebinding.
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
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String adapterClassName = mAdapterClassName;
        ItemViewSelector viewModelItemViews = null;
        boolean adapterClassNameNull = false;
        com.belvavex.smallpartner.collections.LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        com.belvavex.smallpartner.bindingconfig.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        android.databinding.ObservableList viewModelItems = null;
        PhotosPermissionActViewModel viewModel = mViewModel;

        // Mask 0xf covers every input bit, so this block runs for any change; with a null view
        // model the items and item views stay null.
        if ((dirtyFlags & 0xfL) != 0) {
            // read adapterClassName == null
            adapterClassNameNull = (adapterClassName) == (null);
            if((dirtyFlags & 0xfL) != 0) {
                if(adapterClassNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (viewModel != null) {
                    // read viewModel.itemViews
                    viewModelItemViews = viewModel.getItemViews();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
            // Registration runs whenever any bit is set, so after a view-model swap slot 0 is
            // pointed at the new items list, or given null when the model is null.
            updateRegistration(0, viewModelItems);

            // Layout manager and click listener are read only on a view-model change or full
            // invalidation; on an items-only change (0x1) they stay null but are not applied
            // either, since the apply step uses the same 0xc guard.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.onItemClickListener
                    viewModelOnItemClickListener = viewModel.getOnItemClickListener();
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // fall back to the default adapter class when none is set
                adapterClassName = adapterClassNameNull ? "com.belvavex.smallpartner.adapter.BindingRecyclerViewAdapter" : adapterClassName;
        }
        // The view model is the click listener for both header views, so it has to be a
        // View.OnClickListener; a null model passes null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutHeaderLeft.setOnClickListener(viewModel);
            com.belvavex.smallpartner.bindingconfig.BindingLayoutManagerConfig.setLayoutManager(this.productsList, viewModelLayoutManager);
            // No banner click listener is supplied for this list.
            com.belvavex.smallpartner.bindingconfig.BindingRecycleViewConfig.addOnItemClick(this.productsList, viewModelOnItemClickListener, (com.belvavex.smallpartner.ui.view.Banner.Banner.OnBannerClickListener) null);
            this.tvHeaderRight.setOnClickListener(viewModel);
        }
        // Example: an items change sets 0x1; 0x1 & 0xf is nonzero, so the adapter is set again
        // with the new list, while 0x1 & 0xc is zero and the listener block above is skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            com.belvavex.smallpartner.bindingconfig.BindingRecycleViewAdapterConfig.setAdapter(this.productsList, com.belvavex.smallpartner.bindingconfig.BindingRecycleViewAdapterConfig.toItemViewArg(viewModelItemViews), viewModelItems, com.belvavex.smallpartner.bindingconfig.BindingRecycleViewAdapterConfig.toRecyclerViewAdapterFactory(adapterClassName));
        }
    }

    @NonNull
    public static ActivityPhotosPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form casts the result of
        // DataBindingUtil.inflate to this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotosPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPhotosPermissionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_photos_permission, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhotosPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotosPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.activity_photos_permission, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPhotosPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotosPermissionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout is rejected with a
        // RuntimeException naming the tag found.
        if (!"layout/activity_photos_permission_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotosPermissionBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): adapterClassName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): adapterClassName == null ? "com.belvavex.smallpartner.adapter.BindingRecyclerViewAdapter" : adapterClassName
        flag 5 (0x20L): adapterClassName == null ? "com.belvavex.smallpartner.adapter.BindingRecyclerViewAdapter" : adapterClassName
    flag mapping end*/
}
