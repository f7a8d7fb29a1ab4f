/*
 * Binds the home_content layout, a lone RecyclerView, by giving it an adapter factory built from
 * the adapterClassName variable. setAdapterClassName sets dirty bit 1 and invalidateAll sets bit
 * 4. executeBindings snapshots and clears them and, when either bit is present, resolves the class
 * name and passes its factory to BindingRecycleViewAdapterConfig.setAdapter. The view model
 * variable is only stored and takes no part in binding, and no observable fields are watched.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.base.HeaderItem;
import com.belvavex.smallpartner.bindingconfig.BindingRecycleViewAdapterConfig;
import com.belvavex.smallpartner.collections.ItemViewArg;

import java.util.List;

public class HomeContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Layout root and only mapped view, index 0 of the array from mapBindings.
     */
    @NonNull
    private final RecyclerView mboundView0;
    @Nullable
    private String mAdapterClassName;
    @Nullable
    private HeaderItem mViewModel;
    /**
     * Bit 1 means the adapter class name changed and bit 4 means full invalidation. It starts with
     * all bits set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public HomeContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots, so onFieldChange is given no events to handle.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Id 1 goes to the adapter class name and id 2 to the view model; other ids return false. An
     * object of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setAdapterClassName((String) variable);
        } else if (2 == variableId) {
            this.setViewModel((HeaderItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAdapterClassName(@Nullable String AdapterClassName) {
        this.mAdapterClassName = AdapterClassName;
        synchronized (this) {
            // Bit 1 makes the next pass rebuild the adapter factory. notifyPropertyChanged(1)
            // reports the change under the adapter class name's variable id.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public String getAdapterClassName() {
        return this.mAdapterClassName;
    }

    public void setViewModel(@Nullable HeaderItem ViewModel) {
        // Stored only: it sets no dirty bit and requests no rebind, and executeBindings never
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public HeaderItem getViewModel() {
        return this.mViewModel;
    }

    /**
     * Nothing is registered for observation, so every event is declined.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during the update sets new
            // bits for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String adapterClassName = this.mAdapterClassName;
        boolean adapterClassNameNull = false;
        String adapterClassNameOrDefault = null;
        // Mask 5 is bits 1 and 4. Bits 16 and 8 record on the local copy which branch the null
        // test took; the later checks test only mask 5.
        if ((dirtyFlags & 5L) != 0L) {
            adapterClassNameNull = adapterClassName == null;
            if ((dirtyFlags & 5L) != 0L) {
                if (adapterClassNameNull) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            // Fall back to the default adapter class when none is set
            if (adapterClassNameNull) {
                adapterClassNameOrDefault = "com.belvavex.smallpartner.adapter.BindingRecyclerViewAdapter";
            } else {
                adapterClassNameOrDefault = adapterClassName;
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            // Example: setAdapterClassName(null) leaves dirtyFlags at 1, so the factory is built
            // from the default class name. The item view arg and the item list are passed as null
            // from this binding.
            BindingRecycleViewAdapterConfig.setAdapter(this.mboundView0, (ItemViewArg) null, (List) null, BindingRecycleViewAdapterConfig.toRecyclerViewAdapterFactory(adapterClassNameOrDefault));
        }

    }

    @NonNull
    public static HomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching it to root when
        // attachToRoot is true.
        return (HomeContentBinding) DataBindingUtil.<HomeContentBinding>inflate(inflater, R.layout.home_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.home_content, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HomeContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this tag. Any other view throws RuntimeException before
        // the RecyclerView is mapped.
        if (!"layout/home_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HomeContentBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
