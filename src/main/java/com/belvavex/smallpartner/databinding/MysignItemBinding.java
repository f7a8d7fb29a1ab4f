/*
 * Binds one MyPublishModel.PublishEntity to a fourteen-view row of the mysign_item layout. The
 * constructor captures the views, setViewModel stores the entity and schedules a rebind, and
 * executeBindings later copies the entity's values into the views. A long bit mask records pending
 * work: bit 1 means a new view model was set and bit 2 means a full refresh was requested. The
 * mask is read and cleared under the instance lock before any view is written. Static inflate and
 * bind methods create instances, and bind refuses any root view whose tag does not name this
 * layout.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.belvavex.smallpartner.bindingconfig.BindingImageViewConfig;
import com.belvavex.smallpartner.model.MyPublishModel;

public class MysignItemBinding extends ViewDataBinding {
    /**
     * No included layouts, so the bindings array holds only views of this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, every one of the fourteen views is located through its binding tag rather
     * than by resource id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView civUserphoto;
    @NonNull
    public final FrameLayout flUserphoto;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView5;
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
     * May be null; executeBindings then writes null or zero values instead of entity data.
     */
    @Nullable
    private MyPublishModel.PublishEntity mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 2
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public MysignItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 14-slot array indexed by each view's binding position in the layout, so
        // bindings[0] is the root and bindings[13] is the distance text.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.civUserphoto = (ImageView) bindings[2];
        // Each captured view has its lookup tag cleared, so it no longer carries the binding
        // marker once held in a field.
        this.civUserphoto.setTag((Object) null);
        this.flUserphoto = (FrameLayout) bindings[1];
        this.flUserphoto.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.tvAddress = (TextView) bindings[7];
        this.tvAddress.setTag((Object) null);
        this.tvComment = (TextView) bindings[11];
        this.tvComment.setTag((Object) null);
        this.tvDistance = (TextView) bindings[13];
        this.tvDistance.setTag((Object) null);
        this.tvPeoplenum = (TextView) bindings[9];
        this.tvPeoplenum.setTag((Object) null);
        this.tvRole = (TextView) bindings[4];
        this.tvRole.setTag((Object) null);
        this.tvSex = (TextView) bindings[10];
        this.tvSex.setTag((Object) null);
        this.tvSharetype = (TextView) bindings[12];
        this.tvSharetype.setTag((Object) null);
        this.tvTheme = (TextView) bindings[6];
        this.tvTheme.setTag((Object) null);
        this.tvTime = (TextView) bindings[8];
        this.tvTime.setTag((Object) null);
        // Stores this binding on the root view so that DataBindingUtil can return the same
        // instance for that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the views are filled
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any earlier bits with the full-refresh bit; 2 & 3
            // is nonzero, so executeBindings rewrites every view.
            this.mDirtyFlags = 2;
        }
        // Only schedules executeBindings; the views change on a later pass, not during this call.
        requestRebind();
    }

    /**
     * True from any setViewModel or invalidateAll call until the next executeBindings clears the
     * mask.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is accepted; any other id returns false and leaves the state
        // unchanged. A non-PublishEntity value under id 2 fails the cast with ClassCastException.
        if (2 != variableId) {
            return false;
        }
        setViewModel((MyPublishModel.PublishEntity) variable);
        return true;
    }

    public void setViewModel(@Nullable MyPublishModel.PublishEntity ViewModel) {
        // The field is written outside the lock and only the flag update is synchronized, so
        // executeBindings reads whichever entity was stored last.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells registered property listeners that property id 2 changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public MyPublishModel.PublishEntity getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0). Changes made
        // inside the entity after it is set do not refresh the row until setViewModel or
        // invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing the mask in one locked step means a setViewModel arriving
        // mid-pass sets fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelScore = null;
        int viewModelSeximageid = 0;
        String viewModelRealAddress = null;
        String tvDistanceAndroidStringPeopleDistanceViewModelDistance = null;
        String viewModelRmk = null;
        String tvCommentAndroidStringPeopleCommentViewModelRmk = null;
        String tvSexAndroidStringPeopleSexViewModelSex = null;
        String viewModelPeopolCount = null;
        String viewModelDistance = null;
        String tvTimeAndroidStringPeopleTimeViewModelTime = null;
        String tvSharetypeAndroidStringPeopleCostViewModelShareType = null;
        String viewModelNick = null;
        String tvPeoplenumAndroidStringPeopleNumViewModelPeopolCount = null;
        String tvAddressAndroidStringPeopleAddressViewModelRealAddress = null;
        String mboundView5AndroidStringPeopleTrust1ViewModelScoreMboundView5AndroidStringPeopleTrust2 = null;
        String viewModelSubImages = null;
        View.OnClickListener viewModelClickListener = null;
        String viewModelTime = null;
        String tvThemeAndroidStringPeopleThemeViewModelType = null;
        String viewModelShareType = null;
        String viewModelSex = null;
        MyPublishModel.PublishEntity viewModel = this.mViewModel;
        String viewModelType = null;
        // Mask 3 covers both bits. After the constructor the flags are 2, and after setViewModel
        // they are at least 1; either way this branch runs.
        if ((dirtyFlags & 3) != 0) {
            // With a null entity every value stays null and seximageid stays 0. The concatenations
            // below then append the text "null" after each prefix, so tvAddress would read the
            // address prefix followed by null.
            if (viewModel != null) {
                viewModelScore = viewModel.getScore();
                viewModelSeximageid = viewModel.getSeximageid();
                viewModelRealAddress = viewModel.getReal_address();
                viewModelRmk = viewModel.getRmk();
                viewModelPeopolCount = viewModel.getPeopol_count();
                viewModelDistance = viewModel.getDistance();
                viewModelNick = viewModel.getNick();
                viewModelSubImages = viewModel.getSubImages();
                viewModelClickListener = viewModel.clickListener;
                viewModelTime = viewModel.getTime();
                viewModelShareType = viewModel.getShare_type();
                viewModelSex = viewModel.getSex();
                viewModelType = viewModel.getType();
            }
            String mboundView5AndroidStringPeopleTrust1ViewModelScore = this.mboundView5.getResources().getString(R.string.people_trust1) + viewModelScore;
            tvAddressAndroidStringPeopleAddressViewModelRealAddress = this.tvAddress.getResources().getString(R.string.people_address) + viewModelRealAddress;
            tvCommentAndroidStringPeopleCommentViewModelRmk = this.tvComment.getResources().getString(R.string.people_comment) + viewModelRmk;
            tvPeoplenumAndroidStringPeopleNumViewModelPeopolCount = this.tvPeoplenum.getResources().getString(R.string.people_num) + viewModelPeopolCount;
            tvDistanceAndroidStringPeopleDistanceViewModelDistance = this.tvDistance.getResources().getString(R.string.people_distance) + viewModelDistance;
            tvTimeAndroidStringPeopleTimeViewModelTime = this.tvTime.getResources().getString(R.string.people_time) + viewModelTime;
            tvSharetypeAndroidStringPeopleCostViewModelShareType = this.tvSharetype.getResources().getString(R.string.people_cost) + viewModelShareType;
            tvSexAndroidStringPeopleSexViewModelSex = this.tvSex.getResources().getString(R.string.people_sex) + viewModelSex;
            tvThemeAndroidStringPeopleThemeViewModelType = this.tvTheme.getResources().getString(R.string.people_theme) + viewModelType;
            mboundView5AndroidStringPeopleTrust1ViewModelScoreMboundView5AndroidStringPeopleTrust2 = mboundView5AndroidStringPeopleTrust1ViewModelScore + this.mboundView5.getResources().getString(R.string.people_trust2);
        }
        if ((dirtyFlags & 3) != 0) {
            // Passes the entity's image string together with the morentouxiang drawable, resolved
            // against civUserphoto, to BindingImageViewConfig.loadImage.
            BindingImageViewConfig.loadImage(this.civUserphoto, viewModelSubImages, true, getDrawableFromResource(this.civUserphoto, R.drawable.morentouxiang));
            // A null listener from a null entity or field removes any earlier click handler from
            // the frame.
            this.flUserphoto.setOnClickListener(viewModelClickListener);
            // The integer comes straight from getSeximageid, or is 0 when no entity is set.
            BindingImageViewConfig.setSrc(this.mboundView3, viewModelSeximageid);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringPeopleTrust1ViewModelScoreMboundView5AndroidStringPeopleTrust2);
            TextViewBindingAdapter.setText(this.tvAddress, tvAddressAndroidStringPeopleAddressViewModelRealAddress);
            TextViewBindingAdapter.setText(this.tvComment, tvCommentAndroidStringPeopleCommentViewModelRmk);
            TextViewBindingAdapter.setText(this.tvDistance, tvDistanceAndroidStringPeopleDistanceViewModelDistance);
            TextViewBindingAdapter.setText(this.tvPeoplenum, tvPeoplenumAndroidStringPeopleNumViewModelPeopolCount);
            // The nickname is the only text shown without a resource prefix.
            TextViewBindingAdapter.setText(this.tvRole, viewModelNick);
            TextViewBindingAdapter.setText(this.tvSex, tvSexAndroidStringPeopleSexViewModelSex);
            TextViewBindingAdapter.setText(this.tvSharetype, tvSharetypeAndroidStringPeopleCostViewModelShareType);
            TextViewBindingAdapter.setText(this.tvTheme, tvThemeAndroidStringPeopleThemeViewModelType);
            TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringPeopleTimeViewModelTime);
        }
    }

    @NonNull
    public static MysignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MysignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding built for its root view.
        return (MysignItemBinding) DataBindingUtil.inflate(inflater, R.layout.mysign_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MysignItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MysignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and wraps the result through
        // bind.
        return bind(inflater.inflate(R.layout.mysign_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static MysignItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MysignItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal exactly this layout marker; any other tag, including null,
        // reaches the RuntimeException below.
        if ("layout/mysign_item_0".equals(view.getTag())) {
            return new MysignItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
