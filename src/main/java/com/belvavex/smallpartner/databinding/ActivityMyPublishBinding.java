/*
 * Turns an inflated activity_my_publish view tree into typed view fields and keeps the header
 * button's click listener in step with the current view model. The static inflate and bind methods
 * all end in the tag-checking bind, which runs the constructor. The constructor maps four view
 * slots and schedules the first rebind. setViewModel and invalidateAll set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits
 * in one locked step before applying them, so changes made from any thread are applied together.
 */
package com.belvavex.smallpartner.databinding;

import android.view.View;

import com.belvavex.smallpartner.R;

/**
 * Binds activity_my_publish to a MyPublishActViewModel: the header back button sends its click
 * to the view model; the TabLayout and ViewPager are set up by MyPublishActivity.
 */
public class ActivityMyPublishBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 2 and 3, after the bound views 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView layoutHeaderLeft;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TabLayout tablayout;
    @android.support.annotation.NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @android.support.annotation.Nullable
    private com.belvavex.smallpartner.viewmodel.MyPublishActViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMyPublishBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Passes 0 as the count of observable fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0);
        // Walks the view tree into an array of 4 slots: tagged bound views land at their tag
        // index, and tablayout and viewPager land at the indices given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutHeaderLeft = (android.widget.TextView) bindings[1];
        // The layout tags only served mapBindings to find these views; clearing them resets each
        // plain view tag to null, and setRootTag then stores this binding on the root.
        this.layoutHeaderLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tablayout = (android.support.design.widget.TabLayout) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the first call overwrites the all-ones initial
                // value with the single full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setViewModel (0x1) or invalidateAll (0x2), means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the one variable id this binding accepts, the same id setViewModel reports through
        // notifyPropertyChanged; a value of another type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.viewmodel.MyPublishActViewModel) variable);
        }
        else {
            // Returning false tells the caller that the id names no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.belvavex.smallpartner.viewmodel.MyPublishActViewModel ViewModel) {
        // The field is written before the locked dirty-bit update, so executeBindings, which reads
        // mViewModel after its own locked block, sees the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // This only schedules executeBindings; the button keeps its old listener until that pass
        // runs.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.belvavex.smallpartner.viewmodel.MyPublishActViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so each callback returns false and requests no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while the bindings run wait for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel only 0x1 is set, and 0x1 & 0x3 is nonzero, so the listener
        // is replaced. After the constructor the bits are 0x2, so the first pass installs whatever
        // view model is set by then, null included.
        com.belvavex.smallpartner.viewmodel.MyPublishActViewModel viewModel = mViewModel;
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
    public static ActivityMyPublishBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMyPublishBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and ends in this class's constructor. With
        // attachToRoot false, the parent only supplies layout params and the view is not added to
        // it.
        return android.databinding.DataBindingUtil.<ActivityMyPublishBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.activity_my_publish, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMyPublishBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMyPublishBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from the XML are not applied, then
        // sends the view through the tag check in bind.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.activity_my_publish, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMyPublishBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMyPublishBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag layout/activity_my_publish_0. A view from another
        // layout, or one with no tag, fails here before any cast.
        if (!"layout/activity_my_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyPublishBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
