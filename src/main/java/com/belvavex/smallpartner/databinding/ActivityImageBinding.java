/*
 * Shows an image from a nullable String held as the view model, using
 * BindingImageViewConfig.loadImage on the layout's single ImageView. setViewModel and setVariable
 * store the string, set bit 0x1 in mDirtyFlags and request a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears those bits under the object lock and reloads the image
 * when either bit is set. The static inflate and bind methods build instances, and bind refuses
 * any root view whose tag differs from the one expected for this layout.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.bindingconfig.BindingImageViewConfig;

public class ActivityImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView mboundView0;
    // variables
    @Nullable
    private String mViewModel;

    /**
     * Bit 0x1 marks a new view model string and bit 0x2 a full invalidation; the -1 start value is
     * overwritten when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    public ActivityImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A slot count of 1 covers only the root ImageView, which lands in bindings[0]; this
        // layout has no includes and no id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the image loader runs once even if setViewModel is never
        // called, in which case it gets a null string.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces a pending 0x1 bit, which loses nothing
                // because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is taken; any other id changes nothing and returns false. A
        // non-String value for id 2 fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable String ViewModel) {
        this.mViewModel = ViewModel;
        // ORing keeps a pending full-invalidation bit, so a later executeBindings still sees both
        // reasons to rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public String getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable slots, so no field-change callback can mark
        // anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel call arriving during the
            // bind sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModel = mViewModel;
        // For example, after setViewModel("a.png") only 0x1 is set, 0x1 & 0x3 is nonzero, and the
        // loader gets "a.png" with the fixed false and null Drawable arguments.
        if ((dirtyFlags & 0x3L) != 0) {
        BindingImageViewConfig.loadImage(this.mboundView0, viewModel, false, (Drawable) null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityImageBinding)DataBindingUtil.<ActivityImageBinding>inflate(inflater, R.layout.activity_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the same tag
        // check applies.
        return bind(inflater.inflate(R.layout.activity_image, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws RuntimeException before a binding object is built.
        if (!"layout/activity_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImageBinding(bindingComponent, view);
    }
}
