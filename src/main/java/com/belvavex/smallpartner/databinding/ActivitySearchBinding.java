/*
 * Keeps a search screen's views in step with a SearchActViewModel. The keyword text flows both
 * ways between the EditText and an ObservableField, the refreshing flag drives the
 * SwipeRefreshLayout spinner, and the view model itself serves as click and refresh listener. Two
 * observables are watched through local fields 0 and 1, whose change callbacks set bits 0x1 and
 * 0x2, while setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears
 * those bits under the lock, re-reads only the values each bit touches and applies them. Typing
 * comes back through the inverse listener, which writes the keyword and so sets 0x1 again.
 */
package com.belvavex.smallpartner.databinding;

import android.view.View;

import com.belvavex.smallpartner.R;

/**
 * Binds activity_search to a SearchActViewModel. The keyword EditText is bound both ways to
 * viewModel.keyword; the back button and the search text send their clicks to the view model; the
 * pull-to-refresh state and listener, the list's layout manager and its item clicks come from the
 * view model. The paged adapter is set by SearchActivity.
 */
public class ActivitySearchBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone: the root is slot 0 and the bound views are 1 to 5.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText etSearch;
    @android.support.annotation.NonNull
    public final android.widget.TextView layoutHeaderLeft;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView productsList;
    @android.support.annotation.NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refresh;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvHeaderConfirm;
    // variables
    @android.support.annotation.Nullable
    private com.belvavex.smallpartner.viewmodel.SearchActViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs from the text watcher after an edit: reads the EditText's current text as a String
        // and copies it into viewModel.keyword.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel.keyword
            android.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel
            com.belvavex.smallpartner.viewmodel.SearchActViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;



            // With no view model, or with a null keyword field, the typed text stays only in the
            // EditText and the model is not updated.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = viewModel.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    // Once the field is registered through updateRegistration(0, ...), set
                    // triggers onChangeViewModelKeyword, which sets 0x1 and leads to a pass that
                    // writes this same text back into the EditText.
                    viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySearchBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two observable slots: local field 0 is viewModel.keyword, 1 is viewModel.refreshing.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Each index matches the layout's binding-tag order, so these casts and the count 6 have
        // to change together with the layout.
        this.etSearch = (android.widget.EditText) bindings[2];
        this.etSearch.setTag(null);
        this.layoutHeaderLeft = (android.widget.TextView) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productsList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.productsList.setTag(null);
        this.refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.refresh.setTag(null);
        this.tvHeaderConfirm = (android.widget.TextView) bindings[3];
        this.tvHeaderConfirm.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and the only one that re-adds the text watcher, so
                // only a pass with this bit installs etSearchandroidTextAttrChanged.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the four bits pending, from field changes, setViewModel or invalidateAll,
            // counts as unfinished work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model variable; a value of another type makes the cast throw
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.viewmodel.SearchActViewModel) variable);
        }
        else {
            // Any other id is reported back as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.belvavex.smallpartner.viewmodel.SearchActViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read keyword, refreshing, layout manager and item
            // listener, and move both registrations onto the new view model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Signals the variable change at once; the views themselves change only when the requested
        // pass runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.belvavex.smallpartner.viewmodel.SearchActViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the updateRegistration calls in executeBindings: 0 for keyword, 1
        // for refreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(android.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        // ObservableField.set reports its change with field id 0. Other ids are ignored and return
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(android.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        // The same rule applies to the ObservableBoolean; a true return sets only 0x2, so the next
        // pass touches just the spinner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a callback during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null or false, so a missing view model or field binds as empty
        // text, no spinner, and a null layout manager and item listener.
        android.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        java.lang.String viewModelKeywordGet = null;
        android.databinding.ObservableBoolean viewModelRefreshing = null;
        boolean viewModelRefreshingGet = false;
        com.belvavex.smallpartner.collections.LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        com.belvavex.smallpartner.bindingconfig.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        com.belvavex.smallpartner.viewmodel.SearchActViewModel viewModel = mViewModel;

        // 0xf covers all four bits. With no bits set, the reads are skipped; here that only
        // happens when a rebind runs with nothing pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd: keyword changed (0x1), view model replaced (0x4) or full rebind (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.keyword;
                    }
                    // Watches the current keyword field as local field 0 and drops the watch on
                    // any earlier field; a null field leaves nothing watched.
                    updateRegistration(0, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.get()
                        viewModelKeywordGet = viewModelKeyword.get();
                    }
            }
            // 0xe: refreshing changed (0x2), view model replaced (0x4) or full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // Refreshing is read through the getter and watched as local field 1,
                    // replacing any earlier registration in that slot.
                    updateRegistration(1, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
            }
            // 0xc matches only a new view model or a full rebind, so keyword or refreshing changes
            // never re-read the layout manager or the item listener.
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
        // The text watcher is added once per full rebind; its listener is a fixed field.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        // Example: typing sets 0x1, and 0x1 & 0xd is nonzero, so the text is set. Both 0x1 & 0xc
        // and 0x1 & 0xe are zero, so the listeners and the spinner are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeywordGet);
        }
        // Listeners change only with the view model (0x4) or on a full rebind (0x8). No banner is
        // shown, so the banner listener is null.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.layoutHeaderLeft.setOnClickListener(viewModel);
            // The view model supplies a LayoutManagerFactory, not a LayoutManager, and
            // BindingLayoutManagerConfig receives it as read, null included.
            com.belvavex.smallpartner.bindingconfig.BindingLayoutManagerConfig.setLayoutManager(this.productsList, viewModelLayoutManager);
            com.belvavex.smallpartner.bindingconfig.BindingRecycleViewConfig.addOnItemClick(this.productsList, viewModelOnItemClickListener, (com.belvavex.smallpartner.ui.view.Banner.Banner.OnBannerClickListener)null);
            // The view model itself is the refresh listener. The inverse listener argument is
            // null, so this binding never writes refreshing back from the view.
            com.belvavex.smallpartner.bindingconfig.BindingRefreshConfig.setOnRefreshListener(this.refresh, viewModel, (android.databinding.InverseBindingListener)null);
            // The header confirm text shares the view model's click listener with the back button,
            // so both clicks reach one onClick and differ only by the View passed.
            this.tvHeaderConfirm.setOnClickListener(viewModel);
        }
        // A null view model or field writes false, which stops the refresh spinner.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.refresh.setRefreshing(viewModelRefreshingGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static ActivitySearchBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent kept by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySearchBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout params; DataBindingUtil then
        // creates this binding for the inflated activity_search root.
        return android.databinding.DataBindingUtil.<ActivitySearchBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivitySearchBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySearchBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent is null, so the root's XML layout params are not applied; bind then checks
        // the tag.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.activity_search, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivitySearchBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySearchBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_search_0. Any other tag, or none, throws
        // here, before the constructor casts its six slots.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
