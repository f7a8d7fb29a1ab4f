/*
 * Keeps the album screen's title in step with the view model's observable name and routes the
 * header clicks to the view model. setViewModel raises 0x2. A change to viewModel.name raises 0x1
 * through onFieldChange. invalidateAll sets 0x4. executeBindings then re-reads the name, moves the
 * observer to whichever name field the view model now holds, and sets the title. The click
 * listeners are reset only on 0x2 or 0x4. The grid is only looked up by id and exposed as rvAlbum;
 * no binding touches it.
 */
package com.belvavex.smallpartner.databinding;

import android.view.View;

import com.belvavex.smallpartner.R;

/**
 * Binds activity_add_photos to an AddPhotosActViewModel: the title shows the album name, the back
 * button and the upload text send their clicks to the view model. The photo grid is set up by
 * AddPhotosActivity.
 */
public class ActivityAddPhotosBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The grid has an id but no expression, so it takes slot 4, after the bound views 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_album, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView layoutHeaderLeft;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvAlbum;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleTv;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvHeaderRight;
    // variables
    @android.support.annotation.Nullable
    private com.belvavex.smallpartner.viewmodel.AddPhotosActViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAddPhotosBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observable slot: local field 0 is viewModel.name.
        super(bindingComponent, root, 1);
        // Five slots: 0 is the root, 1 the back button, 2 the title, 3 the upload text and 4 the
        // grid.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutHeaderLeft = (android.widget.TextView) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The grid gets no setTag(null) because it was found by its id and carries no binding tag.
        this.rvAlbum = (android.support.v7.widget.RecyclerView) bindings[4];
        this.titleTv = (android.widget.TextView) bindings[2];
        this.titleTv.setTag(null);
        this.tvHeaderRight = (android.widget.TextView) bindings[3];
        this.tvHeaderRight.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x6 and the 0x7 masks, so the next pass redoes the
                // listeners and the title.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.viewmodel.AddPhotosActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.belvavex.smallpartner.viewmodel.AddPhotosActViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raises only the view model flag; 0x2 lies inside the 0x7 mask, so the title is still
            // re-read from the new view model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.belvavex.smallpartner.viewmodel.AddPhotosActViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds only viewModel.name, registered by updateRegistration(0, ...), so
                // the cast holds.
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // fieldId 0 means the whole field changed, as after name.set(...); any other id returns
        // false and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change made during this pass
            // raises a new flag and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both stay null when no view model is set, so the title becomes empty.
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        com.belvavex.smallpartner.viewmodel.AddPhotosActViewModel viewModel = mViewModel;

        // Any of the three flags re-reads the title. For example, with only 0x1 after
        // name.set("Trip"), viewModelNameGet becomes "Trip".
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Registered even when null, so a replaced field stops triggering rebinds.
                updateRegistration(0, viewModelName);


                // A view model whose name field is null also leaves the title text null.
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        // batch finished
        // Listeners change only with the view model (0x2) or on a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.layoutHeaderLeft.setOnClickListener(viewModel);
            // Both header views share one listener, so the view model's onClick gets the clicked
            // view and must tell the two apart from it.
            this.tvHeaderRight.setOnClickListener(viewModel);
        }
        // The text adapter skips setText when the new text equals the current one, so a rebind
        // with an unchanged name does not reset the view.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelNameGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static ActivityAddPhotosBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAddPhotosBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, attaching to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityAddPhotosBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.activity_add_photos, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityAddPhotosBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAddPhotosBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then checks the tag and builds the binding.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.activity_add_photos, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityAddPhotosBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAddPhotosBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from activity_add_photos lacks this tag and is rejected with a
        // RuntimeException.
        if (!"layout/activity_add_photos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddPhotosBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
