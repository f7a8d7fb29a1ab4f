/*
 * Binds one product row, a layout whose root is a single TextView, and holds a ProductEntity in
 * its view-model slot. Instances are made by the inflate overloads or by bind, which verifies the
 * root's layout tag first. The constructor reads the TextView from slot 0, clears its tag and
 * requests a first rebind. mDirtyFlags is the state shared by invalidateAll, hasPendingBindings
 * and executeBindings, always accessed under the instance lock.
 */
package com.belvavex.smallpartner.databinding;

import android.view.View;

import com.belvavex.smallpartner.R;

/**
 * Binds product_item, one row of a ProductEntity list. ProductEntity has no properties, so the
 * viewModel variable is held but bound to nothing.
 */
public class ProductItemBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The row is a single TextView, the root at slot 0.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView0;
    // variables
    @android.support.annotation.Nullable
    private com.belvavex.smallpartner.db.entity.ProductEntity mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ProductItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: the TextView root at index 0. No view is looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // After this the root's plain tag is null, which makes bind refuse it; setRootTag stores
        // the binding in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole dirty bit, so setting it is equivalent to invalidating every
                // binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value and the constructor's invalidateAll both leave this true
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel slot and takes a ProductEntity or null. Any other object type
        // fails the cast, and any other id returns false.
        if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.db.entity.ProductEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No expression reads viewModel, so it is only stored: no dirty flag is raised and no rebind
     * is requested.
     */
    public void setViewModel(@android.support.annotation.Nullable com.belvavex.smallpartner.db.entity.ProductEntity ViewModel) {
        this.mViewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public com.belvavex.smallpartner.db.entity.ProductEntity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no notification changes anything and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock, but the copy is never read because no view
            // reads the entity; the clearing only ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static ProductItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is substituted when the caller passes none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ProductItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ProductItemBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.product_item, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ProductItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ProductItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The row is inflated detached from any parent, and bind then validates its tag.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.product_item, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ProductItemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ProductItemBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the tag layout/product_item_0 is accepted. A different layout, or a root already
        // bound (tag set to null), throws RuntimeException.
        if (!"layout/product_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
