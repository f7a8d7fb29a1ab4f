/*
 * Keeps the photos-setting screen's views in step with a PhotosSettingActViewModel. The name field
 * shows and edits viewModel.name in both directions, a text view shows viewModel.permissions, and
 * four views send clicks to the view model. Changes to either observable field or a new view model
 * set bits in mDirtyFlags and request a rebind. executeBindings then clears the bits and updates
 * only the views whose guard mask overlaps them. Text typed into the field flows back through
 * mboundView3androidTextAttrChanged into viewModel.name.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.PhotosSettingActViewModel;

public class ActivityPhotosSettingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
            // Header views that have ids but no bound expressions, each with its index in the
            // mapBindings array.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.layout_header_right, 9);
        sViewsWithIds.put(R.id.iv_header_right1, 10);
        sViewsWithIds.put(R.id.iv_header_right2, 11);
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
    private final android.widget.EditText mboundView3;
    @NonNull
    public final android.widget.RelativeLayout rlPermissions;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView tvAgency;
    @NonNull
    public final android.widget.TextView tvComplete;
    @NonNull
    public final android.widget.TextView tvHeaderRight;
    // variables
    @Nullable
    private PhotosSettingActViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes: reads the current text and writes it into
        // viewModel.name, doing nothing when the view model or its name field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            PhotosSettingActViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // If the field reports this as a change, onChangeViewModelName sets bit 0x1
                    // and a rebind follows, which re-applies the name text to this EditText.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPhotosSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for viewModel.name and 1 for viewModel.permissions.
        super(bindingComponent, root, 2);
        // Twelve entries: indexes 7 to 11 come from sViewsWithIds, while 0 to 6 are the root and
        // the bound views, whose tags are cleared after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[7];
        this.ivHeaderRight1 = (android.widget.ImageView) bindings[10];
        this.ivHeaderRight2 = (android.widget.ImageView) bindings[11];
        this.layoutHeaderLeft = (android.widget.LinearLayout) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.layoutHeaderRight = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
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
        // Full invalidation is also what attaches the text watcher, since that step is guarded by
        // bit 0x8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0x8, which every guard in executeBindings includes (0xc, 0xd, 0xe
                // and 0x8).
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only id 2, the view model, is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((PhotosSettingActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PhotosSettingActViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xc, 0xd and 0xe masks, so a new model re-sets the listeners and
            // both texts and re-registers both fields, but does not re-attach the text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public PhotosSettingActViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is name, 1 is
        // permissions.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPermissions((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Field id 0 sets 0x1; other ids are not treated as changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermissions(android.databinding.ObservableField<java.lang.String> ViewModelPermissions, int fieldId) {
        // Field id 0 sets 0x2, which among the field bits only the permissions mask 0xe reacts to.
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
            // Snapshot and clear under the lock so a change made during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPermissionsGet = null;
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.databinding.ObservableField<java.lang.String> viewModelPermissions = null;
        PhotosSettingActViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd is name, view model or full invalidation; re-registering here points
                // slot 0 at whichever name field the current model holds.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        updateRegistration(0, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                // Mask 0xe is permissions, view model or full invalidation, handled the same way
                // for slot 1.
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
        // The view model is the click listener for all four views, so it has to be a
        // View.OnClickListener; a null model passes null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutHeaderLeft.setOnClickListener(viewModel);
            this.rlPermissions.setOnClickListener(viewModel);
            this.tvComplete.setOnClickListener(viewModel);
            this.tvHeaderRight.setOnClickListener(viewModel);
        }
        // Example: only permissions changed, so dirtyFlags is 0x2; 0x2 & 0xd is zero, so this
        // setText is skipped and the user's text is left untouched, while 0x2 & 0xe is nonzero and
        // tvAgency is updated.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        // The watcher is attached only when 0x8 is set: on the first pass and on any later
        // invalidateAll, never on a plain view-model or field change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvAgency, viewModelPermissionsGet);
        }
    }

    @NonNull
    public static ActivityPhotosSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form casts the result of
        // DataBindingUtil.inflate to this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotosSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPhotosSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_photos_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhotosSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotosSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.activity_photos_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPhotosSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotosSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's, with a RuntimeException naming the
        // tag found.
        if (!"layout/activity_photos_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotosSettingBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.permissions
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
