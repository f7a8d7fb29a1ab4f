/*
 * Holds the views of the homemess_item layout and fills them from a HomeBelowModel.BelowModel. The
 * constructor pulls the views out of the inflated tree, setViewModel stores the model and marks it
 * dirty, and executeBindings later reads each getter once and pushes the text and images into the
 * views. Every method that touches the bit mask mDirtyFlags does so under the object's lock. Most
 * labels are a string resource with a model value appended, so the layout supplies the fixed
 * wording and the model supplies only the values. Instances come from the static inflate and bind
 * methods, which check the root view's tag before wrapping it.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvavex.smallpartner.R;

public class HomemessItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout pulls in no included layouts that would need their own bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers views that have an id but no binding expression, so that mapBindings puts them in
     * a fixed slot: fl_userphoto goes to index 13, the last of the 14 slots requested below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_userphoto, 13);
    }
    // views
    @NonNull
    public final android.widget.ImageView civUserphoto;
    @NonNull
    public final android.widget.FrameLayout flUserphoto;
    /**
     * The private mboundView fields are views the binding writes to but exposes no accessor for;
     * each one is addressed only by its slot index.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvPeoplenum;
    @NonNull
    public final android.widget.TextView tvRole;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvSharetype;
    @NonNull
    public final android.widget.TextView tvTheme;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private com.belvavex.smallpartner.model.HomeBelowModel.BelowModel mViewModel;

    /**
     * Passes 0 as the count of observed local fields, which matches onFieldChange never reacting
     * to anything. mapBindings walks the tree under root and returns an array sized 14, one entry
     * per slot index used below.
     */
    public HomemessItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.civUserphoto = (android.widget.ImageView) bindings[1];
        // Each view found through its binding tag has that tag cleared once it is stored.
        // flUserphoto is not cleared because it was located through sViewsWithIds instead.
        this.civUserphoto.setTag(null);
        this.flUserphoto = (android.widget.FrameLayout) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[6];
        this.tvAddress.setTag(null);
        this.tvComment = (android.widget.TextView) bindings[10];
        this.tvComment.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[12];
        this.tvDistance.setTag(null);
        this.tvPeoplenum = (android.widget.TextView) bindings[8];
        this.tvPeoplenum.setTag(null);
        this.tvRole = (android.widget.TextView) bindings[3];
        this.tvRole.setTag(null);
        this.tvSex = (android.widget.TextView) bindings[9];
        this.tvSex.setTag(null);
        this.tvSharetype = (android.widget.TextView) bindings[11];
        this.tvSharetype.setTag(null);
        this.tvTheme = (android.widget.TextView) bindings[5];
        this.tvTheme.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[7];
        this.tvTime.setTag(null);
        // Stores this binding on the root view, and only then requests the first pass, so the
        // views are all assigned before any binding runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.model.HomeBelowModel.BelowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then sets bit 0x1, notifies listeners of property 2 and
     * schedules a pass. A null model is accepted and is bound as if every value were missing.
     */
    public void setViewModel(@Nullable com.belvavex.smallpartner.model.HomeBelowModel.BelowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.belvavex.smallpartner.model.HomeBelowModel.BelowModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and resets it to zero under the lock. A setViewModel call that lands
        // during the pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScore = null;
        java.lang.String viewModelScoreAndroidStringPeopleTrust1AndroidStringPeopleTrust2 = null;
        int viewModelSeximageid = 0;
        java.lang.String viewModelShowtitle = null;
        java.lang.String viewModelRealAddress = null;
        java.lang.String tvSexAndroidStringPeopleSexViewModelFbSex = null;
        java.lang.String tvSharetypeAndroidStringPeopleCostViewModelShareType = null;
        java.lang.String viewModelRmk = null;
        java.lang.String tvCommentAndroidStringPeopleCommentViewModelRmk = null;
        java.lang.String viewModelFbSex = null;
        java.lang.String viewModelPeopolCount = null;
        java.lang.String viewModelDistance = null;
        java.lang.String tvTimeAndroidStringPeopleTimeViewModelTime = null;
        java.lang.String tvDistanceAndroidStringPeopleDistanceViewModelDistancetvDistanceAndroidStringPeopleDistancekm = null;
        java.lang.String viewModelNick = null;
        java.lang.String tvPeoplenumAndroidStringPeopleNumViewModelPeopolCount = null;
        java.lang.String tvAddressAndroidStringPeopleAddressViewModelRealAddress = null;
        java.lang.String viewModelSubImages = null;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelShareType = null;
        // Takes one local copy of the model so that the whole pass reads from the same object even
        // if setViewModel swaps it meanwhile.
        com.belvavex.smallpartner.model.HomeBelowModel.BelowModel viewModel = mViewModel;

        // 0x3 combines the model bit 0x1 and the invalidate bit 0x2, so either kind of change
        // rebuilds every label.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, the strings stay null and seximageid stays 0. Java
                // string concatenation then turns each null into the text "null" after its
                // resource prefix.
                if (viewModel != null) {
                    // read ViewModel.score
                    viewModelScore = viewModel.getScore();
                    // read ViewModel.seximageid
                    viewModelSeximageid = viewModel.getSeximageid();
                    // read ViewModel.showtitle
                    viewModelShowtitle = viewModel.getShowtitle();
                    // read ViewModel.real_address
                    viewModelRealAddress = viewModel.getReal_address();
                    // read ViewModel.rmk
                    viewModelRmk = viewModel.getRmk();
                    // read ViewModel.fb_sex
                    viewModelFbSex = viewModel.getFb_sex();
                    // read ViewModel.peopol_count
                    viewModelPeopolCount = viewModel.getPeopol_count();
                    // read ViewModel.distance
                    viewModelDistance = viewModel.getDistance();
                    // read ViewModel.nick
                    viewModelNick = viewModel.getNick();
                    // read ViewModel.subImages
                    viewModelSubImages = viewModel.getSubImages();
                    // read ViewModel.time
                    viewModelTime = viewModel.getTime();
                    // read ViewModel.share_type
                    viewModelShareType = viewModel.getShare_type();
                }


                // read @string/people_trust1 + ViewModel.score
                viewModelScoreAndroidStringPeopleTrust1AndroidStringPeopleTrust2 = this.mboundView4.getResources().getString(R.string.people_trust1) + viewModelScore;
                // read @string/people_address + ViewModel.real_address
                tvAddressAndroidStringPeopleAddressViewModelRealAddress = this.tvAddress.getResources().getString(R.string.people_address) + viewModelRealAddress;
                // read @string/people_sex + ViewModel.fb_sex
                tvSexAndroidStringPeopleSexViewModelFbSex = this.tvSex.getResources().getString(R.string.people_sex) + viewModelFbSex;
                // read @string/people_cost + ViewModel.share_type
                tvSharetypeAndroidStringPeopleCostViewModelShareType = this.tvSharetype.getResources().getString(R.string.people_cost) + viewModelShareType;
                // read @string/people_comment + ViewModel.rmk
                tvCommentAndroidStringPeopleCommentViewModelRmk = this.tvComment.getResources().getString(R.string.people_comment) + viewModelRmk;
                // read @string/people_num + ViewModel.peopol_count
                tvPeoplenumAndroidStringPeopleNumViewModelPeopolCount = this.tvPeoplenum.getResources().getString(R.string.people_num) + viewModelPeopolCount;
                // read @string/people_time + ViewModel.time
                tvTimeAndroidStringPeopleTimeViewModelTime = this.tvTime.getResources().getString(R.string.people_time) + viewModelTime;
                // read @string/people_distance + ViewModel.distance
                java.lang.String tvDistanceAndroidStringPeopleDistanceViewModelDistance = this.tvDistance.getResources().getString(R.string.people_distance) + viewModelDistance;
                // read @string/people_trust1 + ViewModel.score + @string/people_trust2
                viewModelScoreAndroidStringPeopleTrust1AndroidStringPeopleTrust2 = viewModelScoreAndroidStringPeopleTrust1AndroidStringPeopleTrust2 + this.mboundView4.getResources().getString(R.string.people_trust2);
                // read @string/people_distance + ViewModel.distance + @string/people_distancekm
                tvDistanceAndroidStringPeopleDistanceViewModelDistancetvDistanceAndroidStringPeopleDistancekm = tvDistanceAndroidStringPeopleDistanceViewModelDistance + this.tvDistance.getResources().getString(R.string.people_distancekm);
        }
        // Uses the same mask as the read phase, so the views are written exactly when the values
        // were just rebuilt. tvRole and tvTheme get the raw nick and showtitle values with no
        // prefix, so they are null when there is no model.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the subImages string along with a fallback drawable loaded from resources for
            // the avatar view.
            com.belvavex.smallpartner.bindingconfig.BindingImageViewConfig.loadImage(this.civUserphoto, viewModelSubImages, true, getDrawableFromResource(this.civUserphoto, R.drawable.morentouxiang));
            // Sets the image by resource id, which is 0 when no model is bound.
            com.belvavex.smallpartner.bindingconfig.BindingImageViewConfig.setSrc(this.mboundView2, viewModelSeximageid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelScoreAndroidStringPeopleTrust1AndroidStringPeopleTrust2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, tvAddressAndroidStringPeopleAddressViewModelRealAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, tvCommentAndroidStringPeopleCommentViewModelRmk);
            // The distance label is built as prefix + value + suffix: with people_distance "D:", a
            // distance of "3.2" and people_distancekm "km", the text is "D:3.2km". The trust label
            // on mboundView4 is built the same way with people_trust1 and people_trust2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, tvDistanceAndroidStringPeopleDistanceViewModelDistancetvDistanceAndroidStringPeopleDistancekm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeoplenum, tvPeoplenumAndroidStringPeopleNumViewModelPeopolCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRole, viewModelNick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, tvSexAndroidStringPeopleSexViewModelFbSex);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSharetype, tvSharetypeAndroidStringPeopleCostViewModelShareType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTheme, viewModelShowtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringPeopleTimeViewModelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static HomemessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomemessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under root, so the parent's layout params apply
        // and attachToRoot decides whether the view is added to root.
        return (HomemessItemBinding)DataBindingUtil.<HomemessItemBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.homemess_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomemessItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomemessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then wraps the result through bind, so the tag check below
        // still applies.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.homemess_item, null, false), bindingComponent);
    }
    @NonNull
    public static HomemessItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomemessItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/homemess_item_0". Any other view, or a
        // view whose tag was cleared, fails here with a RuntimeException instead of producing a
        // binding with wrong views.
        if (!"layout/homemess_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomemessItemBinding(bindingComponent, view);
    }
}
