/*
 * Holds typed references to the views of the other-user-data layout and connects one view-model
 * variable to it. A static block maps layout view ids to slot numbers. The constructor asks the
 * binding base class to fill a 25-slot array from the root, casts each slot into a field, and then
 * marks everything dirty. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and, when either bit is set, installs
 * the view model as the click listener of the left header layout.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityOtherUserDataBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a layout view id with its index in the array filled by mapBindings.
        // Slots 0 and 1 are absent because those two views are found through their binding tags,
        // so indices 2 to 24 each appear once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.layout_header_right, 4);
        sViewsWithIds.put(R.id.iv_header_right1, 5);
        sViewsWithIds.put(R.id.iv_header_right2, 6);
        sViewsWithIds.put(R.id.tv_header_right, 7);
        sViewsWithIds.put(R.id.civ_avatar, 8);
        sViewsWithIds.put(R.id.iv_sex, 9);
        sViewsWithIds.put(R.id.ll_user, 10);
        sViewsWithIds.put(R.id.tv_nick, 11);
        sViewsWithIds.put(R.id.tv_trust, 12);
        sViewsWithIds.put(R.id.tv_focus, 13);
        sViewsWithIds.put(R.id.tv_birthday, 14);
        sViewsWithIds.put(R.id.tv_xinzuo, 15);
        sViewsWithIds.put(R.id.tv_sex, 16);
        sViewsWithIds.put(R.id.tv_hobby, 17);
        sViewsWithIds.put(R.id.tv_job, 18);
        sViewsWithIds.put(R.id.tv_incomeing, 19);
        sViewsWithIds.put(R.id.tv_height, 20);
        sViewsWithIds.put(R.id.tv_weight, 21);
        sViewsWithIds.put(R.id.tv_nativeplace, 22);
        sViewsWithIds.put(R.id.tv_isyanzheng, 23);
        sViewsWithIds.put(R.id.products_list, 24);
    }
    // views
    @NonNull
    public final CircleImageView civAvatar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivHeaderRight1;
    @NonNull
    public final android.widget.ImageView ivHeaderRight2;
    @NonNull
    public final android.widget.ImageView ivSex;
    @NonNull
    public final android.widget.LinearLayout layoutHeaderLeft;
    @NonNull
    public final android.widget.LinearLayout layoutHeaderRight;
    @NonNull
    public final android.widget.LinearLayout llUser;
    /**
     * Root LinearLayout from slot 0. It is private, so outside code reaches the root through the
     * base class.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView productsList;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvFocus;
    @NonNull
    public final TextView tvHeaderRight;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvHobby;
    @NonNull
    public final TextView tvIncomeing;
    @NonNull
    public final TextView tvIsyanzheng;
    @NonNull
    public final TextView tvJob;
    @NonNull
    public final TextView tvNativeplace;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvTrust;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final TextView tvXinzuo;
    // variables
    @Nullable
    private com.belvavex.smallpartner.viewmodel.OtherUserDataActViewModel mViewModel;

    public ActivityOtherUserDataBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observable fields this binding listens to. It is
        // zero here, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // 25 is the slot count: the tag-found root and left header sit at 0 and 1, and the
        // id-mapped views at 2 to 24.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.civAvatar = (CircleImageView) bindings[8];
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.ivHeaderRight1 = (android.widget.ImageView) bindings[5];
        this.ivHeaderRight2 = (android.widget.ImageView) bindings[6];
        this.ivSex = (android.widget.ImageView) bindings[9];
        this.layoutHeaderLeft = (android.widget.LinearLayout) bindings[1];
        // The left header and the root were located by their binding tags, and those tags are
        // cleared once the views are stored in fields.
        this.layoutHeaderLeft.setTag(null);
        this.layoutHeaderRight = (android.widget.LinearLayout) bindings[4];
        this.llUser = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productsList = (android.support.v7.widget.RecyclerView) bindings[24];
        this.titleTv = (android.widget.TextView) bindings[3];
        this.tvBirthday = (android.widget.TextView) bindings[14];
        this.tvFocus = (android.widget.TextView) bindings[13];
        this.tvHeaderRight = (android.widget.TextView) bindings[7];
        this.tvHeight = (android.widget.TextView) bindings[20];
        this.tvHobby = (android.widget.TextView) bindings[17];
        this.tvIncomeing = (android.widget.TextView) bindings[19];
        this.tvIsyanzheng = (android.widget.TextView) bindings[23];
        this.tvJob = (android.widget.TextView) bindings[18];
        this.tvNativeplace = (android.widget.TextView) bindings[22];
        this.tvNick = (android.widget.TextView) bindings[11];
        this.tvSex = (android.widget.TextView) bindings[16];
        this.tvTrust = (android.widget.TextView) bindings[12];
        this.tvWeight = (android.widget.TextView) bindings[21];
        this.tvXinzuo = (android.widget.TextView) bindings[15];
        // setRootTag ties this binding to the root view. invalidateAll must follow so that the
        // first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It replaces the all-ones start value, so after
                // the constructor only bits this class tests remain set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 is the only variable this layout declares, and any other id returns false. An
        // object of the wrong type for id 2 fails at the cast with a ClassCastException.
        boolean variableSet = true;
        // 2: viewModel
        if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.viewmodel.OtherUserDataActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belvavex.smallpartner.viewmodel.OtherUserDataActViewModel ViewModel) {
        // The field is written first, then bit 0x1 marks the view model as changed.
        // notifyPropertyChanged(2) informs observers of this binding, and requestRebind schedules
        // executeBindings instead of binding at once.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.belvavex.smallpartner.viewmodel.OtherUserDataActViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever routed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setViewModel that runs during this
        // pass sets a fresh bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvavex.smallpartner.viewmodel.OtherUserDataActViewModel viewModel = mViewModel;
        // Mask 0x3 covers both 0x1 and 0x2, so a new view model or a full invalidate each re-set
        // the listener. The view model itself is the listener, so null removes the click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutHeaderLeft.setOnClickListener(viewModel);
        }
    }

    @NonNull
    public static ActivityOtherUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the binding
        // made for it.
        return (ActivityOtherUserDataBinding) DataBindingUtil.inflate(inflater, R.layout.activity_other_user_data, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOtherUserDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherUserDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false yields the layout's own root, which bind
        // then checks and wraps.
        return bind(inflater.inflate(R.layout.activity_other_user_data, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOtherUserDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherUserDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A view from another layout, or one with no
        // tag, throws instead of being bound with wrong casts.
        if (!"layout/activity_other_user_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOtherUserDataBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
