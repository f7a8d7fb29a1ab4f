/*
 * Keeps the main screen's drawer list in step with a MainViewModel and an optional adapter class
 * name, using the same scheme of dirty flags. Setters and the observed item list set bits under
 * the lock, and executeBindings takes and clears them and reapplies only what those bits cover.
 * The adapter, items and item views go back to the RecyclerView on any change. The layout manager
 * and item click listener are re-sent only when the view model is replaced or everything is
 * rebound. Slot 0 watches the view model's item list, so edits to that list lead to a rebind
 * without any setter call.
 */
package com.belvavex.smallpartner.databinding;

import android.view.View;

import com.belvavex.smallpartner.R;

/**
 * Binds activity_main (MainDemoActivity) to a MainViewModel: a Toolbar above a DrawerLayout whose
 * content frame receives the fragment and whose drawer list (header drawer_header, row
 * item_drawer_menu_home, then item_drawer_menu_content rows) gets its adapter, items, layout
 * manager and item clicks from the view model.
 */
public class ActivityMainBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 2 to 4, after the root (0) and the drawer
        // list (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.drawer_layout, 3);
        sViewsWithIds.put(R.id.content_frame, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout contentFrame;
    @android.support.annotation.NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    /**
     * The root LinearLayout in slot 0, kept private.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvDrawer;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    // variables
    @android.support.annotation.Nullable
    private java.lang.String mAdapterClassName;
    @android.support.annotation.Nullable
    private com.belvavex.smallpartner.viewmodel.MainViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observable slot: local field 0 is viewModel.items.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentFrame = (android.widget.FrameLayout) bindings[4];
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and rvDrawer have their tags cleared; the three views found by id alone
        // keep theirs.
        this.mboundView0.setTag(null);
        this.rvDrawer = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvDrawer.setTag(null);
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[2];
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigning 0x8 alone is enough, because it lies in both masks that executeBindings tests, 0xf
     * and 0xc. The constructor's call also replaces the all-ones start value of mDirtyFlags.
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
            setViewModel((com.belvavex.smallpartner.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies in mask 0xf, so a new class name reapplies the adapter together with the items
     * and item views. Since 0x2 & 0xc is 0, the layout manager and click listener stay as they
     * are.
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
     * Bit 0x4 lies in both masks, so a new or null view model reapplies the adapter, items, layout
     * manager and click listener.
     */
    public void setViewModel(@android.support.annotation.Nullable com.belvavex.smallpartner.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.belvavex.smallpartner.viewmodel.MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0, the item list, is the only slot ever registered; any other slot returns false.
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
     * The library reports changes to an observed list with field id 0. That sets bit 0x1, and the
     * next pass hands the same list to setAdapter again.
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
     * Copies and zeroes the flags inside one lock, so changes made during the pass set new bits
     * for the next one.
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
        com.belvavex.smallpartner.collections.LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        com.belvavex.smallpartner.bindingconfig.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        android.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        com.belvavex.smallpartner.viewmodel.MainViewModel viewModel = mViewModel;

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
                // Items and item views are read on every pass that has any bit set, so a null view
                // model sends null for both to setAdapter.
                if (viewModel != null) {
                    // read viewModel.itemViews
                    viewModelItemViews = viewModel.getItemViews();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Moves the slot 0 observer to the current list and drops the previous one, so a
                // replaced view model's list stops causing rebinds.
                updateRegistration(0, viewModelItems);
            // With only bit 0x1 or 0x2 set, these reads are skipped and both stay null, but they
            // are not written either, because the write below uses the same 0xc mask.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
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
        // Layout manager and item clicks change only with the view model (0x4) or on a full
        // rebind (0x8). No banner is shown, so the banner listener is null.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.belvavex.smallpartner.bindingconfig.BindingLayoutManagerConfig.setLayoutManager(this.rvDrawer, viewModelLayoutManager);
            com.belvavex.smallpartner.bindingconfig.BindingRecycleViewConfig.addOnItemClick(this.rvDrawer, viewModelOnItemClickListener, (com.belvavex.smallpartner.ui.view.Banner.Banner.OnBannerClickListener)null);
        }
        // Example: with adapterClassName never set, the default BindingRecyclerViewAdapter name is
        // turned into the adapter factory. After setAdapterClassName("x.Y"), the name x.Y is used
        // instead. The item view selector goes through toItemViewArg first.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            com.belvavex.smallpartner.bindingconfig.BindingRecycleViewAdapterConfig.setAdapter(this.rvDrawer, com.belvavex.smallpartner.bindingconfig.BindingRecycleViewAdapterConfig.toItemViewArg(viewModelItemViews), viewModelItems, com.belvavex.smallpartner.bindingconfig.BindingRecycleViewAdapterConfig.toRecyclerViewAdapterFactory(adapterClassNameJavaLangObjectNullComBelvavexSmallpartnerAdapterBindingRecyclerViewAdapterAdapterClassName));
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
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_main under root and returns its binding; attachToRoot
     * decides whether the view is added.
     */
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then routes through bind, so the tag check
     * applies.
     */
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.activity_main, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged layout/activity_main_0 is accepted; any other tag, including none, throws
     * a RuntimeException that shows it.
     */
    @android.support.annotation.NonNull
    public static ActivityMainBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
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
