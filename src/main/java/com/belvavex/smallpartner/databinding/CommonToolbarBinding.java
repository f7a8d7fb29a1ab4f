/*
 * Wraps the toolbar layout's single Toolbar in a data binding and keeps one view-model slot. An
 * instance comes from an inflate overload, either through DataBindingUtil or by inflating the
 * layout directly and passing it to bind. bind checks the root's layout tag before it constructs.
 * The constructor reads the Toolbar from slot 0, clears its tag and requests a first rebind.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.belvavex.smallpartner.databinding;

import android.view.View;

import com.belvavex.smallpartner.R;

/**
 * Binds common_toolbar, a layout made of one Toolbar. The viewModel variable is held but bound
 * to nothing; menu, title and icons are set from code.
 */
public class CommonToolbarBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The Toolbar is the root, slot 0, found by its layout tag, so no view is found by id alone.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @android.support.annotation.Nullable
    private android.arch.lifecycle.AndroidViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CommonToolbarBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is enough because the Toolbar is the root at index 0. The public toolbar field
        // exposes it to callers.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[0];
        // Clearing the plain tag removes the layout marker, so bind rejects this view from now on.
        // setRootTag stores the binding on the view instead.
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single defined bit, 0x1, marks the whole layout for rebinding.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Until the first executeBindings this returns true, because the field starts as all
            // ones and the constructor sets it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the viewModel slot, is accepted and the method returns true. Other ids return
        // false without storing anything. A non-AndroidViewModel object fails the cast.
        if (2 == variableId) {
            setViewModel((android.arch.lifecycle.AndroidViewModel) variable);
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
    public void setViewModel(@android.support.annotation.Nullable android.arch.lifecycle.AndroidViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public android.arch.lifecycle.AndroidViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing observable is bound, so every field change
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock ends the pending state. No view is updated,
            // because no binding expression reads a variable.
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
    public static CommonToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When no component is given, the one registered as default with DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CommonToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CommonToolbarBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.common_toolbar, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static CommonToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CommonToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated detached with a null parent. Because the result goes through
        // bind, a wrong root tag is still caught.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.common_toolbar, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static CommonToolbarBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CommonToolbarBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/common_toolbar_0 is accepted. Any other tag, including the
        // null left on an already bound root, throws RuntimeException.
        if (!"layout/common_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonToolbarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
