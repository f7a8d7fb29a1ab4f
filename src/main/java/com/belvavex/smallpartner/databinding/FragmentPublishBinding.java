/*
 * Binds the publish layout to a PublishFragViewModel, which here serves only as the click listener
 * for four LinearLayouts and one TextView. The view model has no observed fields, so
 * executeBindings is triggered only by setViewModel (bit 0x1) and invalidateAll (bit 0x2). The
 * other header views get no bindings and are only exposed as fields. The static inflate and bind
 * factories check the root tag before building the binding.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvavex.smallpartner.R;

public class FragmentPublishBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id; each id maps to its slot in
        // the bindings array, slots 6 to 14, after the six tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_space, 6);
        sViewsWithIds.put(R.id.layout_header_left, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.layout_header_right, 10);
        sViewsWithIds.put(R.id.iv_header_right1, 11);
        sViewsWithIds.put(R.id.iv_header_right2, 12);
        sViewsWithIds.put(R.id.tv_header_right, 13);
        sViewsWithIds.put(R.id.tv_other, 14);
    }
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivHeaderRight1;
    @NonNull
    public final android.widget.ImageView ivHeaderRight2;
    @NonNull
    public final android.widget.LinearLayout layoutHeaderLeft;
    @NonNull
    public final android.widget.LinearLayout layoutHeaderRight;
    @NonNull
    public final android.widget.LinearLayout llEntertainment;
    @NonNull
    public final android.widget.LinearLayout llOther;
    @NonNull
    public final android.widget.LinearLayout llSport;
    @NonNull
    public final android.widget.LinearLayout llTourism;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final View statusSpace;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvHeaderRight;
    @NonNull
    public final TextView tvOther;
    @Nullable
    private com.belvavex.smallpartner.viewmodel.PublishFragViewModel mViewModel;

    public FragmentPublishBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 15 slots: the root, five tagged views and nine views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[8];
        this.ivHeaderRight1 = (android.widget.ImageView) bindings[11];
        this.ivHeaderRight2 = (android.widget.ImageView) bindings[12];
        this.layoutHeaderLeft = (android.widget.LinearLayout) bindings[7];
        this.layoutHeaderRight = (android.widget.LinearLayout) bindings[10];
        this.llEntertainment = (android.widget.LinearLayout) bindings[3];
        // Only views found by binding tag get their tag cleared; views found by id are left as
        // they are.
        this.llEntertainment.setTag(null);
        this.llOther = (android.widget.LinearLayout) bindings[5];
        this.llOther.setTag(null);
        this.llSport = (android.widget.LinearLayout) bindings[1];
        this.llSport.setTag(null);
        this.llTourism = (android.widget.LinearLayout) bindings[2];
        this.llTourism.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.statusSpace = (View) bindings[6];
        this.titleTv = (TextView) bindings[9];
        this.tvHeaderRight = (TextView) bindings[13];
        this.tvOther = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-refresh bit, covered by the 0x3 mask in executeBindings.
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
        // Id 2 is the only variable here; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.viewmodel.PublishFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belvavex.smallpartner.viewmodel.PublishFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the view model as replaced.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 2, matching setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.belvavex.smallpartner.viewmodel.PublishFragViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock so bits set meanwhile survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.belvavex.smallpartner.viewmodel.PublishFragViewModel viewModel = mViewModel;

        // Example: setViewModel(vm) leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so all five
        // listeners are set; a null view model passes null to each.
        if ((dirtyFlags & 0x3L) != 0) {

                    // The same view model object becomes the click listener of all five views.
                    this.llEntertainment.setOnClickListener(viewModel);
                    this.llOther.setOnClickListener(viewModel);
                    this.llSport.setOnClickListener(viewModel);
                    this.llTourism.setOnClickListener(viewModel);
                    this.mboundView4.setOnClickListener(viewModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_publish into the optional parent and builds the
        // binding.
        return DataBindingUtil.<FragmentPublishBinding>inflate(inflater, R.layout.fragment_publish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_publish, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException showing the tag
        // found.
        if (!"layout/fragment_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPublishBinding(bindingComponent, view);
    }
}
