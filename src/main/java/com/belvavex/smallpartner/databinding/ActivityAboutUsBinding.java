/*
 * Connects the about-us layout to its view model through dirty flags. The constructor finds the
 * root and the back button by slot and calls invalidateAll. setViewModel raises 0x1 and
 * invalidateAll sets 0x2. Either flag makes the next executeBindings pass reassign the back
 * button's click listener. The static inflate and bind methods create an instance after checking
 * the root view's tag.
 */
package com.belvavex.smallpartner.databinding;

import android.view.View;

import com.belvavex.smallpartner.R;

/**
 * Binds activity_about_us to an AboutUsActViewModel. Only the header back button is bound; it
 * sends its click to the view model.
 */
public class ActivityAboutUsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone: the root is slot 0 and the back button slot 1.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView layoutHeaderLeft;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @android.support.annotation.Nullable
    private com.belvavex.smallpartner.viewmodel.AboutUsActViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAboutUsBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 is the number of observable fields this binding watches; none are watched, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Walks the view tree into a two-slot array: slot 0 is the root LinearLayout and slot 1
        // the back button.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutHeaderLeft = (android.widget.TextView) bindings[1];
        // Clears the tag that marked the view for mapping, leaving the tag free for other uses.
        this.layoutHeaderLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone means a full rebind, and since 0x2 & 0x3 is
                // nonzero, executeBindings sets the listener even when no view model is set.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining flag means a binding pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable; any other id returns false, telling the caller
        // this layout has no such variable.
        if (2 == variableId) {
            // A value of another type under id 2 throws ClassCastException here.
            setViewModel((com.belvavex.smallpartner.viewmodel.AboutUsActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.belvavex.smallpartner.viewmodel.AboutUsActViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs, so a full rebind (0x2) already set by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.belvavex.smallpartner.viewmodel.AboutUsActViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags inside the lock means a change made while bindings
            // run raises a fresh flag and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvavex.smallpartner.viewmodel.AboutUsActViewModel viewModel = mViewModel;
        // batch finished
        // The view model is the click listener; a null view model removes the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.layoutHeaderLeft.setOnClickListener(viewModel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static ActivityAboutUsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAboutUsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root if asked, and returns this
        // binding for it.
        return android.databinding.DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityAboutUsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAboutUsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.activity_about_us, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityAboutUsBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAboutUsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_about_us carries this tag; any other view fails with
        // a RuntimeException.
        if (!"layout/activity_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutUsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
