/*
 * Keeps the photo album screen's list and back button in step with a MyPhotosActViewModel and an
 * optional adapter class name. Setters and the observed item list set bits in mDirtyFlags under
 * the lock, and executeBindings takes and clears them and reapplies what they cover. The adapter,
 * items and item views go back to the RecyclerView on any change. The back button's click listener
 * and the list's item click listener are reapplied only when the view model is replaced or
 * everything is rebound. Slot 0 observes the view model's item list, so changing that list
 * triggers a rebind by itself.
 */
package com.belvavex.smallpartner.databinding;

import android.view.View;

import com.belvavex.smallpartner.R;

/**
 * Binds activity_my_photos to a MyPhotosActViewModel: the album list gets its adapter, items and
 * item clicks from the view model, and the header back button sends its click to it. The grid
 * layout manager is set by MyPhotosActivity.
 */
public class ActivityMyPhotosBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone: the root is slot 0, the back button 1 and the list 2.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView layoutHeaderLeft;
    /**
     * The root LinearLayout in slot 0, kept private.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView productsList;
    // variables
    @android.support.annotation.Nullable
    private java.lang.String mAdapterClassName;
    @android.support.annotation.Nullable
    private com.belvavex.smallpartner.viewmodel.MyPhotosActViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMyPhotosBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observable slot: local field 0 is viewModel.items.
        super(bindingComponent, root, 1);
        // Three slots in all; the list field is named productsList although it shows albums.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutHeaderLeft = (android.widget.TextView) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productsList = (android.support.v7.widget.RecyclerView) bindings[2];
        // All three mapped views have their tags cleared, since each takes part in a binding.
        this.productsList.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigning 0x8 alone is enough, because the masks that executeBindings tests, 0xf and 0xc,
     * both include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, read under the writers' lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is adapterClassName and id 2 is viewModel. Other ids return false, and a value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapterClassName((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.viewmodel.MyPhotosActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls in mask 0xf only, so the adapter is rebuilt while the click listeners are
     * untouched (0x2 & 0xc is 0).
     */
    public void setAdapterClassName(@android.support.annotation.Nullable java.lang.String AdapterClassName) {
        this.mAdapterClassName = AdapterClassName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getAdapterClassName() {
        return mAdapterClassName;
    }
    /**
     * Bit 0x4 falls in both masks, so a new or null view model reapplies the adapter, items and
     * both click listeners.
     */
    public void setViewModel(@android.support.annotation.Nullable com.belvavex.smallpartner.viewmodel.MyPhotosActViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.belvavex.smallpartner.viewmodel.MyPhotosActViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only slot 0, the item list, is registered; other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((android.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * List changes arrive with field id 0 and set bit 0x1, which makes the next pass hand the same
     * list to setAdapter.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside one lock, so updates made during the pass are kept for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adapterClassName = mAdapterClassName;
        com.belvavex.smallpartner.collections.ItemViewSelector<java.lang.Object> viewModelItemViews = null;
        boolean adapterClassNameJavaLangObjectNull = false;
        java.lang.String adapterClassNameJavaLangObjectNullComBelvavexSmallpartnerAdapterBindingRecyclerViewAdapterAdapterClassName = null;
        com.belvavex.smallpartner.bindingconfig.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        android.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        com.belvavex.smallpartner.viewmodel.MyPhotosActViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // read adapterClassName == null
                adapterClassNameJavaLangObjectNull = (adapterClassName) == (null);
            if((dirtyFlags & 0xfL) != 0) {
                if(adapterClassNameJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Read whenever any bit is set; with a null view model, setAdapter receives null
                // items and a null item view selector.
                if (viewModel != null) {
                    // read viewModel.itemViews
                    viewModelItemViews = viewModel.getItemViews();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Moves the slot 0 observer to the current list, so a replaced view model's list
                // stops triggering rebinds.
                updateRegistration(0, viewModelItems);
            // Skipped when only bit 0x1 or 0x2 is set, and the listener writes below use the same
            // 0xc mask, so the null left here is never applied.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemClickListener
                        viewModelOnItemClickListener = viewModel.getOnItemClickListener();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xfL) != 0) {

                // read adapterClassName == null ? "com.belvavex.smallpartner.adapter.BindingRecyclerViewAdapter" : adapterClassName
                adapterClassNameJavaLangObjectNullComBelvavexSmallpartnerAdapterBindingRecyclerViewAdapterAdapterClassName = ((adapterClassNameJavaLangObjectNull) ? ("com.belvavex.smallpartner.adapter.BindingRecyclerViewAdapter") : (adapterClassName));
        }
        // Listeners change only with the view model (0x4) or on a full rebind (0x8). No banner is
        // shown, so the banner listener is null.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.layoutHeaderLeft.setOnClickListener(viewModel);
            // A null view model passes null here and to setOnClickListener above.
            com.belvavex.smallpartner.bindingconfig.BindingRecycleViewConfig.addOnItemClick(this.productsList, viewModelOnItemClickListener, (com.belvavex.smallpartner.ui.view.Banner.Banner.OnBannerClickListener)null);
        }
        // Example: with adapterClassName null, the default BindingRecyclerViewAdapter class name
        // becomes the adapter factory. A non-null name set with setAdapterClassName replaces it on
        // the next pass.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            com.belvavex.smallpartner.bindingconfig.BindingRecycleViewAdapterConfig.setAdapter(this.productsList, com.belvavex.smallpartner.bindingconfig.BindingRecycleViewAdapterConfig.toItemViewArg(viewModelItemViews), viewModelItems, com.belvavex.smallpartner.bindingconfig.BindingRecycleViewAdapterConfig.toRecyclerViewAdapterFactory(adapterClassNameJavaLangObjectNullComBelvavexSmallpartnerAdapterBindingRecyclerViewAdapterAdapterClassName));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the library's default binding component.
     */
    @android.support.annotation.NonNull
    public static ActivityMyPhotosBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_my_photos under root; attachToRoot decides whether the
     * view is added.
     */
    @android.support.annotation.NonNull
    public static ActivityMyPhotosBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMyPhotosBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.activity_my_photos, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMyPhotosBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind so the tag is checked.
     */
    @android.support.annotation.NonNull
    public static ActivityMyPhotosBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.activity_my_photos, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMyPhotosBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged layout/activity_my_photos_0 is accepted; any other view throws a
     * RuntimeException that shows its tag.
     */
    @android.support.annotation.NonNull
    public static ActivityMyPhotosBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_photos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyPhotosBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): adapterClassName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): adapterClassName == null ? "com.belvavex.smallpartner.adapter.BindingRecyclerViewAdapter" : adapterClassName
        flag 5 (0x20L): adapterClassName == null ? "com.belvavex.smallpartner.adapter.BindingRecyclerViewAdapter" : adapterClassName
    flag mapping end*/
    //end
}
