/*
 * Binds the home fragment layout to a HomeFragViewModel and keeps its product list and
 * pull-to-refresh view in step with that model. The constructor picks the views out of the
 * inflated tree by index, marks everything dirty and asks for a rebind. Setting the view model, or
 * a change in its observable refreshing flag or header list, sets bits in mDirtyFlags.
 * executeBindings then takes and clears those bits, reads only the model values they cover,
 * re-registers listeners on the observables and pushes the results into the list and refresh
 * views. The static inflate and bind methods create instances, and bind checks the root view's tag
 * first.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.base.HeaderItem;
import com.belvavex.smallpartner.bindingconfig.BindingLayoutManagerConfig;
import com.belvavex.smallpartner.bindingconfig.BindingRecycleViewAdapterConfig;
import com.belvavex.smallpartner.bindingconfig.BindingRecycleViewConfig;
import com.belvavex.smallpartner.bindingconfig.BindingRefreshConfig;
import com.belvavex.smallpartner.bindingconfig.RecyclerViewItemClickSupport;
import com.belvavex.smallpartner.collections.ItemViewSelector;
import com.belvavex.smallpartner.collections.LayoutManagers;
import com.belvavex.smallpartner.ui.view.Banner.Banner;
import com.belvavex.smallpartner.ui.view.VpSwipeRefreshLayout;
import com.belvavex.smallpartner.viewmodel.HomeFragViewModel;
import com.belvavex.smallpartner.viewmodel.base.HeaderFooterMapping;

public class FragmentHomeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id here maps to its slot in the bindings array. Slots 0 to 2 are not listed,
        // and the constructor fills them with the root, the refresh layout and the list, the three
        // views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_space, 3);
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.tv_position, 5);
        sViewsWithIds.put(R.id.iv_position, 6);
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.et_search, 9);
        sViewsWithIds.put(R.id.rl_user, 10);
        sViewsWithIds.put(R.id.tv_login, 11);
        sViewsWithIds.put(R.id.iv_user, 12);
        sViewsWithIds.put(R.id.tv_unread, 13);
    }
    // views
    @NonNull
    public final TextView etSearch;
    @NonNull
    public final ImageView ivPosition;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivUser;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView productsList;
    @NonNull
    public final VpSwipeRefreshLayout refresh;
    @NonNull
    public final LinearLayout rlTitle;
    @NonNull
    public final RelativeLayout rlUser;
    @NonNull
    public final View statusSpace;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvUnread;
    // variables
    @Nullable
    private HomeFragViewModel mViewModel;

    // requery flags
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to super is the number of observable fields this binding tracks, local ids 0
     * (refreshing flag) and 1 (header list), matching onFieldChange.
     */
    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // The bindings array has 14 slots, one for each index from 0 to 13 used in the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.etSearch = (TextView) bindings[9];
        this.ivPosition = (ImageView) bindings[6];
        this.ivSearch = (ImageView) bindings[8];
        this.ivUser = (ImageView) bindings[12];
        this.llSearch = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags on the three bound views are cleared once they have been mapped, leaving those
        // tags free.
        this.rootLayout.setTag(null);
        this.productsList = (RecyclerView) bindings[2];
        this.productsList.setTag(null);
        this.refresh = (VpSwipeRefreshLayout) bindings[1];
        this.refresh.setTag(null);
        this.rlTitle = (LinearLayout) bindings[4];
        this.rlUser = (RelativeLayout) bindings[10];
        this.statusSpace = (View) bindings[3];
        this.tvLogin = (TextView) bindings[11];
        this.tvPosition = (TextView) bindings[5];
        this.tvUnread = (TextView) bindings[13];
        setRootTag(root);
        // Marking everything dirty here makes the first binding pass set every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing them. Bit 0x8 falls inside every mask
                // executeBindings tests (0xc, 0xd, 0xe, 0xf), so all three groups of setters run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether from a field change, a new view model or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model variable, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false so the caller knows it was not handled.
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
            // Bit 0x4 means the view model was replaced. Every mask in executeBindings includes
            // it, so a new model refreshes all bound values.
            mDirtyFlags |= 0x4L;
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
        // These local ids match the ids given to updateRegistration in executeBindings. Id 0 is
        // the refreshing flag and id 1 is the header list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItemHeaders((ObservableList<HeaderFooterMapping>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the flag dirty. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemHeaders(ObservableList<HeaderFooterMapping> ViewModelItemHeaders, int fieldId) {
        // Bit 0x2 is set for any change to the header list, since the list arrives here as a whole
        // observable.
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
        // The flags are read and cleared together under the lock. A change that lands during this
        // pass then sets new bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
            // ViewModel
            HomeFragViewModel ViewModel = mViewModel;
        boolean ViewModelRefreshingGet = false;
            // ViewModel == null ? null : ViewModel.getItem() != null ? ViewModel.getItem().getLayoutManager() : null
            LayoutManagers.LayoutManagerFactory ViewModelItemLayoutManager = null;
            // ViewModel == null ? null : ViewModel.getItem() != null ? ViewModel.getItem().getItemViews() : null
            ItemViewSelector<Object> ViewModelItemItemViews = null;
            // ViewModel == null ? null : ViewModel.getItem()
            HeaderItem ViewModelItem = null;
            // ViewModel == null ? null : ViewModel.getOnItemClickListener()
            RecyclerViewItemClickSupport.OnItemClickListener ViewModelOnItemClickListener = null;
            // ViewModel == null ? null : ViewModel.getRefreshing()
            ObservableBoolean ViewModelRefreshing = null;
            // ViewModel == null ? null : ViewModel.getItem() != null ? ViewModel.getItem().getHeaders() : null
            ObservableList<HeaderFooterMapping> ViewModelItemHeaders = null;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;

        // 0xf covers every bit, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                // 0xc is the view model bit plus the invalidateAll bit. The click listener is not
                // observable, so it is re-read only when the model itself changes.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (ViewModelJavaLangObjectNull) {
                            // ViewModel.getOnItemClickListener()
                            ViewModelOnItemClickListener = ViewModel.getOnItemClickListener();
                    }
                }
                // 0xe adds the header-list bit. For example, a header change sets 0x2: 0x2 & 0xe
                // is nonzero, so the item and its headers are read again, but 0x2 & 0xc is zero,
                // so the layout manager is skipped and the matching setter below is skipped too.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (ViewModelJavaLangObjectNull) {
                            // ViewModel.getItem()
                            ViewModelItem = ViewModel.getItem();
                        }


                    if ((dirtyFlags & 0xcL) != 0) {

                            if (ViewModelItem != null) {
                                // ViewModel.getItem().getLayoutManager()
                                ViewModelItemLayoutManager = ViewModelItem.getLayoutManager();
                            }
                    }
                    if (ViewModelItem != null) {
                        // read ViewModel.getItem().getItemViews()
                        ViewModelItemItemViews = ViewModelItem.getItemViews();
                        // read ViewModel.getItem().getHeaders()
                        ViewModelItemHeaders = ViewModelItem.getHeaders();
                    }
                    // This points listener id 1 at the current header list, dropping any listener
                    // on a previous list. When the item or model is null, no list is observed.
                    updateRegistration(1, ViewModelItemHeaders);
                }
                // 0xd is the refreshing bit plus the view model and invalidateAll bits.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (ViewModelJavaLangObjectNull) {
                            // ViewModel.getRefreshing()
                            ViewModelRefreshing = ViewModel.getRefreshing();
                        }
                    // Re-registering here means a later change to the new flag reaches
                    // onChangeViewModelRefreshing and sets bit 0x1.
                    updateRegistration(0, ViewModelRefreshing);


                    // A null model or a null flag leaves the value false, so the refresh spinner
                    // is turned off.
                    if (ViewModelRefreshing != null) {
                        // read ViewModel.getRefreshing().get()
                        ViewModelRefreshingGet = ViewModelRefreshing.get();
                    }
                }
        }
        // These setters run only when the view model was replaced or everything was invalidated.
        // They can receive null values when the model or its item is null.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingLayoutManagerConfig.setLayoutManager(this.productsList, ViewModelItemLayoutManager);
            BindingRecycleViewConfig.addOnItemClick(this.productsList, ViewModelOnItemClickListener, (Banner.OnBannerClickListener) null);
            // The refresh listener helper receives the whole view model, not a single property of
            // it.
            BindingRefreshConfig.setOnRefreshListener(this.refresh, ViewModel, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The item view selector is wrapped by toItemViewArg and passed along with the header
            // list. Both may be null when the model has no item.
            BindingRecycleViewAdapterConfig.setPageAdapter(this.productsList, BindingRecycleViewAdapterConfig.toItemViewArg(ViewModelItemItemViews), ViewModelItemHeaders);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The flag's current value is pushed to the refresh layout after every refresh-flag
            // change.
            this.refresh.setRefreshing(ViewModelRefreshingGet);
        }
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component, which is also what the other overloads without
        // a component argument pass.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the fragment_home layout into the given parent and builds this
        // binding for it.
        return (FragmentHomeBinding)DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then goes through bind, which
        // checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag that marks the fragment_home layout. Any other view,
        // including one with no tag, throws instead of being bound.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }

}
