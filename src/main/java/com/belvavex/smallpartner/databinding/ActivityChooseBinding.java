/*
 * Binds the activity_choose layout to a ChooseActViewModel and keeps the views in step with it.
 * The constructor resolves the inflated view tree into a 44-slot array and stores the slots as
 * typed fields. setViewModel and the three observables watched through onFieldChange each set
 * their own bit in mDirtyFlags and schedule a rebind. executeBindings then clears the bits and
 * rewrites only the views whose mask matches them: address texts, the refresh spinner, click
 * listeners and the list setup. mDirtyFlags is the shared state and is only read or written inside
 * synchronized(this).
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.ChooseActViewModel;

/**
 * The bits of mDirtyFlags used below are 0x1 for fromaddress, 0x2 for toaddress, 0x4 for
 * refreshing, 0x10 for a new view model and 0x20 for a full invalidation.
 */
public class ActivityChooseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stored and returned but never read by executeBindings, so it has no effect on any view.
     */
    @Nullable
    private String mAdapterClassName;
    /**
     * Read once at the start of executeBindings, so a view model swapped in during a bind is
     * picked up by the pass that setViewModel requests.
     */
    @Nullable
    private ChooseActViewModel mViewModel;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCost;
    @NonNull
    public final ImageView ivFromtime;
    @NonNull
    public final ImageView ivHeaderRight1;
    @NonNull
    public final ImageView ivHeaderRight2;
    @NonNull
    public final ImageView ivHowday;
    @NonNull
    public final ImageView ivNearby;
    @NonNull
    public final ImageView ivNumber;
    @NonNull
    public final ImageView ivOther;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivSports;
    @NonNull
    public final ImageView ivTime;
    @NonNull
    public final ImageView ivTotime;
    @NonNull
    public final LinearLayout layoutHeaderLeft;
    @NonNull
    public final LinearLayout layoutHeaderRight;
    @NonNull
    public final LinearLayout llAddresscontainer;
    @NonNull
    public final LinearLayout llCost;
    @NonNull
    public final LinearLayout llFromtime;
    @NonNull
    public final LinearLayout llHowday;
    @NonNull
    public final LinearLayout llNearby;
    @NonNull
    public final LinearLayout llNumber;
    @NonNull
    public final LinearLayout llOther;
    @NonNull
    public final LinearLayout llSex;
    @NonNull
    public final LinearLayout llSports;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final LinearLayout llTotime;
    /**
     * The layout root, held in slot 0 and kept private because only its binding tag needs
     * clearing.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView productsList;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvCost;
    @NonNull
    public final TextView tvFromaddress;
    @NonNull
    public final TextView tvFromtime;
    @NonNull
    public final TextView tvHeaderRight;
    @NonNull
    public final TextView tvHowday;
    @NonNull
    public final TextView tvNearby;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvOther;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvSports;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvToaddress;
    @NonNull
    public final TextView tvTotime;
    @NonNull
    public final View viewPupupwindowdrop;

    static {
        // Views found by their id are mapped to array slots 16 to 43. Slots 0 to 15 are not listed
        // here; mapBindings fills them from the views' binding tags instead, and those are the
        // views whose tags the constructor later clears.
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.title_tv, 17);
        sViewsWithIds.put(R.id.layout_header_right, 18);
        sViewsWithIds.put(R.id.iv_header_right1, 19);
        sViewsWithIds.put(R.id.iv_header_right2, 20);
        sViewsWithIds.put(R.id.tv_header_right, 21);
        sViewsWithIds.put(R.id.ll_addresscontainer, 22);
        sViewsWithIds.put(R.id.tv_sports, 23);
        sViewsWithIds.put(R.id.iv_sports, 24);
        sViewsWithIds.put(R.id.tv_nearby, 25);
        sViewsWithIds.put(R.id.iv_nearby, 26);
        sViewsWithIds.put(R.id.tv_time, 27);
        sViewsWithIds.put(R.id.iv_time, 28);
        sViewsWithIds.put(R.id.tv_fromtime, 29);
        sViewsWithIds.put(R.id.iv_fromtime, 30);
        sViewsWithIds.put(R.id.tv_totime, 31);
        sViewsWithIds.put(R.id.iv_totime, 32);
        sViewsWithIds.put(R.id.tv_number, 33);
        sViewsWithIds.put(R.id.iv_number, 34);
        sViewsWithIds.put(R.id.tv_sex, 35);
        sViewsWithIds.put(R.id.iv_sex, 36);
        sViewsWithIds.put(R.id.tv_cost, 37);
        sViewsWithIds.put(R.id.iv_cost, 38);
        sViewsWithIds.put(R.id.tv_howday, 39);
        sViewsWithIds.put(R.id.iv_howday, 40);
        sViewsWithIds.put(R.id.tv_other, 41);
        sViewsWithIds.put(R.id.iv_other, 42);
        sViewsWithIds.put(R.id.view_pupupwindowdrop, 43);
    }

    public ActivityChooseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sets up the three observable slots that updateRegistration uses as ids 0, 1 and 2
        // and that onFieldChange dispatches on.
        super(bindingComponent, root, 3);
        // 44 is the array size, one past the highest index (43) used above; the casts below depend
        // on each index holding the view type expected for it.
        final @android.support.annotation.Nullable Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[16];
        this.ivCost = (android.widget.ImageView) bindings[38];
        this.ivFromtime = (android.widget.ImageView) bindings[30];
        this.ivHeaderRight1 = (android.widget.ImageView) bindings[19];
        this.ivHeaderRight2 = (android.widget.ImageView) bindings[20];
        this.ivHowday = (android.widget.ImageView) bindings[40];
        this.ivNearby = (android.widget.ImageView) bindings[26];
        this.ivNumber = (android.widget.ImageView) bindings[34];
        this.ivOther = (android.widget.ImageView) bindings[42];
        this.ivSex = (android.widget.ImageView) bindings[36];
        this.ivSports = (android.widget.ImageView) bindings[24];
        this.ivTime = (android.widget.ImageView) bindings[28];
        this.ivTotime = (android.widget.ImageView) bindings[32];
        this.layoutHeaderLeft = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the binding marker from a view that the layout tagged for a
        // binding expression, so the marker does not stay on the view after the fields are set.
        this.layoutHeaderLeft.setTag(null);
        this.layoutHeaderRight = (android.widget.LinearLayout) bindings[18];
        this.llAddresscontainer = (android.widget.LinearLayout) bindings[22];
        this.llCost = (android.widget.LinearLayout) bindings[11];
        this.llCost.setTag(null);
        this.llFromtime = (android.widget.LinearLayout) bindings[7];
        this.llFromtime.setTag(null);
        this.llHowday = (android.widget.LinearLayout) bindings[12];
        this.llHowday.setTag(null);
        this.llNearby = (android.widget.LinearLayout) bindings[5];
        this.llNearby.setTag(null);
        this.llNumber = (android.widget.LinearLayout) bindings[9];
        this.llNumber.setTag(null);
        this.llOther = (android.widget.LinearLayout) bindings[13];
        this.llOther.setTag(null);
        this.llSex = (android.widget.LinearLayout) bindings[10];
        this.llSex.setTag(null);
        this.llSports = (android.widget.LinearLayout) bindings[4];
        this.llSports.setTag(null);
        this.llTime = (android.widget.LinearLayout) bindings[6];
        this.llTime.setTag(null);
        this.llTotime = (android.widget.LinearLayout) bindings[8];
        this.llTotime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productsList = (android.support.v7.widget.RecyclerView) bindings[15];
        this.productsList.setTag(null);
        this.refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[14];
        this.refresh.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[17];
        this.tvCost = (android.widget.TextView) bindings[37];
        this.tvFromaddress = (android.widget.TextView) bindings[2];
        this.tvFromaddress.setTag(null);
        this.tvFromtime = (android.widget.TextView) bindings[29];
        this.tvHeaderRight = (android.widget.TextView) bindings[21];
        this.tvHowday = (android.widget.TextView) bindings[39];
        this.tvNearby = (android.widget.TextView) bindings[25];
        this.tvNumber = (android.widget.TextView) bindings[33];
        this.tvOther = (android.widget.TextView) bindings[41];
        this.tvSex = (android.widget.TextView) bindings[35];
        this.tvSports = (android.widget.TextView) bindings[23];
        this.tvTime = (android.widget.TextView) bindings[27];
        this.tvToaddress = (android.widget.TextView) bindings[3];
        this.tvToaddress.setTag(null);
        this.tvTotime = (android.widget.TextView) bindings[31];
        this.viewPupupwindowdrop = (android.view.View) bindings[43];
        // Attaches this binding to the root view, so the binding can be found again from that
        // view.
        setRootTag(root);
        // Schedules the first bind so the views are filled before any observable has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x20 appears in every mask tested in
                // executeBindings (0x30, 0x31, 0x32, 0x34, 0x37), so this one bit already causes
                // every view to be rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit still waits for executeBindings; there are no included
            // layouts, so no child bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 2 are the generated variable ids for adapterClassName and viewModel. An
        // unknown id returns false so the caller can tell that nothing was set. A value of the
        // wrong type fails at the cast with a ClassCastException.
        if (1 == variableId) {
            setAdapterClassName((String) variable);
        }
        else if (2 == variableId) {
            setViewModel((ChooseActViewModel) variable);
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

    public void setViewModel(@Nullable ChooseActViewModel ViewModel) {
        // A null view model is accepted; executeBindings then clears the listeners and falls back
        // to null text and a stopped spinner.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 2 is the same variable id that setVariable maps to setViewModel.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ChooseActViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is fromaddress, 1 is toaddress
        // and 2 is refreshing. Returning true tells the base class a rebind is needed. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFromaddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelToaddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFromaddress(android.databinding.ObservableField<java.lang.String> ViewModelFromaddress, int fieldId) {
        // fieldId 0 is the whole-object id that an ObservableField raises when set() changes its
        // value, so other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after fromaddress.set("A") only 0x1 is set. In executeBindings, 0x1
                    // & 0x31 is nonzero, so the text is reread and written. 0x1 & 0x30 is 0, so
                    // the listeners are not reattached.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToaddress(android.databinding.ObservableField<java.lang.String> ViewModelToaddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(android.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A change that arrives
            // while the views are being written then sets fresh bits and causes another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRefreshingGet = false;
        java.lang.String viewModelToaddressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelFromaddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelToaddress = null;
        com.belvavex.smallpartner.collections.LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        com.belvavex.smallpartner.bindingconfig.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        android.databinding.ObservableBoolean viewModelRefreshing = null;
        com.belvavex.smallpartner.viewmodel.ChooseActViewModel viewModel = mViewModel;
        java.lang.String viewModelFromaddressGet = null;

        // 0x37 is the union of all bits read below, so the view model is not read at all when none
        // of them is set.
        if ((dirtyFlags & 0x37L) != 0) {


                // The layout manager and item click listener are reread only for a new view model
                // or a full invalidation, not when a single observable changes.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.getLayoutManager()
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.getOnItemClickListener()
                    viewModelOnItemClickListener = viewModel.getOnItemClickListener();
                }
                if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.fromaddress
                        viewModelFromaddress = viewModel.fromaddress;
                    }
                    // Moves the listener in slot 0 onto the current field. When the field is null,
                    // the old registration is dropped, so an observable of a replaced view model
                    // no longer triggers rebinds.
                    updateRegistration(0, viewModelFromaddress);


                    if (viewModelFromaddress != null) {
                        // read viewModel.fromaddress.get()
                        viewModelFromaddressGet = viewModelFromaddress.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.toaddress
                        viewModelToaddress = viewModel.toaddress;
                    }
                    // Same slot handling as above for toaddress, using slot 1.
                    updateRegistration(1, viewModelToaddress);


                    if (viewModelToaddress != null) {
                        // read viewModel.toaddress.get()
                        viewModelToaddressGet = viewModelToaddress.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getRefreshing()
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // Slot 2 follows the ObservableBoolean that getRefreshing returns at this
                    // moment.
                    updateRegistration(2, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.getRefreshing().get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
                }
            }
            // The view model itself is passed as the click listener for thirteen views, so it must
            // implement View.OnClickListener. With a null view model, each of these listeners is
            // cleared.
            if ((dirtyFlags & 0x30L) != 0) {

                this.layoutHeaderLeft.setOnClickListener(viewModel);
                this.llCost.setOnClickListener(viewModel);
                this.llFromtime.setOnClickListener(viewModel);
                this.llHowday.setOnClickListener(viewModel);
                this.llNearby.setOnClickListener(viewModel);
                this.llNumber.setOnClickListener(viewModel);
                this.llOther.setOnClickListener(viewModel);
                this.llSex.setOnClickListener(viewModel);
                this.llSports.setOnClickListener(viewModel);
                this.llTime.setOnClickListener(viewModel);
                this.llTotime.setOnClickListener(viewModel);
                com.belvavex.smallpartner.bindingconfig.BindingLayoutManagerConfig.setLayoutManager(this.productsList, viewModelLayoutManager);
                // The view model is passed along with its own listener, so the helper has it as
                // context for item clicks on productsList.
                com.belvavex.smallpartner.bindingconfig.BindingRecycleViewConfig.addOnItemClick(this.productsList, viewModelOnItemClickListener, viewModel);
                // The view model is passed as the refresh handler, with no inverse-binding
                // listener.
                com.belvavex.smallpartner.bindingconfig.BindingRefreshConfig.setOnRefreshListener(this.refresh, viewModel, (android.databinding.InverseBindingListener)null);
                this.tvFromaddress.setOnClickListener(viewModel);
                this.tvToaddress.setOnClickListener(viewModel);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // viewModelRefreshingGet stays false when the view model or its observable is
                // null, which stops the spinner.
                this.refresh.setRefreshing(viewModelRefreshingGet);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                // The text is null when fromaddress or the view model is missing, so a stale
                // address is not left on screen.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromaddress, viewModelFromaddressGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvToaddress, viewModelToaddressGet);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which may attach the inflated layout to root depending on
        // attachToRoot.
        return (ActivityChooseBinding)android.databinding.DataBindingUtil.<ActivityChooseBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.activity_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChooseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below also
        // applies here.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.activity_choose, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChooseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The processed layout gives its root this tag. Any other view, or a view from a different
        // layout, is rejected before any cast into the binding array can fail.
        if (!"layout/activity_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding that maps the views again and schedules its own first
        // bind.
        return new ActivityChooseBinding(bindingComponent, view);
    }
}
