/*
 * Connects the activity_update_data layout to an UpdateDataActViewModel. The constructor collects
 * the layout's views into public fields and schedules a first bind. A bit mask in mDirtyFlags
 * records what has changed: setViewModel sets bit 1 and invalidateAll sets bit 2, and each then
 * requests a rebind. executeBindings reads and clears the mask under the instance lock; if either
 * bit is set, it installs the view model as civIdcard's click listener. Every static inflate and
 * bind overload ends in the constructor, and bind checks the root view's tag first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.UpdateDataActViewModel;

public class ActivityUpdateDataBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView civIdcard;
    public final ImageView ivBack;
    public final ImageView ivHeaderRight1;
    public final ImageView ivHeaderRight2;
    public final LinearLayout layoutHeaderLeft;
    public final LinearLayout layoutHeaderRight;
    public final LinearLayout llShoujianren;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit value 1 means a new view model and 2 means a full invalidation. The starting value -1
     * sets every bit until the constructor's invalidateAll assigns 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private UpdateDataActViewModel mViewModel;
    public final TextView titleTv;
    public final TextView tvBirthday;
    public final TextView tvConstellation;
    public final TextView tvHeaderRight;
    public final TextView tvNativeplace;
    public final TextView tvProfessiona;
    public final TextView tvSex;

    static {
        sIncludes = null;
        // Maps the resource ids of views that have no binding expression to their slots in the
        // array from mapBindings. Slots 0 and 1 (the root and civIdcard) are absent because those
        // views are found by their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header_left, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.layout_header_right, 5);
        sViewsWithIds.put(R.id.iv_header_right1, 6);
        sViewsWithIds.put(R.id.iv_header_right2, 7);
        sViewsWithIds.put(R.id.tv_header_right, 8);
        sViewsWithIds.put(R.id.tv_birthday, 9);
        sViewsWithIds.put(R.id.tv_constellation, 10);
        sViewsWithIds.put(R.id.ll_shoujianren, 11);
        sViewsWithIds.put(R.id.tv_sex, 12);
        sViewsWithIds.put(R.id.tv_professiona, 13);
        sViewsWithIds.put(R.id.tv_nativeplace, 14);
    }

    public ActivityUpdateDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 is the slot count, covering indices 0 to 14, the highest index registered in
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.civIdcard = (ImageView) bindings[1];
        this.civIdcard.setTag(null);
        this.ivBack = (ImageView) bindings[3];
        this.ivHeaderRight1 = (ImageView) bindings[6];
        this.ivHeaderRight2 = (ImageView) bindings[7];
        this.layoutHeaderLeft = (LinearLayout) bindings[2];
        this.layoutHeaderRight = (LinearLayout) bindings[5];
        this.llShoujianren = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv = (TextView) bindings[4];
        this.tvBirthday = (TextView) bindings[9];
        this.tvConstellation = (TextView) bindings[10];
        this.tvHeaderRight = (TextView) bindings[8];
        this.tvNativeplace = (TextView) bindings[14];
        this.tvProfessiona = (TextView) bindings[13];
        this.tvSex = (TextView) bindings[12];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass installs the listener even if
        // no view model is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing can drop a pending bit 1, but that does no harm.
            // executeBindings tests mask 3, so a pending 1 or 2 leads to the same work; for
            // example, 2 & 3 = 2 is non-zero.
            this.mDirtyFlags = 2;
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

    /**
     * Variable id 2 is the only one accepted; any other id returns false and changes nothing. A
     * non-null value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((UpdateDataActViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UpdateDataActViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The field is stored before the bit is set, so the rebind this schedules reads the new
        // view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public UpdateDataActViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * No observables are registered here, so no field change can ever mark this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask together means changes that arrive during this pass set new
        // bits for the next pass and are not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UpdateDataActViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 3) != 0) {
            // The view model itself must implement View.OnClickListener; when it is null, null is
            // passed as the listener.
            this.civIdcard.setOnClickListener(viewModel);
        }
    }

    @NonNull
    public static ActivityUpdateDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUpdateDataBinding) DataBindingUtil.inflate(inflater, R.layout.activity_update_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpdateDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind's tag check to build the binding.
        return bind(inflater.inflate(R.layout.activity_update_data, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUpdateDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_update_data_0" is accepted; any other tag, including
        // null, throws a RuntimeException.
        if ("layout/activity_update_data_0".equals(view.getTag())) {
            return new ActivityUpdateDataBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
