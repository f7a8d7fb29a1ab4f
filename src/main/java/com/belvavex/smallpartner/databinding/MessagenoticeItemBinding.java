/*
 * Binds one messagenotice_item row to a MessNotice.MessResult: a title, time, content text, an
 * image resource id and a click listener on rlSeeline. setViewModel stores the model and raises
 * bit 0x1. executeBindings then takes the mask under the lock, reads the model once and writes all
 * five values to their views. Every view is found by its binding tag, since no id-only views are
 * registered. The static inflate and bind methods build instances and check the root tag first.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MessagenoticeItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because each view in this layout carries a binding expression, so mapBindings finds all
     * six by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.RelativeLayout rlSeeline;
    @NonNull
    public final android.widget.TextView tvMess;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.belvavex.smallpartner.model.MessNotice.MessResult mViewModel;

    public MessagenoticeItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 6 slots. Slot 0 is the root LinearLayout, and the other indices map to the
        // fields assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared after lookup, so the views' tags are free again once the binding
        // holds them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlSeeline = (android.widget.RelativeLayout) bindings[5];
        this.rlSeeline.setTag(null);
        this.tvMess = (android.widget.TextView) bindings[4];
        this.tvMess.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[1];
        this.tvTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so the views are set even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, which is inside the 0x3 mask
                // tested by executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one handled; other ids return false and leave mViewModel as it
        // was.
        if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.model.MessNotice.MessResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belvavex.smallpartner.model.MessNotice.MessResult ViewModel) {
        // The model may be null; the next pass then clears every bound view as described in
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.belvavex.smallpartner.model.MessNotice.MessResult getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed for changes, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step keeps a concurrent setViewModel from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelCrtime = null;
        int viewModelImageid = 0;
        android.view.View.OnClickListener viewModelClickListener = null;
        java.lang.String viewModelContent = null;
        com.belvavex.smallpartner.model.MessNotice.MessResult viewModel = mViewModel;

        // Without a model, the locals keep their defaults: null strings, a null listener and image
        // id 0.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
                    // read ViewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read ViewModel.crtime
                    viewModelCrtime = viewModel.getCrtime();
                    // read ViewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
                    // read ViewModel.content
                    viewModelContent = viewModel.getContent();
                    // read ViewModel.imageid
                    viewModelImageid = viewModel.getImageid();
        }
        // Writes whenever either flag is set, so clearing the model also clears the old text and
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // Sets the image by resource id; with no model this is called with 0.
                com.belvavex.smallpartner.bindingconfig.BindingImageViewConfig.setSrc(this.mboundView2, viewModelImageid);
            // clickListener is read as a public field, not through a getter; a null listener
            // removes any listener set by an earlier model.
            this.rlSeeline.setOnClickListener(viewModelClickListener);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMess, viewModelContent);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelCrtime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static MessagenoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessagenoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and applies the parent's layout
        // params.
        return (MessagenoticeItemBinding)DataBindingUtil.<MessagenoticeItemBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.messagenotice_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessagenoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessagenoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through bind, so the root tag is
        // checked.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.messagenotice_item, null, false), bindingComponent);
    }
    @NonNull
    public static MessagenoticeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessagenoticeItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other view, or one with a null
        // tag, makes this throw a RuntimeException.
        if (!"layout/messagenotice_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessagenoticeItemBinding(bindingComponent, view);
    }
}
