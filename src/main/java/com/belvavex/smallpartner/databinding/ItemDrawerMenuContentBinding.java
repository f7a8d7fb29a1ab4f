/*
 * Wraps the item_drawer_menu_content layout and shows the name from a ThemesModel.OthersModel in
 * one TextView. setViewModel records the model and a dirty bit, and executeBindings reads the name
 * and writes it to itemThemeListTv once any bit in the mask 0x3 is set. The image view follow_iv
 * is only looked up and exposed; no binding here writes to it. Instances are created through the
 * static inflate and bind methods.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvavex.smallpartner.R;

public class ItemDrawerMenuContentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // follow_iv has an id but no binding expression, so it is placed at slot 2 of the 3 slots
        // that mapBindings fills.
        sViewsWithIds.put(R.id.follow_iv, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView followIv;
    @NonNull
    public final android.widget.TextView itemThemeListTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.belvavex.smallpartner.model.ThemesModel.OthersModel mViewModel;

    public ItemDrawerMenuContentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // followIv is found through sViewsWithIds, so unlike the other views its tag is left
        // alone.
        this.followIv = (android.widget.ImageView) bindings[2];
        this.itemThemeListTv = (android.widget.TextView) bindings[1];
        this.itemThemeListTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass runs even before any model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the all-ones starting mask to just 0x2; that bit lies in the 0x3 mask,
                // which is enough to rebind the name.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has taken and cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id yields false without changing the model.
        if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.model.ThemesModel.OthersModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belvavex.smallpartner.model.ThemesModel.OthersModel ViewModel) {
        // A null model is allowed; the next pass then sets the TextView text to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.belvavex.smallpartner.model.ThemesModel.OthersModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the 0 passed to the superclass constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change made during the pass marks
        // the binding dirty again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.belvavex.smallpartner.model.ThemesModel.OthersModel viewModel = mViewModel;

        // getName is called only when a flag is set and a model exists; otherwise viewModelName
        // stays null.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
                    // read ViewModel.name
                    viewModelName = viewModel.getName();
        }
        // The text is written whenever the flags call for it, even when the name is null, so an
        // old name never remains after the model is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.itemThemeListTv, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemDrawerMenuContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerMenuContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation with a parent goes through DataBindingUtil, so the parent's layout params
        // apply.
        return (ItemDrawerMenuContentBinding)DataBindingUtil.<ItemDrawerMenuContentBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.item_drawer_menu_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDrawerMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerMenuContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check is done here too.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.item_drawer_menu_content, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDrawerMenuContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerMenuContentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag and throws a RuntimeException
        // instead of mapping the wrong tree.
        if (!"layout/item_drawer_menu_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDrawerMenuContentBinding(bindingComponent, view);
    }
}
