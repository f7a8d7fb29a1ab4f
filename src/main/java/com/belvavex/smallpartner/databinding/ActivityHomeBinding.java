/*
 * Looks up the home layout's content frame and bottom TabLayout and exposes them as public fields;
 * no expression is bound to any view. invalidateAll sets the single flag 0x1. executeBindings only
 * clears the flags, so a rebind changes nothing on screen. The static inflate and bind methods
 * build the binding after checking the root's tag.
 */
package com.belvavex.smallpartner.databinding;

import android.view.View;

import com.belvavex.smallpartner.R;

/**
 * Binds activity_home, the main screen: a frame for the current tab's fragment above a bottom
 * TabLayout. The viewModel variable is held but bound to nothing.
 */
public class ActivityHomeBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 1 and 2, after the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout flContent;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    // variables
    @android.support.annotation.Nullable
    private android.arch.lifecycle.AndroidViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHomeBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 means no observable fields are watched, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the content frame and 2 the tab bar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // flContent and tabLayout keep their tags because they were found by id, not by a binding
        // tag.
        this.flContent = (android.widget.FrameLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that does nothing beyond clearing the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means a binding pass is still pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Uses id 2, the same id as the viewModel variable of the other layouts, and accepts any
        // AndroidViewModel subclass.
        if (2 == variableId) {
            // A value that is not an AndroidViewModel throws ClassCastException.
            setViewModel((android.arch.lifecycle.AndroidViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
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
        // Returns whatever was last stored, including null, since setViewModel does no other work.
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
            // Clearing the flags is the only effect of this pass, which is what turns
            // hasPendingBindings false.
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
    public static ActivityHomeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes on the app's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityHomeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_home and returns its binding, attaching to root only
        // when asked.
        return android.databinding.DataBindingUtil.<ActivityHomeBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityHomeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityHomeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.activity_home, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityHomeBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityHomeBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_home carries this tag; any other view is rejected
        // with a RuntimeException.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
