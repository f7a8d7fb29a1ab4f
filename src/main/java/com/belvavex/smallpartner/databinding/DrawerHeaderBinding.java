/*
 * Gives typed references to the drawer header's user icon, login text and two action buttons under
 * a LinearLayout root. Both inflate routes and bind lead to the constructor, which pulls the four
 * views from mapBindings by id and schedules a first rebind. The String view model is only stored
 * and returned. executeBindings clears the dirty flags without writing to any view.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;

public class DrawerHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button actionDownload;
    @NonNull
    public final Button actionFavorites;
    @NonNull
    public final TextView login;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView userIcon;
    /**
     * A nonzero value means a rebind is pending. It begins with all bits set and becomes 0x2 once
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private String mViewModel;

    public DrawerHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are five slots: the root at 0 and the four id-mapped views at 1 to 4, in the order
        // fixed by the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.actionDownload = (Button) bindings[4];
        this.actionFavorites = (Button) bindings[3];
        this.login = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, making room for setRootTag. The four children are
        // reached by id and keep their tags.
        this.mboundView0.setTag(null);
        this.userIcon = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 maps to the String model, and other ids return false. A non-String value under id 2
        // fails the cast.
        if (2 == variableId) {
            setViewModel((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so a new value causes no view update by itself.
     */
    public void setViewModel(@Nullable String ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public String getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero observed fields registered nothing here can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under one lock, so a concurrent invalidateAll is not lost
        // between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DrawerHeaderBinding>inflate(inflater, R.layout.drawer_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The detached path reaches bind, which enforces the root tag check.
        return bind(inflater.inflate(R.layout.drawer_header, null, false), bindingComponent);
    }
    @NonNull
    public static DrawerHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DrawerHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws, so a view from another layout is never cast to these
        // widget types.
        if (!"layout/drawer_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DrawerHeaderBinding(bindingComponent, view);
    }
        static {
            // A slot changed here without the matching cast in the constructor would hand that
            // cast the wrong widget.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.user_icon, 1);
            sViewsWithIds.put(R.id.login, 2);
            sViewsWithIds.put(R.id.action_favorites, 3);
            sViewsWithIds.put(R.id.action_download, 4);
        }
    }
