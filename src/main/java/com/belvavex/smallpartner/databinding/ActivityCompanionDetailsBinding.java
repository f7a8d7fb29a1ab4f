/*
 * Binds the companion-details screen layout to a CompanionActViewModel. The constructor looks up
 * every view once through an index table and keeps typed references to them. The only data binding
 * is wiring the view model as the click listener of the avatar, the left header and the nickname
 * views. setViewModel and invalidateAll set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings then takes and clears those bits and reapplies the listeners. Callers obtain an
 * instance through the static inflate or bind methods, and bind rejects any view whose tag does
 * not match this layout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.CompanionActViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityCompanionDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 4 up to 59, so the table and the count of 60 passed to mapBindings must
        // change together when a view with an id is added.
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.layout_header_right, 6);
        sViewsWithIds.put(R.id.iv_header_right1, 7);
        sViewsWithIds.put(R.id.iv_header_right2, 8);
        sViewsWithIds.put(R.id.tv_header_right, 9);
        sViewsWithIds.put(R.id.iv_sex, 10);
        sViewsWithIds.put(R.id.ll_user, 11);
        sViewsWithIds.put(R.id.tv_trust, 12);
        sViewsWithIds.put(R.id.tv_focus, 13);
        sViewsWithIds.put(R.id.tv_theme, 14);
        sViewsWithIds.put(R.id.tv_themetype, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.tv_endtime, 17);
        sViewsWithIds.put(R.id.tv_peoplenum, 18);
        sViewsWithIds.put(R.id.tv_sex, 19);
        sViewsWithIds.put(R.id.tv_cost, 20);
        sViewsWithIds.put(R.id.tv_sharetype, 21);
        sViewsWithIds.put(R.id.tv_address, 22);
        sViewsWithIds.put(R.id.tv_distance, 23);
        sViewsWithIds.put(R.id.ll_addressdest, 24);
        sViewsWithIds.put(R.id.tv_addressdest, 25);
        sViewsWithIds.put(R.id.tv_jobrequire, 26);
        sViewsWithIds.put(R.id.tv_agerequire, 27);
        sViewsWithIds.put(R.id.tv_xinzuorequire, 28);
        sViewsWithIds.put(R.id.tv_incomingrequire, 29);
        sViewsWithIds.put(R.id.tv_sexrequire, 30);
        sViewsWithIds.put(R.id.tv_hightrequire, 31);
        sViewsWithIds.put(R.id.tv_weightrequire, 32);
        sViewsWithIds.put(R.id.tv_nativeplacerequire, 33);
        sViewsWithIds.put(R.id.ll_travel, 34);
        sViewsWithIds.put(R.id.rv_travel, 35);
        sViewsWithIds.put(R.id.tv_comment, 36);
        sViewsWithIds.put(R.id.rv_pics, 37);
        sViewsWithIds.put(R.id.tv_signnum, 38);
        sViewsWithIds.put(R.id.rv_sign, 39);
        sViewsWithIds.put(R.id.tv_nowsign, 40);
        sViewsWithIds.put(R.id.ll_afterwordcontainer, 41);
        sViewsWithIds.put(R.id.tv_afterwordnum, 42);
        sViewsWithIds.put(R.id.et_moment, 43);
        sViewsWithIds.put(R.id.tv_textnum, 44);
        sViewsWithIds.put(R.id.rv_album, 45);
        sViewsWithIds.put(R.id.tv_afterword, 46);
        sViewsWithIds.put(R.id.rv_afterword, 47);
        sViewsWithIds.put(R.id.tv_leavemess, 48);
        sViewsWithIds.put(R.id.rv_leavemess, 49);
        sViewsWithIds.put(R.id.bottomviewline, 50);
        sViewsWithIds.put(R.id.ll_contract, 51);
        sViewsWithIds.put(R.id.ll_jubao, 52);
        sViewsWithIds.put(R.id.ll_share, 53);
        sViewsWithIds.put(R.id.ll_leavemess, 54);
        sViewsWithIds.put(R.id.tv_contraceta, 55);
        sViewsWithIds.put(R.id.ll_comment, 56);
        sViewsWithIds.put(R.id.view_outside, 57);
        sViewsWithIds.put(R.id.et_comment, 58);
        sViewsWithIds.put(R.id.tv_comment_commit, 59);
    }

    // views
    @NonNull
    public final View bottomviewline;
    @NonNull
    public final CircleImageView civAvatar;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final EditText etMoment;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHeaderRight1;
    @NonNull
    public final ImageView ivHeaderRight2;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final LinearLayout layoutHeaderLeft;
    @NonNull
    public final LinearLayout layoutHeaderRight;
    @NonNull
    public final LinearLayout llAddressdest;
    @NonNull
    public final LinearLayout llAfterwordcontainer;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llContract;
    @NonNull
    public final LinearLayout llJubao;
    @NonNull
    public final LinearLayout llLeavemess;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llTravel;
    @NonNull
    public final LinearLayout llUser;
    @NonNull
    public final RelativeLayout rlActivity;
    @NonNull
    public final RecyclerView rvAfterword;
    @NonNull
    public final RecyclerView rvAlbum;
    @NonNull
    public final RecyclerView rvLeavemess;
    @NonNull
    public final RecyclerView rvPics;
    @NonNull
    public final RecyclerView rvSign;
    @NonNull
    public final RecyclerView rvTravel;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressdest;
    @NonNull
    public final TextView tvAfterword;
    @NonNull
    public final TextView tvAfterwordnum;
    @NonNull
    public final TextView tvAgerequire;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvCommentCommit;
    @NonNull
    public final TextView tvContraceta;
    @NonNull
    public final TextView tvCost;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvEndtime;
    @NonNull
    public final TextView tvFocus;
    @NonNull
    public final TextView tvHeaderRight;
    @NonNull
    public final TextView tvHightrequire;
    @NonNull
    public final TextView tvIncomingrequire;
    @NonNull
    public final TextView tvJobrequire;
    @NonNull
    public final TextView tvLeavemess;
    @NonNull
    public final TextView tvNativeplacerequire;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvNowsign;
    @NonNull
    public final TextView tvPeoplenum;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvSexrequire;
    @NonNull
    public final TextView tvSharetype;
    @NonNull
    public final TextView tvSignnum;
    @NonNull
    public final TextView tvTextnum;
    @NonNull
    public final TextView tvTheme;
    @NonNull
    public final TextView tvThemetype;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTrust;
    @NonNull
    public final TextView tvWeightrequire;
    @NonNull
    public final TextView tvXinzuorequire;
    @NonNull
    public final View viewOutside;
    // variables
    @Nullable
    private CompanionActViewModel mViewModel;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings pass clears the flags; the constructor's invalidateAll replaces this value
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Takes a root view already inflated from activity_companion_details; bind checks the tag
     * before this is reached through the static factories.
     */
    public ActivityCompanionDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns one slot per bound view, 60 in all (indices 0 to 59); each field below casts its
        // slot to the view type the layout declares.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds);
        this.bottomviewline = (View) bindings[50];
        this.civAvatar = (CircleImageView) bindings[2];
        // civAvatar, layoutHeaderLeft, rlActivity and tvNick are the tag-located views; clearing
        // their tag after lookup leaves the tag free for other use.
        this.civAvatar.setTag(null);
        this.etComment = (EditText) bindings[58];
        this.etMoment = (EditText) bindings[43];
        this.ivBack = (ImageView) bindings[4];
        this.ivHeaderRight1 = (ImageView) bindings[7];
        this.ivHeaderRight2 = (ImageView) bindings[8];
        this.ivSex = (ImageView) bindings[10];
        this.layoutHeaderLeft = (LinearLayout) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.layoutHeaderRight = (LinearLayout) bindings[6];
        this.llAddressdest = (LinearLayout) bindings[24];
        this.llAfterwordcontainer = (LinearLayout) bindings[41];
        this.llComment = (LinearLayout) bindings[56];
        this.llContract = (LinearLayout) bindings[51];
        this.llJubao = (LinearLayout) bindings[52];
        this.llLeavemess = (LinearLayout) bindings[54];
        this.llShare = (LinearLayout) bindings[53];
        this.llTravel = (LinearLayout) bindings[34];
        this.llUser = (LinearLayout) bindings[11];
        this.rlActivity = (RelativeLayout) bindings[0];
        this.rlActivity.setTag(null);
        this.rvAfterword = (RecyclerView) bindings[47];
        this.rvAlbum = (RecyclerView) bindings[45];
        this.rvLeavemess = (RecyclerView) bindings[49];
        this.rvPics = (RecyclerView) bindings[37];
        this.rvSign = (RecyclerView) bindings[39];
        this.rvTravel = (RecyclerView) bindings[35];
        this.titleTv = (TextView) bindings[5];
        this.tvAddress = (TextView) bindings[22];
        this.tvAddressdest = (TextView) bindings[25];
        this.tvAfterword = (TextView) bindings[46];
        this.tvAfterwordnum = (TextView) bindings[42];
        this.tvAgerequire = (TextView) bindings[27];
        this.tvComment = (TextView) bindings[36];
        this.tvCommentCommit = (TextView) bindings[59];
        this.tvContraceta = (TextView) bindings[55];
        this.tvCost = (TextView) bindings[20];
        this.tvDistance = (TextView) bindings[23];
        this.tvEndtime = (TextView) bindings[17];
        this.tvFocus = (TextView) bindings[13];
        this.tvHeaderRight = (TextView) bindings[9];
        this.tvHightrequire = (TextView) bindings[31];
        this.tvIncomingrequire = (TextView) bindings[29];
        this.tvJobrequire = (TextView) bindings[26];
        this.tvLeavemess = (TextView) bindings[48];
        this.tvNativeplacerequire = (TextView) bindings[33];
        this.tvNick = (TextView) bindings[3];
        this.tvNick.setTag(null);
        this.tvNowsign = (TextView) bindings[40];
        this.tvPeoplenum = (TextView) bindings[18];
        this.tvSex = (TextView) bindings[19];
        this.tvSexrequire = (TextView) bindings[30];
        this.tvSharetype = (TextView) bindings[21];
        this.tvSignnum = (TextView) bindings[38];
        this.tvTextnum = (TextView) bindings[44];
        this.tvTheme = (TextView) bindings[14];
        this.tvThemetype = (TextView) bindings[15];
        this.tvTime = (TextView) bindings[16];
        this.tvTrust = (TextView) bindings[12];
        this.tvWeightrequire = (TextView) bindings[32];
        this.tvXinzuorequire = (TextView) bindings[28];
        this.viewOutside = (View) bindings[57];
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Forces a first executeBindings pass, which sets the three click listeners to the
        // current, initially null, view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any pending 0x1 bit is overwritten, but
            // executeBindings tests both bits with the 0x3 mask, so the rebind still happens.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from setViewModel or invalidateAll, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((CompanionActViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CompanionActViewModel ViewModel) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // value. Null is accepted and clears the click listeners on the next pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings rather than running it now; repeated calls before that pass
        // merge into a single rebind.
        super.requestRebind();
    }

    @Nullable
    public CompanionActViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so changes inside the view model never trigger a rebind;
        // only setViewModel or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setViewModel call that arrives
        // during this pass sets its bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that all three listeners get the same instance even if the field is
        // replaced mid-pass.
        CompanionActViewModel viewModel = mViewModel;
        // Mask 0x3 covers bit 0x1 (viewModel set) and bit 0x2 (full invalidation). For example,
        // after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are set to
        // null. A later setViewModel(vm) leaves 0x1, and 0x1 & 0x3 = 1, so vm becomes the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // The view model serves as the View.OnClickListener for all three views, so one
            // onClick must tell them apart, for example by the clicked view.
            this.civAvatar.setOnClickListener(viewModel);
            this.layoutHeaderLeft.setOnClickListener(viewModel);
            this.tvNick.setOnClickListener(viewModel);
        }
    }
    @NonNull
    public static ActivityCompanionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompanionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it; the cast holds
        // because the layout id is fixed to activity_companion_details.
        return (ActivityCompanionDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_companion_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCompanionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompanionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and with attachToRoot false, then goes through bind so the
        // root tag is still checked.
        return bind(inflater.inflate(R.layout.activity_companion_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCompanionDetailsBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompanionDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag; any other view, including one with a
        // null tag, fails here before any slot is cast.
        if (!"layout/activity_companion_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding that looks up every view again and starts with the flags
        // set by invalidateAll.
        return new ActivityCompanionDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
