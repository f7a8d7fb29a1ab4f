/*
 * Holds direct references to the six views of the partnermess_item layout for callers to fill
 * themselves. No variable is bound, so executeBindings only clears the dirty mask and never writes
 * to a view. The five child views are found by resource id through sViewsWithIds, while the root
 * is found by its binding tag. The static inflate methods and bind create instances, and bind
 * accepts only a root tagged for this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PartnermessItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view's resource id to its slot in the bindings array; the static block fills
     * it before any constructor can run.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CircleImageView civAvatar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvMess;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvOrderTime;
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 5 go to the children because slot 0 is reserved for the root LinearLayout.
        sViewsWithIds.put(R.id.civ_avatar, 1);
        sViewsWithIds.put(R.id.tv_order_status, 2);
        sViewsWithIds.put(R.id.tv_order_time, 3);
        sViewsWithIds.put(R.id.tv_order_number, 4);
        sViewsWithIds.put(R.id.tv_mess, 5);
    }

    public PartnermessItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root in slot 0 plus the five id-mapped children.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.civAvatar = (CircleImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared, since the children were located by id rather than by
        // a binding tag.
        this.mboundView0.setTag((Object) null);
        this.tvMess = (TextView) bindings[5];
        this.tvOrderNumber = (TextView) bindings[4];
        this.tvOrderStatus = (TextView) bindings[2];
        this.tvOrderTime = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and never stores the value, so setting a variable has no
        // effect on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken but unused; clearing the mask only makes hasPendingBindings
            // report false afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PartnermessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartnermessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PartnermessItemBinding) DataBindingUtil.inflate(inflater, R.layout.partnermess_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PartnermessItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartnermessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag of the new root.
        return bind(inflater.inflate(R.layout.partnermess_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static PartnermessItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartnermessItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's marker exactly, otherwise a RuntimeException is
        // thrown.
        if ("layout/partnermess_item_0".equals(view.getTag())) {
            return new PartnermessItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
