/*
 * Binds one list item to a HomeBelowModel.BelowModel: a photo, a sex icon, a role name, a theme
 * title and eight labelled text fields built from the model. setViewModel stores the model, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. When the rebind
 * runs, executeBindings takes the flags under the object's lock and reads every getter once. It
 * then prefixes most values with a string resource taken from the target view's resources and
 * writes all the views in one pass.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.HomeBelowModel;

public class ChoosemessItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView civUserphoto;
    @NonNull
    public final FrameLayout flUserphoto;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvPeoplenum;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvSharetype;
    @NonNull
    public final TextView tvTheme;
    @NonNull
    public final TextView tvTime;
    /**
     * All bits are set at first. invalidateAll in the constructor replaces this with 0x2, and
     * setViewModel later ORs in 0x1.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private HomeBelowModel.BelowModel mViewModel;

    public ChoosemessItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are fourteen slots. Indexes 0 to 12 are the views the bindings write, located by
        // the tags the constructor clears below. Index 13 is the photo frame, found by id through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.civUserphoto = (ImageView) bindings[1];
        this.civUserphoto.setTag(null);
        // The frame is reached by id alone and nothing is written to it, so its tag is left as is.
        this.flUserphoto = (FrameLayout) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAddress = (TextView) bindings[6];
        this.tvAddress.setTag(null);
        this.tvComment = (TextView) bindings[10];
        this.tvComment.setTag(null);
        this.tvDistance = (TextView) bindings[12];
        this.tvDistance.setTag(null);
        this.tvPeoplenum = (TextView) bindings[8];
        this.tvPeoplenum.setTag(null);
        this.tvRole = (TextView) bindings[3];
        this.tvRole.setTag(null);
        this.tvSex = (TextView) bindings[9];
        this.tvSex.setTag(null);
        this.tvSharetype = (TextView) bindings[11];
        this.tvSharetype.setTag(null);
        this.tvTheme = (TextView) bindings[5];
        this.tvTheme.setTag(null);
        this.tvTime = (TextView) bindings[7];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 asks for a full refresh. Assigning it drops a pending 0x1, which changes
                // nothing because both bits lead to the same full pass.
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
        // Id 2 is the only variable, and other ids return false. A non-null value that is not a
        // BelowModel throws ClassCastException here.
        if (2 == variableId) {
            setViewModel((HomeBelowModel.BelowModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeBelowModel.BelowModel ViewModel) {
        this.mViewModel = ViewModel;
        // The OR is done under the lock so the bit cannot be lost between executeBindings reading
        // the flags and zeroing them.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 2, the same id setVariable accepts, and then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public HomeBelowModel.BelowModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a setViewModel call landing after this
            // point sets 0x1 again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScore = null;
        int viewModelSeximageid1 = 0;
        java.lang.String mboundView4AndroidStringPeopleTrust1ViewModelScore = null;
        java.lang.String tvAddressAndroidStringPeopleAddressViewModelRealAddress = null;
        java.lang.String viewModelRealAddress = null;
        java.lang.String tvCommentAndroidStringPeopleCommentViewModelRmk = null;
        java.lang.String viewModelRmk = null;
        java.lang.String tvDistanceAndroidStringPeopleDistanceViewModelDistance = null;
        java.lang.String viewModelDistance = null;
        java.lang.String tvSexAndroidStringPeopleSexViewModelFbSex = null;
        java.lang.String viewModelFbSex = null;
        java.lang.String tvPeoplenumAndroidStringPeopleNumViewModelPeopolCount = null;
        java.lang.String viewModelPeopolCount = null;
        java.lang.String viewModelNick = null;
        java.lang.String tvSharetypeAndroidStringPeopleCostViewModelShareType = null;
        java.lang.String viewModelShareType = null;
        java.lang.String tvTimeAndroidStringPeopleTimeViewModelTime = null;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelSubImages = null;
        java.lang.String mboundView4AndroidStringPeopleTrust1ViewModelScoreMboundView4AndroidStringPeopleTrust2 = null;
        java.lang.String tvDistanceAndroidStringPeopleDistanceViewModelDistanceTvDistanceAndroidStringPeopleDistancekm = null;
        java.lang.String viewModelShowtitle = null;
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        com.belvavex.smallpartner.model.HomeBelowModel.BelowModel viewModel = mViewModel;

        // Entered after any setViewModel or invalidateAll. A pass that finds the flags at 0 skips
        // both blocks and writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model no getter runs, so every string stays null and seximageid
                // stays 0.
                if (viewModel != null) {
                    // read viewModel.score
                    viewModelScore = viewModel.getScore();
                    // read viewModel.seximageid
                    viewModelSeximageid1 = viewModel.getSeximageid();
                    // read viewModel.showtitle
                    viewModelShowtitle = viewModel.getShowtitle();
                    // read viewModel.real_address
                    viewModelRealAddress = viewModel.getReal_address();
                    // read viewModel.rmk
                    viewModelRmk = viewModel.getRmk();
                    // read viewModel.fb_sex
                    viewModelFbSex = viewModel.getFb_sex();
                    // read viewModel.peopol_count
                    viewModelPeopolCount = viewModel.getPeopol_count();
                    // read viewModel.distance
                    viewModelDistance = viewModel.getDistance();
                    // read viewModel.nick
                    viewModelNick = viewModel.getNick();
                    // read viewModel.subImages
                    viewModelSubImages = viewModel.getSubImages();
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                    // read viewModel.share_type
                    viewModelShareType = viewModel.getShare_type();
                }


                // Java concatenation turns a null value into the text null, so with no model each
                // label shows its resource prefix followed by null.
                mboundView4AndroidStringPeopleTrust1ViewModelScore = ((mboundView4.getResources().getString(R.string.people_trust1)) + (viewModelScore));
                tvAddressAndroidStringPeopleAddressViewModelRealAddress = ((tvAddress.getResources().getString(R.string.people_address)) + (viewModelRealAddress));
                tvCommentAndroidStringPeopleCommentViewModelRmk = ((tvComment.getResources().getString(R.string.people_comment)) + (viewModelRmk));
                tvDistanceAndroidStringPeopleDistanceViewModelDistance = ((tvDistance.getResources().getString(R.string.people_distance)) + (viewModelDistance));
                tvSexAndroidStringPeopleSexViewModelFbSex = ((tvSex.getResources().getString(R.string.people_sex)) + (viewModelFbSex));
                tvPeoplenumAndroidStringPeopleNumViewModelPeopolCount = ((tvPeoplenum.getResources().getString(R.string.people_num)) + (viewModelPeopolCount));
                tvSharetypeAndroidStringPeopleCostViewModelShareType = ((tvSharetype.getResources().getString(R.string.people_cost)) + (viewModelShareType));
                tvTimeAndroidStringPeopleTimeViewModelTime = ((tvTime.getResources().getString(R.string.people_time)) + (viewModelTime));
                // Adds a trailing resource, so the trust text becomes people_trust1, then the
                // score, then people_trust2. With a score of 4.5 it reads first resource, 4.5,
                // second resource.
                mboundView4AndroidStringPeopleTrust1ViewModelScoreMboundView4AndroidStringPeopleTrust2 = ((mboundView4AndroidStringPeopleTrust1ViewModelScore) + ((mboundView4.getResources().getString(R.string.people_trust2))));
                // Distance gets the same sandwich: people_distance, then the distance value, then
                // people_distancekm. With a distance of 3 that is the first resource, 3, then the
                // second.
                tvDistanceAndroidStringPeopleDistanceViewModelDistanceTvDistanceAndroidStringPeopleDistancekm = ((tvDistanceAndroidStringPeopleDistanceViewModelDistance) + ((tvDistance.getResources().getString(R.string.people_distancekm))));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes subImages, the flag true and a drawable loaded from the app's resources to
            // BindingImageViewConfig.loadImage.
            com.belvavex.smallpartner.bindingconfig.BindingImageViewConfig.loadImage(this.civUserphoto, viewModelSubImages, true, getDrawableFromResource(civUserphoto, R.drawable.morentouxiang));
            // Receives 0 when there is no model.
            com.belvavex.smallpartner.bindingconfig.BindingImageViewConfig.setSrc(this.mboundView2, viewModelSeximageid1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringPeopleTrust1ViewModelScoreMboundView4AndroidStringPeopleTrust2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, tvAddressAndroidStringPeopleAddressViewModelRealAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, tvCommentAndroidStringPeopleCommentViewModelRmk);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, tvDistanceAndroidStringPeopleDistanceViewModelDistanceTvDistanceAndroidStringPeopleDistancekm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeoplenum, tvPeoplenumAndroidStringPeopleNumViewModelPeopolCount);
            // Nick and showtitle are written without a prefix. A null model passes null here
            // rather than the text null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRole, viewModelNick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, tvSexAndroidStringPeopleSexViewModelFbSex);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSharetype, tvSharetypeAndroidStringPeopleCostViewModelShareType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTheme, viewModelShowtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringPeopleTimeViewModelTime);
        }
    }
    @NonNull
    public static ChoosemessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChoosemessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil for choosemess_item, and
        // attachToRoot decides whether the view joins root.
        return DataBindingUtil.<ChoosemessItemBinding>inflate(inflater, R.layout.choosemess_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChoosemessItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChoosemessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then applies the same tag check as any other view handed to bind.
        return bind(inflater.inflate(R.layout.choosemess_item, null, false), bindingComponent);
    }
    @NonNull
    public static ChoosemessItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChoosemessItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view with this exact tag is accepted. Anything else throws, reporting the tag it
        // actually had, before any child is cast.
        if (!"layout/choosemess_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChoosemessItemBinding(bindingComponent, view);
    }
        static {
            sViewsWithIds = new SparseIntArray();
            // Only the photo frame is mapped by id, and its slot 13 is the last of the fourteen
            // the constructor requests.
            sViewsWithIds.put(R.id.fl_userphoto, 13);
        }
    }
