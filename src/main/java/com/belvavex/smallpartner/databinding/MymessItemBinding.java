/*
 * Binds one MyPublishModel.PublishEntity to the views of the mymess_item layout: a photo, an image
 * picked by int id, the nick, the title, and eight text lines that each put a string resource in
 * front of an entity value. The static inflate and bind methods create an instance only for a view
 * carrying this layout's root tag, and the constructor maps 14 view slots and marks the binding
 * dirty. setViewModel stores the entity, sets a dirty bit and asks for a rebind. executeBindings
 * then takes and clears the flags and writes every computed value. mDirtyFlags is the shared
 * state, and it is read and written under the instance lock.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.bindingconfig.BindingImageViewConfig;
import com.belvavex.smallpartner.model.MyPublishModel;

public class MymessItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // fl_userphoto has no bound value and is reached only through this id entry, which puts it
        // in slot 13, the last of the 14 slots.
        sViewsWithIds.put(R.id.fl_userphoto, 13);
    }
    // views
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
    // variables
    @Nullable
    private MyPublishModel.PublishEntity mViewModel;
    /**
     * 0x1 marks a new entity and 0x2 a full invalidation; -1 sets all bits until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MymessItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 14 slots, indices 0 to 13; each cast below assumes the layout puts the named view
        // type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.civUserphoto = (ImageView) bindings[1];
        this.civUserphoto.setTag(null);
        // flUserphoto keeps its tag, unlike every other captured view; it is the one view mapped
        // through sViewsWithIds.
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
        // tvRole sits in slot 3, and executeBindings gives it the nick, not a role value.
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
        // Forces the first pass to set all views even when no entity has been set, which leaves
        // them with the null-derived texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, clearing a pending 0x1 bit; 0x2 by itself still
                // satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is 0x1 or 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 maps to setViewModel; the cast throws ClassCastException if a
        // non-null object of another type is passed under that id, and any other id returns false.
        if (2 == variableId) {
            setViewModel((MyPublishModel.PublishEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyPublishModel.PublishEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the lock shared with executeBindings, so a change made during a
            // pass is kept for the following one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, the id that setVariable maps here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public MyPublishModel.PublishEntity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; new changes after this set fresh bits
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScore = null;
        int viewModelSeximageid = 0;
        java.lang.String viewModelShowtitle = null;
        java.lang.String viewModelReal_address = null;
        java.lang.String stringValueOfTvSexAndroidStringPeopleSexViewModelFb_sex = null;
        java.lang.String viewModelRmk = null;
        java.lang.String stringValueOfTvCommentAndroidStringPeopleCommentViewModelRmk = null;
        java.lang.String viewModelFb_sex = null;
        java.lang.String viewModelPeopolCount = null;
        java.lang.String viewModelDistance = null;
        java.lang.String stringValueOfTvTimeAndroidStringPeopleTimeViewModelTime = null;
        java.lang.String stringValueOfTvSharetypeAndroidStringPeopleCostViewModelShare_type = null;
        java.lang.String stringValueOfMboundView4AndroidStringPeopleTrust1ViewModelScoreMboundView4AndroidStringPeopleTrust2 = null;
        java.lang.String viewModelNick = null;
        java.lang.String stringValueOfTvPeoplenumAndroidStringPeopleNumViewModelPeopolCount = null;
        java.lang.String stringValueOfTvAddressAndroidStringPeopleAddressViewModelReal_address = null;
        java.lang.String viewModelSubImages = null;
        java.lang.String viewModelTime = null;
        java.lang.String stringValueOfTvDistanceAndroidStringPeopleDistanceViewModelDistanceTvDistanceAndroidStringPeopleDistancekm = null;
        java.lang.String viewModelShare_type = null;
        com.belvavex.smallpartner.model.MyPublishModel.PublishEntity viewModel = mViewModel;

        // Runs when either bit is set: 0x1 & 0x3 = 1 after setViewModel and 0x2 & 0x3 = 2 after
        // invalidateAll, so every value is recomputed in both cases.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null entity all strings stay null and the image id stays 0, so each
                // prefixed line below ends in the text null, and tvRole and tvTheme receive null.
                if (viewModel != null) {
                    // read viewModel.score
                    viewModelScore = viewModel.getScore();
                    // read viewModel.seximageid
                    viewModelSeximageid = viewModel.getSeximageid();
                    // read viewModel.showtitle
                    viewModelShowtitle = viewModel.getShowtitle();
                    // read viewModel.real_address
                    viewModelReal_address = viewModel.getReal_address();
                    // read viewModel.rmk
                    viewModelRmk = viewModel.getRmk();
                    // read viewModel.fb_sex
                    viewModelFb_sex = viewModel.getFb_sex();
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
                    viewModelShare_type = viewModel.getShare_type();
                }


                java.lang.String stringValueOfMboundView4AndroidStringPeopleTrust1ViewModelScore = mboundView4.getResources().getString(R.string.people_trust1) + viewModelScore;
                // Each line joins one string resource, fetched from the target view's own
                // resources, with one entity field; people_cost prefixes share_type, people_num
                // prefixes peopol_count, and people_sex prefixes fb_sex.
                stringValueOfTvAddressAndroidStringPeopleAddressViewModelReal_address = tvAddress.getResources().getString(R.string.people_address) + viewModelReal_address;
                stringValueOfTvCommentAndroidStringPeopleCommentViewModelRmk = tvComment.getResources().getString(R.string.people_comment) + viewModelRmk;
                stringValueOfTvSexAndroidStringPeopleSexViewModelFb_sex = tvSex.getResources().getString(R.string.people_sex) + viewModelFb_sex;
                stringValueOfTvPeoplenumAndroidStringPeopleNumViewModelPeopolCount = tvPeoplenum.getResources().getString(R.string.people_num) + viewModelPeopolCount;
                // Distance gets this prefix plus the people_distancekm suffix added below; a
                // distance of 3.5 gives the people_distance text, then 3.5, then the
                // people_distancekm text.
                java.lang.String stringValueOfTvDistanceAndroidStringPeopleDistanceViewModelDistance = tvDistance.getResources().getString(R.string.people_distance) + viewModelDistance;
                stringValueOfTvTimeAndroidStringPeopleTimeViewModelTime = tvTime.getResources().getString(R.string.people_time) + viewModelTime;
                stringValueOfTvSharetypeAndroidStringPeopleCostViewModelShare_type = tvSharetype.getResources().getString(R.string.people_cost) + viewModelShare_type;


                // Score is wrapped between people_trust1 and people_trust2; a score of 90 yields
                // the first resource's text, then 90, then the second resource's text.
                stringValueOfMboundView4AndroidStringPeopleTrust1ViewModelScoreMboundView4AndroidStringPeopleTrust2 = stringValueOfMboundView4AndroidStringPeopleTrust1ViewModelScore + mboundView4.getResources().getString(R.string.people_trust2);
                stringValueOfTvDistanceAndroidStringPeopleDistanceViewModelDistanceTvDistanceAndroidStringPeopleDistancekm = stringValueOfTvDistanceAndroidStringPeopleDistanceViewModelDistance + tvDistance.getResources().getString(R.string.people_distancekm);
        }
        // Uses the same mask as above, so the values just computed are written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads subImages into the photo view through BindingImageViewConfig, passing true and
            // the morentouxiang drawable as the extra arguments.
            BindingImageViewConfig.loadImage(this.civUserphoto, viewModelSubImages, true, getDrawableFromResource(civUserphoto, R.drawable.morentouxiang));
            // Passes the int from getSeximageid straight to setSrc; it is 0 when there is no
            // entity.
            BindingImageViewConfig.setSrc(this.mboundView2, viewModelSeximageid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfMboundView4AndroidStringPeopleTrust1ViewModelScoreMboundView4AndroidStringPeopleTrust2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, stringValueOfTvAddressAndroidStringPeopleAddressViewModelReal_address);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, stringValueOfTvCommentAndroidStringPeopleCommentViewModelRmk);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, stringValueOfTvDistanceAndroidStringPeopleDistanceViewModelDistanceTvDistanceAndroidStringPeopleDistancekm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeoplenum, stringValueOfTvPeoplenumAndroidStringPeopleNumViewModelPeopolCount);
            // The nick is shown in tvRole.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRole, viewModelNick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, stringValueOfTvSexAndroidStringPeopleSexViewModelFb_sex);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSharetype, stringValueOfTvSharetypeAndroidStringPeopleCostViewModelShare_type);
            // showtitle is set as it is, with no resource prefix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTheme, viewModelShowtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringValueOfTvTimeAndroidStringPeopleTimeViewModelTime);
        }
    }
    @NonNull
    public static MymessItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MymessItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate mymess_item under root, attaching it only if attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<MymessItemBinding>inflate(inflater, R.layout.mymess_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MymessItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MymessItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.mymess_item, null, false), bindingComponent);
    }
    @NonNull
    public static MymessItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MymessItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the view's actual tag unless it equals this layout's root tag, so only a
        // mymess_item root can be bound.
        if (!"layout/mymess_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MymessItemBinding(bindingComponent, view);
    }
}
