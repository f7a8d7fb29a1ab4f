/*
 * Keeps the views of the create-photos layout in step with a CreatePhotosActViewModel through
 * dirty bits in mDirtyFlags. Setters, field-change callbacks and invalidateAll only set bits and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes just the affected values to the views. The photoname field flows both ways:
 * executeBindings writes it into the EditText, and an inverse listener copies user edits back into
 * it. The permissions field feeds the agency TextView one way, and the view model itself becomes
 * the click listener of four views.
 */
package com.belvavex.smallpartner.databinding;

import android.view.View;

import com.belvavex.smallpartner.R;

public class ActivityCreatePhotosBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that executeBindings never touches, keyed by resource id and given fixed slots 7 to 11
     * in the array that mapBindings fills; slots 0 to 6 are the views whose tags the constructor
     * clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.layout_header_right, 9);
        sViewsWithIds.put(R.id.iv_header_right1, 10);
        sViewsWithIds.put(R.id.iv_header_right2, 11);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText etCretephotos;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivBack;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivHeaderRight1;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivHeaderRight2;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutHeaderLeft;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutHeaderRight;
    /**
     * Root LinearLayout at slot 0; it is kept private because only its tag is reset.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlPermissions;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleTv;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAgency;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvComplete;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvHeaderRight;
    // variables
    @android.support.annotation.Nullable
    private com.belvavex.smallpartner.viewmodel.CreatePhotosActViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener etCretephotosTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user edits etCretephotos: it reads the current text as a String and stores
        // it in viewModel.photoname, the reverse of the setText done in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.photoname.get()
            //         is viewModel.photoname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCretephotos);
            // viewModel.photoname
            android.databinding.ObservableField<java.lang.String> viewModelPhotoname = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.belvavex.smallpartner.viewmodel.CreatePhotosActViewModel viewModel = mViewModel;



            // With no view model, or one whose photoname field is null, the edit is dropped and
            // nothing in the model changes.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhotoname = viewModel.photoname;
                // viewModel.photoname != null
                boolean viewModelPhotonameJavaLangObjectNull = false;



                viewModelPhotonameJavaLangObjectNull = (viewModelPhotoname) != (null);
                if (viewModelPhotonameJavaLangObjectNull) {




                    // set() notifies the observer registered at local id 0, so
                    // onChangeViewModelPhotoname marks bit 0x1 and the next pass writes the same
                    // string back into the EditText.
                    viewModelPhotoname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Expects a root view that passed the tag check in bind; the bindings array it builds is
     * indexed by the slot numbers used below.
     */
    public ActivityCreatePhotosBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves two observable slots, the local ids 0 and 1 that updateRegistration uses for
        // photoname and permissions and that onFieldChange dispatches on.
        super(bindingComponent, root, 2);
        // Collects 12 views: slots 0 to 6 are found through the layout's binding tags, and slots 7
        // to 11 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etCretephotos = (android.widget.EditText) bindings[3];
        // Each view found by binding tag has that tag cleared once it is captured.
        this.etCretephotos.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[7];
        this.ivHeaderRight1 = (android.widget.ImageView) bindings[10];
        this.ivHeaderRight2 = (android.widget.ImageView) bindings[11];
        this.layoutHeaderLeft = (android.widget.LinearLayout) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.layoutHeaderRight = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPermissions = (android.widget.RelativeLayout) bindings[4];
        this.rlPermissions.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[8];
        this.tvAgency = (android.widget.TextView) bindings[5];
        this.tvAgency.setTag(null);
        this.tvComplete = (android.widget.TextView) bindings[6];
        this.tvComplete.setTag(null);
        this.tvHeaderRight = (android.widget.TextView) bindings[2];
        this.tvHeaderRight.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings runs every branch, including the one-time text
        // watcher hookup.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR loses nothing, because 0x8 alone selects every
                // branch in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by the constructor, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setViewModel passes to notifyPropertyChanged; an object of the
        // wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.viewmodel.CreatePhotosActViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set, so the caller can tell this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.belvavex.smallpartner.viewmodel.CreatePhotosActViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both fields from the new view model, move their
            // observers and reset the click listeners, but it does not re-attach the text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.belvavex.smallpartner.viewmodel.CreatePhotosActViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is photoname and 1 is permissions, matching the updateRegistration calls in
        // executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPermissions((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoname(android.databinding.ObservableField<java.lang.String> ViewModelPhotoname, int fieldId) {
        // Only field id 0, which ObservableField reports when set() replaces its value, marks the
        // field dirty; returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermissions(android.databinding.ObservableField<java.lang.String> ViewModelPermissions, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelPermissions = null;
        java.lang.String viewModelPhotonameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhotoname = null;
        java.lang.String viewModelPermissionsGet = null;
        com.belvavex.smallpartner.viewmodel.CreatePhotosActViewModel viewModel = mViewModel;

        // Bits: 0x1 means photoname changed, 0x2 permissions changed, 0x4 view model replaced and
        // 0x8 full invalidation. Example: after only photoname changes the flags are 0x1, so
        // 0x1&0xd is nonzero while 0x1&0xe, 0x1&0xc and 0x1&0x8 are zero, and only the EditText
        // text is updated.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8, so photoname is re-read when it changed, when the view model
                // changed, or when everything is invalidated.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.photoname
                            viewModelPhotoname = viewModel.photoname;
                        }
                        // Runs even when viewModelPhotoname is null, so the observer at slot 0
                        // follows the current view model's field instead of staying on an old one.
                        updateRegistration(0, viewModelPhotoname);


                        if (viewModelPhotoname != null) {
                            // read viewModel.photoname.get()
                            viewModelPhotonameGet = viewModelPhotoname.get();
                        }
                }
                // 0xe is 0x2|0x4|0x8, the same rule applied to permissions at local id 1.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.permissions
                            viewModelPermissions = viewModel.permissions;
                        }
                        updateRegistration(1, viewModelPermissions);


                        if (viewModelPermissions != null) {
                            // read viewModel.permissions.get()
                            viewModelPermissionsGet = viewModelPermissions.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or field leaves viewModelPhotonameGet null, and that null is
            // passed on as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCretephotos, viewModelPhotonameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidation (0x8) attaches the watcher. The listener reads mViewModel
            // each time it fires, so it always targets the current model and a later setViewModel
            // needs no new watcher.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCretephotos, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCretephotosTextAttrChanged);
        }
        // 0xc is 0x4|0x8, so the listeners change only with the view model; a null view model is
        // passed straight to setOnClickListener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutHeaderLeft.setOnClickListener(viewModel);
            this.rlPermissions.setOnClickListener(viewModel);
            this.tvComplete.setOnClickListener(viewModel);
            this.tvHeaderRight.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Permissions have no inverse listener, so tvAgency only ever receives the value and
            // never writes it back.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgency, viewModelPermissionsGet);
        }
    }
    @android.support.annotation.NonNull
    public static ActivityCreatePhotosBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCreatePhotosBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and returns its binding.
        return (ActivityCreatePhotosBinding)android.databinding.DataBindingUtil.<ActivityCreatePhotosBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.activity_create_photos, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityCreatePhotosBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCreatePhotosBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the same tag check as bind.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.activity_create_photos, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityCreatePhotosBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCreatePhotosBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view, or one with
        // no tag, throws RuntimeException naming the tag it found.
        if (!"layout/activity_create_photos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreatePhotosBinding(bindingComponent, view);
    }
}
