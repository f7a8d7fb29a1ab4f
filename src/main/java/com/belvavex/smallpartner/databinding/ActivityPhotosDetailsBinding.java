/*
 * Binds the photos-details layout to two variables, an adapter class name and a view model. It
 * keeps the views in step with three observable members of the view model: its name field, its
 * delete-enabled field and its item list. Setters, invalidateAll and the change handlers each set
 * one bit in mDirtyFlags and request a rebind. executeBindings snapshots the bits and uses masks
 * to redo only the affected work. Each binding pass calls updateRegistration, which makes the
 * observables report back through onFieldChange under local index 0, 1 or 2.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.ui.view.Banner.Banner;

public class ActivityPhotosDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only five views are found by id, at slots 8 to 12. Slots 0 to 7 hold the root and the
        // seven views that receive bindings, all located by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.layout_header_right, 9);
        sViewsWithIds.put(R.id.iv_header_right2, 10);
        sViewsWithIds.put(R.id.view_pupupshow, 11);
        sViewsWithIds.put(R.id.ll_batchmanage, 12);
    }
    // views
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
    public final android.widget.LinearLayout llBatchmanage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView productsList;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvHeaderRight;
    @NonNull
    public final View viewPupupshow;
    // variables
    @Nullable
    private String mAdapterClassName;
    @Nullable
    private com.belvavex.smallpartner.viewmodel.PhotosDetailsActViewModel mViewModel;

    public ActivityPhotosDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed local fields: index 0 is the view model's name, 1 its isdeleteenable
        // field and 2 its item list, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // 13 slots in total: the root at 0, the bound views at 1 to 7 and the id-only views at 8
        // to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[8];
        this.ivHeaderRight1 = (android.widget.ImageView) bindings[3];
        // Each tag-found view has its tag cleared once it is stored in its field.
        this.ivHeaderRight1.setTag(null);
        this.ivHeaderRight2 = (android.widget.ImageView) bindings[10];
        this.layoutHeaderLeft = (android.widget.LinearLayout) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.layoutHeaderRight = (android.widget.LinearLayout) bindings[9];
        this.llBatchmanage = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productsList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.productsList.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[2];
        this.titleTv.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[6];
        this.tvDelete.setTag(null);
        this.tvDownload = (android.widget.TextView) bindings[7];
        this.tvDownload.setTag(null);
        this.tvHeaderRight = (android.widget.TextView) bindings[4];
        this.tvHeaderRight.setTag(null);
        this.viewPupupshow = (android.view.View) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map used here: 0x1 name, 0x2 isdeleteenable, 0x4 items, 0x8
                // adapterClassName, 0x10 viewModel, 0x20 full invalidate. Setting only 0x20 still
                // passes every mask tested in executeBindings, so the first pass does all the
                // work.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the adapter class name and id 2 the view model. Other ids return false, and a
        // value of the wrong type fails at its cast.
        boolean variableSet = true;
        // 1: adapterClassName, 2: viewModel
        if (1 == variableId) {
            setAdapterClassName((String) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.viewmodel.PhotosDetailsActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterClassName(@Nullable String AdapterClassName) {
        // A new adapter class name sets only 0x8, which falls under mask 0x3c alone. It rebuilds
        // the list adapter but leaves the title, the delete state and the click listeners
        // untouched.
        this.mAdapterClassName = AdapterClassName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public String getAdapterClassName() {
        return mAdapterClassName;
    }
    public void setViewModel(@Nullable com.belvavex.smallpartner.viewmodel.PhotosDetailsActViewModel ViewModel) {
        // A new view model sets 0x10, which every binding mask contains. All views are rebound and
        // all three observables are read and registered again from the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.belvavex.smallpartner.viewmodel.PhotosDetailsActViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. An unknown
        // index returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsdeleteenable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Field id 0 means the observable as a whole changed, and other ids are ignored. Returning
        // true lets the base class schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsdeleteenable(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsdeleteenable, int fieldId) {
        // Marks bit 0x2, so the next pass recomputes only the delete button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList ViewModelItems, int fieldId) {
        // List changes set 0x4, which only mask 0x3c contains, so the adapter is set again with
        // the current items.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsdeleteenable = null;
        java.lang.String adapterClassNameOrDefault = null;
        com.belvavex.smallpartner.collections.ItemViewSelector viewModelItemViews = null;
        android.databinding.ObservableList viewModelItems = null;
        com.belvavex.smallpartner.viewmodel.PhotosDetailsActViewModel viewModel = mViewModel;
        boolean viewModelIsdeleteenableGet = false;
        java.lang.Boolean viewModelIsdeleteenableGetJavaLangBoolean = null;
        com.belvavex.smallpartner.bindingconfig.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        java.lang.String adapterClassName = mAdapterClassName;
        boolean adapterClassNameIsNull = false;

        // Whether the adapter class name is null later decides if the default class name is used.
        adapterClassNameIsNull = (adapterClassName) == (null);
        if ((dirtyFlags & 0x3cL) != 0) {
            if (adapterClassNameIsNull) {
                dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 means name, view model or full invalidate. viewModel.name is re-read and
            // re-registered so that a replaced field object is the one being watched.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Runs even when viewModelName is null, so slot 0 always matches the current view
                // model.
                updateRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            // Mask 0x32 means a delete-enabled change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isdeleteenable
                    viewModelIsdeleteenable = viewModel.isdeleteenable;
                }
                updateRegistration(1, viewModelIsdeleteenable);


                // safeUnbox later turns a null Boolean into false, so a missing view model or an
                // unset field leaves the delete button disabled.
                if (viewModelIsdeleteenable != null) {
                    // read viewModel.isdeleteenable.get()
                    viewModelIsdeleteenableGetJavaLangBoolean = viewModelIsdeleteenable.get();
                }


                    // read safeUnbox(viewModel.isdeleteenable.get())
                    viewModelIsdeleteenableGet = android.databinding.DynamicUtil.safeUnbox(viewModelIsdeleteenableGetJavaLangBoolean);
            }
            // Mask 0x3c means items, adapter name, view model or invalidate. The item view
            // selector and the items are read together because the adapter needs both.
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemViews
                    viewModelItemViews = viewModel.getItemViews();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(2, viewModelItems);
            }
            // The item click listener is re-read only when the view model itself changes or on a
            // full invalidate (0x30).
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.onItemClickListener
                viewModelOnItemClickListener = viewModel.getOnItemClickListener();
            }
        }
        // With mAdapterClassName null, the default adapter class name below goes to the factory; a
        // name a caller set is passed on unchanged.
        if ((dirtyFlags & 0x3cL) != 0) {
            if (adapterClassNameIsNull) {
                    adapterClassNameOrDefault = "com.belvavex.smallpartner.adapter.BindingRecyclerViewAdapter";
            }
            else {
                    adapterClassNameOrDefault = adapterClassName;
            }
        }

        // The view model is the click listener for five views, so a null view model removes all
        // five. RecyclerView item clicks use the view model's listener, with no banner click
        // listener.
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivHeaderRight1.setOnClickListener(viewModel);
            this.layoutHeaderLeft.setOnClickListener(viewModel);
            com.belvavex.smallpartner.bindingconfig.BindingRecycleViewConfig.addOnItemClick(this.productsList, viewModelOnItemClickListener, (Banner.OnBannerClickListener) null);
            this.tvDelete.setOnClickListener(viewModel);
            this.tvDownload.setOnClickListener(viewModel);
            this.tvHeaderRight.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // setAdapter receives the item view selector, the observable items and a factory built
            // from the chosen class name. The items are also watched through slot 2, so later list
            // changes lead back to this call.
            com.belvavex.smallpartner.bindingconfig.BindingRecycleViewAdapterConfig.setAdapter(this.productsList, com.belvavex.smallpartner.bindingconfig.BindingRecycleViewAdapterConfig.toItemViewArg(viewModelItemViews), viewModelItems, com.belvavex.smallpartner.bindingconfig.BindingRecycleViewAdapterConfig.toRecyclerViewAdapterFactory(adapterClassNameOrDefault));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: setting isdeleteenable to true sets bit 0x2, which passes mask 0x32 and
            // enables the button without touching the adapter.
            this.tvDelete.setEnabled(viewModelIsdeleteenableGet);
        }
    }

    @NonNull
    public static ActivityPhotosDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotosDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPhotosDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_photos_details, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhotosDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotosDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_photos_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPhotosDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotosDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws instead of being cast into
        // these fields.
        if (!"layout/activity_photos_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotosDetailsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
