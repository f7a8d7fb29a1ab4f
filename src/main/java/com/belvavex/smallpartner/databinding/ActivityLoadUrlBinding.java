/*
 * Loads a URL held as a nullable String view model into the WebView inside a RelativeLayout root,
 * through BindginWebViewConfig.loadUrl. Writing the string through setViewModel or setVariable
 * sets bit 0x1 in mDirtyFlags and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings copies and clears the bits under the object lock, then calls loadUrl whenever
 * either bit was set. Static inflate overloads fall back to the default DataBindingComponent, and
 * bind checks the root view's tag before building the binding.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.bindingconfig.BindginWebViewConfig;

public class ActivityLoadUrlBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final WebView mboundView1;
    // variables
    @Nullable
    private String mViewModel;

    /**
     * Holds bit 0x1 for a changed URL string and bit 0x2 for a full invalidation; the
     * constructor's invalidateAll replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1;
    public ActivityLoadUrlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: bindings[0] is the root RelativeLayout and bindings[1] the WebView; neither
        // is looked up by id, because sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WebView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces an initial pass so loadUrl runs once with whatever string is set, null if
        // setViewModel has not been called yet.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit, but 0x2 alone already triggers the same
                // loadUrl call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a setViewModel or invalidateAll call until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; other ids return false and leave the
        // WebView untouched, and a non-String value throws ClassCastException.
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
        synchronized(this) {
            // The bit is ORed in, so a full invalidation already pending is not cleared by a new
            // URL.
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
        // No observable fields are registered (the super constructor got 0), so field changes
        // never reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing under the lock lets a URL set during the bind raise a
            // new bit and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModel = mViewModel;
        // The 0x3 mask covers both bits; for example, setViewModel of a URL sets 0x1, 0x1 & 0x3 is
        // nonzero, and that URL is passed to loadUrl unchanged, null included.
        if ((dirtyFlags & 0x3L) != 0) {
        BindginWebViewConfig.loadUrl(this.mboundView1, viewModel);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivityLoadUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoadUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoadUrlBinding)DataBindingUtil.<ActivityLoadUrlBinding>inflate(inflater, R.layout.activity_load_url, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoadUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoadUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the view to bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_load_url, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoadUrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoadUrlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag, or is null, causes a RuntimeException that
        // includes the tag found.
        if (!"layout/activity_load_url_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoadUrlBinding(bindingComponent, view);
    }
}
