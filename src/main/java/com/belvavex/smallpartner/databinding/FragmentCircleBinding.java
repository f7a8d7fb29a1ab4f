/*
 * Binds a CircleFragViewModel to the fragment_circle layout, which holds a header row, a tab
 * layout and a view pager. Only the first right-hand header icon depends on the view model:
 * executeBindings installs the view model itself as that icon's click listener. The other header
 * views, the tabs and the pager are only exposed as fields for the owning code to set up.
 * setViewModel sets a dirty bit and requests a rebind, and the inflate and bind methods create
 * instances after checking the root tag.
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

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.CircleFragViewModel;

public class FragmentCircleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_space, 2);
        sViewsWithIds.put(R.id.layout_header_left, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.layout_header_right, 6);
        sViewsWithIds.put(R.id.iv_header_right2, 7);
        sViewsWithIds.put(R.id.tv_header_right, 8);
        sViewsWithIds.put(R.id.tablayout, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final View statusSpace;
    @NonNull
    public final android.support.design.widget.TabLayout tablayout;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView tvHeaderRight;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @Nullable
    private CircleFragViewModel mViewModel;

    public FragmentCircleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root, the bound right icon and the nine views listed by ID. Only the
        // two tagged views get setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[4];
        this.ivHeaderRight1 = (android.widget.ImageView) bindings[1];
        this.ivHeaderRight1.setTag(null);
        this.ivHeaderRight2 = (android.widget.ImageView) bindings[7];
        this.layoutHeaderLeft = (android.widget.LinearLayout) bindings[3];
        this.layoutHeaderRight = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusSpace = (android.view.View) bindings[2];
        this.tablayout = (android.support.design.widget.TabLayout) bindings[9];
        this.titleTv = (android.widget.TextView) bindings[5];
        this.tvHeaderRight = (android.widget.TextView) bindings[8];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Together with the view-model bit 0x1 it makes
                // up the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 is the only variable accepted, and any other id returns false. A value for id 2 that is
     * not a CircleFragViewModel throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setViewModel((CircleFragViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable CircleFragViewModel ViewModel) {
        // The view model is stored before bit 0x1 is set, so the scheduled pass reads this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public CircleFragViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps any change made during the pass
            // for the next pass.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    com.belvavex.smallpartner.viewmodel.CircleFragViewModel viewModel = mViewModel;
                    // The view model itself is passed as the click listener, so taps on the first
                    // right-hand header icon reach it. A null view model passes null, which
                    // removes the listener.
                    this.ivHeaderRight1.setOnClickListener(viewModel);
        }
    }

    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCircleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_circle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_circle, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCircleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any root whose tag is not the fragment_circle layout tag.
        if (!"layout/fragment_circle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCircleBinding(bindingComponent, view);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
