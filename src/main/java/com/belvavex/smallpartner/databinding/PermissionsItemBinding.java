/*
 * Shows the name of one PermissionBean in the single text view of a permissions_item row.
 * setViewModel stores the bean and sets bit 1, and invalidateAll sets bit 2. executeBindings
 * clears both bits under the lock and then copies the name into tvName. The static inflate methods
 * and bind create instances, and bind verifies the root view's layout tag first.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.PermissionBean;

public class PermissionsItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Without an id table, both views are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvName;
    /**
     * May be null; a null bean binds a null name.
     */
    @Nullable
    private PermissionBean mViewModel;
    /**
     * All bits are set at first, then the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;

    public PermissionsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: bindings[0] is the root LinearLayout and bindings[1] is tvName.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is the full-refresh bit; 2 & 3 is nonzero, so the next pass rewrites
            // tvName.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only variable id 2 and returns false for others; a value under id 2 that is not
        // a PermissionBean fails the cast.
        if (2 != variableId) {
            return false;
        }
        setViewModel((PermissionBean) variable);
        return true;
    }

    public void setViewModel(@Nullable PermissionBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public PermissionBean getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change to the bean's name after it is set shows only after
        // setViewModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelName;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PermissionBean viewModel = this.mViewModel;
        // The name is read only when a bit in mask 3 is pending and a bean exists; otherwise it
        // stays null.
        if ((dirtyFlags & 3) == 0 || viewModel == null) {
            viewModelName = null;
        } else {
            viewModelName = viewModel.getName();
        }
        // With flags of 2 and no bean, tvName is still written, and it receives null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
    }

    @NonNull
    public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PermissionsItemBinding) DataBindingUtil.inflate(inflater, R.layout.permissions_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the new root to bind for the tag check.
        return bind(inflater.inflate(R.layout.permissions_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static PermissionsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly this layout marker causes the RuntimeException below.
        if ("layout/permissions_item_0".equals(view.getTag())) {
            return new PermissionsItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
