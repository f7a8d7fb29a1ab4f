/*
 * Binds the tourism publish screen's views to a TourismPublishActViewModel. Nineteen
 * ObservableField<String> values on the view model are pushed into TextViews and EditTexts, and
 * five EditTexts write their edited text back into fields. The view model is also set as the click
 * listener of sixteen views and as the after-text callback of etFeatures. Pending work is kept in
 * one long bitmask, mDirtyFlags: setViewModel, invalidateAll and the onChange handlers set bits,
 * and executeBindings takes and clears the mask, then refreshes only the views whose bits are set.
 * The constructor maps the inflated tree into the view fields and calls invalidateAll, so the
 * first pass writes every binding.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.TourismPublishActViewModel;

/**
 * Holds one reference per slot of the 31-entry binding array built in the constructor. The public
 * fields are for outside use; the mboundView fields are used only by the bindings here.
 */
public class ActivityTourismPublishBinding extends ViewDataBinding {
    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are found by id and placed in slots 22 to
     * 30. Slots 0 to 21 hold the views that carry bindings, which is why mapBindings is asked for
     * 31 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 22);
        sViewsWithIds.put(R.id.title_tv, 23);
        sViewsWithIds.put(R.id.layout_header_right, 24);
        sViewsWithIds.put(R.id.iv_header_right1, 25);
        sViewsWithIds.put(R.id.iv_header_right2, 26);
        sViewsWithIds.put(R.id.tv_header_right, 27);
        sViewsWithIds.put(R.id.tv_featurestextnum, 28);
        sViewsWithIds.put(R.id.rv_album, 29);
        sViewsWithIds.put(R.id.rv_travel, 30);
    }
    // views
    @NonNull
    public final EditText etFeatures;
    @NonNull
    public final EditText etPeoplenum;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHeaderRight1;
    @NonNull
    public final ImageView ivHeaderRight2;
    @NonNull
    public final LinearLayout layoutHeaderLeft;
    @NonNull
    public final LinearLayout layoutHeaderRight;
    /**
     * The root and three EditTexts without ids are kept privately under their slot numbers.
     * mboundView10, 5 and 7 carry two-way text bindings to budget, detailaddress and
     * detailaddress2.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView10;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView7;
    /**
     * The two RecyclerViews, like the other views in slots 22 to 30, are never written by
     * executeBindings.
     */
    @NonNull
    public final RecyclerView rvAlbum;
    @NonNull
    public final RecyclerView rvTravel;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddress2;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvConstellation;
    @NonNull
    public final TextView tvFeaturestextnum;
    @NonNull
    public final TextView tvHeaderRight;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final TextView tvNativespace;
    @NonNull
    public final TextView tvNowpublish;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvSharetype;
    @NonNull
    public final TextView tvSports;
    @NonNull
    public final TextView tvStudyrecord;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTime2;
    @NonNull
    public final TextView tvWeight;
    // variables
    @Nullable
    private TourismPublishActViewModel mViewModel;
    // listeners
    private AfterTextChangedImpl mViewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Reverse half of the two-way text binding on etFeatures. The watcher installed in
     * executeBindings calls this when the text changes; it reads the text as a String and stores
     * it in viewModel.comment. Storing raises the field's change notice, which sets bit 0x8, so
     * the next pass calls setText on etFeatures. TextViewBindingAdapter.setText leaves text with
     * unchanged contents alone, so the round trip stops there.
     */
    private InverseBindingListener etFeaturesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etFeatures);
            // localize variables for thread safety
            // viewModel
            com.belvavex.smallpartner.viewmodel.TourismPublishActViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel.comment
            android.databinding.ObservableField<java.lang.String> viewModelComment = null;

            // Both the view model and its field are checked, and either being null drops the edit
            // instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelComment = viewModel.comment;

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {

                    viewModelComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for etPeoplenum into viewModel.peoplenum, which marks bit 0x10. This
     * listener reads mViewModel each time it fires, so its watcher does not need reinstalling when
     * the view model changes.
     */
    private InverseBindingListener etPeoplenumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.peoplenum.get()
            //         is viewModel.peoplenum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPeoplenum);
            // localize variables for thread safety
            // viewModel.peoplenum != null
            boolean viewModelPeoplenumJavaLangObjectNull = false;
            // viewModel.peoplenum
            android.databinding.ObservableField<java.lang.String> viewModelPeoplenum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.belvavex.smallpartner.viewmodel.TourismPublishActViewModel viewModel = mViewModel;

            // With no view model set, typed text stays only in the EditText and is not saved
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPeoplenum = viewModel.peoplenum;

                viewModelPeoplenumJavaLangObjectNull = (viewModelPeoplenum) != (null);
                if (viewModelPeoplenumJavaLangObjectNull) {

                    viewModelPeoplenum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the text of the EditText in slot 10 into viewModel.budget, which marks bit 0x800 and
     * leads back to setText on the same view.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.budget.get()
            //         is viewModel.budget.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel
            com.belvavex.smallpartner.viewmodel.TourismPublishActViewModel viewModel = mViewModel;
            // viewModel.budget != null
            boolean viewModelBudgetJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.budget
            android.databinding.ObservableField<java.lang.String> viewModelBudget = null;

            // A missing view model or budget field skips the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBudget = viewModel.budget;

                viewModelBudgetJavaLangObjectNull = (viewModelBudget) != (null);
                if (viewModelBudgetJavaLangObjectNull) {

                    viewModelBudget.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the text of the EditText in slot 5 into viewModel.detailaddress, which marks bit
     * 0x40.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailaddress.get()
            //         is viewModel.detailaddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.belvavex.smallpartner.viewmodel.TourismPublishActViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailaddress != null
            boolean viewModelDetailaddressJavaLangObjectNull = false;
            // viewModel.detailaddress
            android.databinding.ObservableField<java.lang.String> viewModelDetailaddress = null;

            // The null checks mean an edit made before setViewModel is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDetailaddress = viewModel.detailaddress;

                viewModelDetailaddressJavaLangObjectNull = (viewModelDetailaddress) != (null);
                if (viewModelDetailaddressJavaLangObjectNull) {

                    viewModelDetailaddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the text of the EditText in slot 7 into viewModel.detailaddress2, which marks bit
     * 0x400.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailaddress2.get()
            //         is viewModel.detailaddress2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.belvavex.smallpartner.viewmodel.TourismPublishActViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailaddress2 != null
            boolean viewModelDetailaddress2JavaLangObjectNull = false;
            // viewModel.detailaddress2
            android.databinding.ObservableField<java.lang.String> viewModelDetailaddress2 = null;

            // The checks are the same as in the other inverse listeners: a null model or field
            // skips the set call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDetailaddress2 = viewModel.detailaddress2;

                viewModelDetailaddress2JavaLangObjectNull = (viewModelDetailaddress2) != (null);
                if (viewModelDetailaddress2JavaLangObjectNull) {

                    viewModelDetailaddress2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-work bits, always read and written inside synchronized(this). Bits 0 to 18 each
     * stand for one view model field (see the mapping at the end), bit 19 for a new view model and
     * bit 20 for a full rebind. It starts at -1, with every bit set, until invalidateAll in the
     * constructor narrows it to 0x100000.
     */
    private long mDirtyFlags = -1;

    public ActivityTourismPublishBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the number of observable fields this binding can watch, matching the local ids 0
        // to 18 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 19);
        // mapBindings walks the inflated tree into a 31-slot array. Views that carry bindings land
        // at their own index, and views listed in sViewsWithIds land at the index mapped to their
        // id.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.etFeatures = (EditText) bindings[12];
        // The tag is needed only while mapping, so it is cleared on each view in slots 0 to 21.
        // The id-only views in slots 22 to 30 are left as they are.
        this.etFeatures.setTag(null);
        this.etPeoplenum = (EditText) bindings[3];
        this.etPeoplenum.setTag(null);
        this.ivBack = (ImageView) bindings[22];
        this.ivHeaderRight1 = (ImageView) bindings[25];
        this.ivHeaderRight2 = (ImageView) bindings[26];
        this.layoutHeaderLeft = (LinearLayout) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.layoutHeaderRight = (LinearLayout) bindings[24];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.rvAlbum = (RecyclerView) bindings[29];
        this.rvTravel = (RecyclerView) bindings[30];
        this.titleTv = (TextView) bindings[23];
        this.tvAddress = (TextView) bindings[4];
        this.tvAddress.setTag(null);
        this.tvAddress2 = (TextView) bindings[6];
        this.tvAddress2.setTag(null);
        this.tvAge = (TextView) bindings[14];
        this.tvAge.setTag(null);
        this.tvConstellation = (TextView) bindings[15];
        this.tvConstellation.setTag(null);
        this.tvFeaturestextnum = (TextView) bindings[28];
        this.tvHeaderRight = (TextView) bindings[27];
        this.tvHeight = (TextView) bindings[18];
        this.tvHeight.setTag(null);
        this.tvIncome = (TextView) bindings[16];
        this.tvIncome.setTag(null);
        this.tvNativespace = (TextView) bindings[20];
        this.tvNativespace.setTag(null);
        this.tvNowpublish = (TextView) bindings[21];
        this.tvNowpublish.setTag(null);
        this.tvSex = (TextView) bindings[17];
        this.tvSex.setTag(null);
        this.tvSharetype = (TextView) bindings[11];
        this.tvSharetype.setTag(null);
        this.tvSports = (TextView) bindings[2];
        this.tvSports.setTag(null);
        this.tvStudyrecord = (TextView) bindings[13];
        this.tvStudyrecord.setTag(null);
        this.tvTime = (TextView) bindings[8];
        this.tvTime.setTag(null);
        this.tvTime2 = (TextView) bindings[9];
        this.tvTime2.setTag(null);
        this.tvWeight = (TextView) bindings[19];
        this.tvWeight.setTag(null);
        // Stores this binding on the root view so the binding can be found from the view later.
        setRootTag(root);
        // Forces a full first pass that fills every view and installs every watcher and click
        // listener. Until setViewModel is called, that pass applies null text and null listeners.
        invalidateAll();
    }

    /**
     * Assigns bit 20 alone rather than ORing it in, which loses no work: every view's test mask in
     * executeBindings includes 0x100000, so all of them are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed. The lock matches the writers of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets a caller set a variable knowing only its id. Id 2 is the view model; any other id
        // changes nothing and returns false. A value of the wrong type for id 2 fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        // 2 is the viewModel variable id
        if (2 == variableId) {
            setViewModel((TourismPublishActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TourismPublishActViewModel ViewModel) {
        // The field is assigned before the bit is raised, so the pass requested below sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80000 makes executeBindings re-read all nineteen fields from the new model,
            // move their registrations to it, and rebind the click listeners and the etFeatures
            // callback.
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding that the viewModel variable, id 2, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public TourismPublishActViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a watched ObservableField reports a change. localFieldId is the slot the
        // field was registered under by updateRegistration in executeBindings, so this switch must
        // keep the same numbering (0 sharetype through 18 constellation). A true result means a
        // bit was set and a rebind is needed; an unknown id returns false. For example, a change
        // to viewModel.age arrives as id 7 and sets bit 0x80. The next pass then enters only the
        // blocks whose masks contain 0x80: the read under 0x180080 and the setText on tvAge.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSharetype((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIncoming((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress2((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelComment((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPeoplenum((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDetailaddress((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelAge((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelWeight((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelNativeplace((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelDetailaddress2((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelBudget((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelTime2((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelSports((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelStudy((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelHeight((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelSex((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewModelConstellation((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 refreshes tvSharetype. Only property id 0, which an ObservableField reports for a
     * change of its own value, marks the bit; other ids return false.
     */
    private boolean onChangeViewModelSharetype(ObservableField<String> ViewModelSharetype, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes tvIncome from viewModel.incoming.
     */
    private boolean onChangeViewModelIncoming(ObservableField<String> ViewModelIncoming, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes tvAddress2.
     */
    private boolean onChangeViewModelAddress2(ObservableField<String> ViewModelAddress2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes etFeatures, including after the etFeatures inverse listener writes
     * comment.
     */
    private boolean onChangeViewModelComment(ObservableField<String> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes etPeoplenum.
     */
    private boolean onChangeViewModelPeoplenum(ObservableField<String> ViewModelPeoplenum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes tvAddress.
     */
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the EditText in slot 5.
     */
    private boolean onChangeViewModelDetailaddress(ObservableField<String> ViewModelDetailaddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes tvAge.
     */
    private boolean onChangeViewModelAge(ObservableField<String> ViewModelAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes tvWeight.
     */
    private boolean onChangeViewModelWeight(ObservableField<String> ViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes tvNativespace from viewModel.nativeplace.
     */
    private boolean onChangeViewModelNativeplace(ObservableField<String> ViewModelNativeplace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the EditText in slot 7.
     */
    private boolean onChangeViewModelDetailaddress2(ObservableField<String> ViewModelDetailaddress2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the EditText in slot 10.
     */
    private boolean onChangeViewModelBudget(ObservableField<String> ViewModelBudget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes tvTime2.
     */
    private boolean onChangeViewModelTime2(ObservableField<String> ViewModelTime2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes tvSports.
     */
    private boolean onChangeViewModelSports(ObservableField<String> ViewModelSports, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes tvTime.
     */
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 refreshes tvStudyrecord from viewModel.study.
     */
    private boolean onChangeViewModelStudy(ObservableField<String> ViewModelStudy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes tvHeight.
     */
    private boolean onChangeViewModelHeight(ObservableField<String> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 refreshes tvSex.
     */
    private boolean onChangeViewModelSex(ObservableField<String> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 refreshes tvConstellation, the last field bit; bit 19 belongs to the view model
     * itself.
     */
    private boolean onChangeViewModelConstellation(ObservableField<String> ViewModelConstellation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and zeroes the field under the lock. A change that arrives while
        // the views are being written then sets a fresh bit and gets its own pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.sharetype
        android.databinding.ObservableField<java.lang.String> viewModelSharetype = null;
        // viewModel.incoming
        android.databinding.ObservableField<java.lang.String> viewModelIncoming = null;
        // viewModel.address2
        android.databinding.ObservableField<java.lang.String> viewModelAddress2 = null;
        // viewModel.comment.get()
        java.lang.String viewModelCommentGet = null;
        // viewModel.comment
        android.databinding.ObservableField<java.lang.String> viewModelComment = null;
        // viewModel.address2.get()
        java.lang.String viewModelAddress2Get = null;
        // viewModel.peoplenum
        android.databinding.ObservableField<java.lang.String> viewModelPeoplenum = null;
        // viewModel.address
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        // viewModel.detailaddress
        android.databinding.ObservableField<java.lang.String> viewModelDetailaddress = null;
        // viewModel.peoplenum.get()
        java.lang.String viewModelPeoplenumGet = null;
        // viewModel.nativeplace.get()
        java.lang.String viewModelNativeplaceGet = null;
        // viewModel.detailaddress.get()
        java.lang.String viewModelDetailaddressGet = null;
        // viewModel.age
        android.databinding.ObservableField<java.lang.String> viewModelAge = null;
        // viewModel.weight
        android.databinding.ObservableField<java.lang.String> viewModelWeight = null;
        // viewModel.time.get()
        java.lang.String viewModelTimeGet = null;
        // viewModel.sex.get()
        java.lang.String viewModelSexGet = null;
        // viewModel.nativeplace
        android.databinding.ObservableField<java.lang.String> viewModelNativeplace = null;
        // viewModel.detailaddress2
        android.databinding.ObservableField<java.lang.String> viewModelDetailaddress2 = null;
        // viewModel.age.get()
        java.lang.String viewModelAgeGet = null;
        // viewModel.address.get()
        java.lang.String viewModelAddressGet = null;
        // viewModel.sports.get()
        java.lang.String viewModelSportsGet = null;
        // viewModel.height.get()
        java.lang.String viewModelHeightGet = null;
        // viewModel.detailaddress2.get()
        java.lang.String viewModelDetailaddress2Get = null;
        // viewModel.budget
        android.databinding.ObservableField<java.lang.String> viewModelBudget = null;
        // viewModel.time2.get()
        java.lang.String viewModelTime2Get = null;
        // viewModel.budget.get()
        java.lang.String viewModelBudgetGet = null;
        // viewModel.weight.get()
        java.lang.String viewModelWeightGet = null;
        // viewModel.constellation.get()
        java.lang.String viewModelConstellationGet = null;
        // viewModel.time2
        android.databinding.ObservableField<java.lang.String> viewModelTime2 = null;
        // viewModel.sports
        android.databinding.ObservableField<java.lang.String> viewModelSports = null;
        // viewModel.incoming.get()
        java.lang.String viewModelIncomingGet = null;
        // viewModel.time
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;
        // viewModel.study
        android.databinding.ObservableField<java.lang.String> viewModelStudy = null;
        // viewModel.height
        android.databinding.ObservableField<java.lang.String> viewModelHeight = null;
        // viewModel.sex
        android.databinding.ObservableField<java.lang.String> viewModelSex = null;
        // viewModel.constellation
        android.databinding.ObservableField<java.lang.String> viewModelConstellation = null;
        // viewModel.sharetype.get()
        java.lang.String viewModelSharetypeGet = null;
        // viewModel.study.get()
        java.lang.String viewModelStudyGet = null;
        // viewModel
        com.belvavex.smallpartner.viewmodel.TourismPublishActViewModel viewModel = mViewModel;
        // viewModel::afterTextChanged
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0x1fffff covers bits 0 to 20, so this block runs whenever anything is pending. It holds
        // only the reads from the view model; the view writes come after it.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // Each block's mask is one field bit plus 0x180000 (new view model or full rebind).
            // After setViewModel, dirtyFlags is 0x80000, and 0x80000 & 0x180001 is nonzero, so
            // sharetype is re-read. A lone age change, 0x80, gives 0x80 & 0x180001 = 0, so this
            // block is skipped.
            if ((dirtyFlags & 0x180001L) != 0) {
                if (viewModel != null) {
                    viewModelSharetype = viewModel.sharetype;
                }
                // Runs even when the field is null. It moves the listener for local id 0 to the
                // current field object, or drops it when there is none, so a field of a replaced
                // view model stops reporting here.
                updateRegistration(0, viewModelSharetype);
                // A null model or field leaves the value null, and that null is what the later
                // setText applies.
                if (viewModelSharetype != null) {
                    viewModelSharetypeGet = viewModelSharetype.get();
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                if (viewModel != null) {
                    viewModelIncoming = viewModel.incoming;
                }
                updateRegistration(1, viewModelIncoming);
                if (viewModelIncoming != null) {
                    viewModelIncomingGet = viewModelIncoming.get();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                if (viewModel != null) {
                    viewModelAddress2 = viewModel.address2;
                }
                updateRegistration(2, viewModelAddress2);
                if (viewModelAddress2 != null) {
                    viewModelAddress2Get = viewModelAddress2.get();
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                if (viewModel != null) {
                    viewModelComment = viewModel.comment;
                }
                updateRegistration(3, viewModelComment);
                if (viewModelComment != null) {
                    viewModelCommentGet = viewModelComment.get();
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                if (viewModel != null) {
                    viewModelPeoplenum = viewModel.peoplenum;
                }
                updateRegistration(4, viewModelPeoplenum);
                if (viewModelPeoplenum != null) {
                    viewModelPeoplenumGet = viewModelPeoplenum.get();
                }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                if (viewModel != null) {
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(5, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                if (viewModel != null) {
                    viewModelDetailaddress = viewModel.detailaddress;
                }
                updateRegistration(6, viewModelDetailaddress);
                if (viewModelDetailaddress != null) {
                    viewModelDetailaddressGet = viewModelDetailaddress.get();
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                if (viewModel != null) {
                    viewModelAge = viewModel.age;
                }
                updateRegistration(7, viewModelAge);
                if (viewModelAge != null) {
                    viewModelAgeGet = viewModelAge.get();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                if (viewModel != null) {
                    viewModelWeight = viewModel.weight;
                }
                updateRegistration(8, viewModelWeight);
                if (viewModelWeight != null) {
                    viewModelWeightGet = viewModelWeight.get();
                }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                if (viewModel != null) {
                    viewModelNativeplace = viewModel.nativeplace;
                }
                updateRegistration(9, viewModelNativeplace);
                if (viewModelNativeplace != null) {
                    viewModelNativeplaceGet = viewModelNativeplace.get();
                }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                if (viewModel != null) {
                    viewModelDetailaddress2 = viewModel.detailaddress2;
                }
                updateRegistration(10, viewModelDetailaddress2);
                if (viewModelDetailaddress2 != null) {
                    viewModelDetailaddress2Get = viewModelDetailaddress2.get();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                if (viewModel != null) {
                    viewModelBudget = viewModel.budget;
                }
                updateRegistration(11, viewModelBudget);
                if (viewModelBudget != null) {
                    viewModelBudgetGet = viewModelBudget.get();
                }
            }
            // From here the field bit sits in the middle digits: 0x181000 is time2's bit 0x1000
            // plus 0x180000.
            if ((dirtyFlags & 0x181000L) != 0) {
                if (viewModel != null) {
                    viewModelTime2 = viewModel.time2;
                }
                updateRegistration(12, viewModelTime2);
                if (viewModelTime2 != null) {
                    viewModelTime2Get = viewModelTime2.get();
                }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                if (viewModel != null) {
                    viewModelSports = viewModel.sports;
                }
                updateRegistration(13, viewModelSports);
                if (viewModelSports != null) {
                    viewModelSportsGet = viewModelSports.get();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                if (viewModel != null) {
                    viewModelTime = viewModel.time;
                }
                updateRegistration(14, viewModelTime);
                if (viewModelTime != null) {
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                if (viewModel != null) {
                    viewModelStudy = viewModel.study;
                }
                updateRegistration(15, viewModelStudy);
                if (viewModelStudy != null) {
                    viewModelStudyGet = viewModelStudy.get();
                }
            }
            // 0x190000 is height's bit 0x10000 plus 0x180000, the same pattern as above.
            if ((dirtyFlags & 0x190000L) != 0) {
                if (viewModel != null) {
                    viewModelHeight = viewModel.height;
                }
                updateRegistration(16, viewModelHeight);
                if (viewModelHeight != null) {
                    viewModelHeightGet = viewModelHeight.get();
                }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                if (viewModel != null) {
                    viewModelSex = viewModel.sex;
                }
                updateRegistration(17, viewModelSex);
                if (viewModelSex != null) {
                    viewModelSexGet = viewModelSex.get();
                }
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {
                if (viewModel != null) {
                    viewModelConstellation = viewModel.constellation;
                }
                updateRegistration(18, viewModelConstellation);
                if (viewModelConstellation != null) {
                    viewModelConstellationGet = viewModelConstellation.get();
                }
            }
            // The after-text callback depends only on which view model is set, so it is rebuilt
            // under bits 19 and 20 alone. One AfterTextChangedImpl is created on first use and
            // reused, with setValue pointing it at the current model. With a null model the local
            // stays null, and etFeatures gets no after-text callback.
            if ((dirtyFlags & 0x180000L) != 0) {
                if (viewModel != null) {
                    // viewModel::afterTextChanged
                    viewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                }
            }
        }
        // Each write uses the same mask as its read, so a view is written only in a pass that
        // fetched its value.
        if ((dirtyFlags & 0x180008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFeatures, viewModelCommentGet);
        }
        // Under bits 19 and 20, etFeatures' watcher is reinstalled, because it carries the model's
        // afterTextChanged as well as the inverse listener for comment. The model is also set as
        // click listener on sixteen views; with a null model, setOnClickListener(null) removes the
        // listeners.
        if ((dirtyFlags & 0x180000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeatures, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
        (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, etFeaturesandroidTextAttrChanged);
            this.layoutHeaderLeft.setOnClickListener(viewModel);
            this.tvAddress.setOnClickListener(viewModel);
            this.tvAddress2.setOnClickListener(viewModel);
            this.tvAge.setOnClickListener(viewModel);
            this.tvConstellation.setOnClickListener(viewModel);
            this.tvHeight.setOnClickListener(viewModel);
            this.tvIncome.setOnClickListener(viewModel);
            this.tvNativespace.setOnClickListener(viewModel);
            this.tvNowpublish.setOnClickListener(viewModel);
            this.tvSex.setOnClickListener(viewModel);
            this.tvSharetype.setOnClickListener(viewModel);
            this.tvSports.setOnClickListener(viewModel);
            this.tvStudyrecord.setOnClickListener(viewModel);
            this.tvTime.setOnClickListener(viewModel);
            this.tvTime2.setOnClickListener(viewModel);
            this.tvWeight.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPeoplenum, viewModelPeoplenumGet);
        }
        // Only on a full rebind: these four inverse listeners read mViewModel when they fire, so
        // installing them once covers later view model changes.
        if ((dirtyFlags & 0x100000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPeoplenum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPeoplenumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // Budget text goes to the unnamed EditText in slot 10; slots 5 and 7 below show the two
        // detail addresses.
        if ((dirtyFlags & 0x180800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelBudgetGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDetailaddressGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDetailaddress2Get);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress2, viewModelAddress2Get);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelAgeGet);
        }
        // 0x1c0000 is constellation's bit 0x40000 plus 0x180000.
        if ((dirtyFlags & 0x1c0000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstellation, viewModelConstellationGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, viewModelHeightGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncome, viewModelIncomingGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNativespace, viewModelNativeplaceGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, viewModelSexGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSharetype, viewModelSharetypeGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSports, viewModelSportsGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyrecord, viewModelStudyGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime2, viewModelTime2Get);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, viewModelWeightGet);
        }
    }

    /**
     * Uses the default DataBindingComponent. With a parent, DataBindingUtil does the inflating and
     * the optional attaching.
     */
    @NonNull
    public static ActivityTourismPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTourismPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTourismPublishBinding>inflate(inflater, R.layout.activity_tourism_publish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTourismPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then hands the detached root to bind, which
     * checks its tag.
     */
    @NonNull
    public static ActivityTourismPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_tourism_publish, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTourismPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's tag. Any other view, or one with no tag, fails with
     * RuntimeException instead of being mapped into the wrong slots.
     */
    @NonNull
    public static ActivityTourismPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_tourism_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTourismPublishBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The view model that receives afterTextChanged. executeBindings replaces it through
         * setValue on each view model change or full rebind.
         */
        private TourismPublishActViewModel value;
        /**
         * Returns itself only when a model is given, so a null model yields a null callback and
         * the watcher is installed without one.
         */
        public AfterTextChangedImpl setValue(TourismPublishActViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) { 
            // Passes the Editable from etFeatures' watcher straight to the view model.
            this.value.afterTextChanged(arg0);
        }
        }
    /* flag mapping
        flag 0 (0x1L): viewModel.sharetype
        flag 1 (0x2L): viewModel.incoming
        flag 2 (0x4L): viewModel.address2
        flag 3 (0x8L): viewModel.comment
        flag 4 (0x10L): viewModel.peoplenum
        flag 5 (0x20L): viewModel.address
        flag 6 (0x40L): viewModel.detailaddress
        flag 7 (0x80L): viewModel.age
        flag 8 (0x100L): viewModel.weight
        flag 9 (0x200L): viewModel.nativeplace
        flag 10 (0x400L): viewModel.detailaddress2
        flag 11 (0x800L): viewModel.budget
        flag 12 (0x1000L): viewModel.time2
        flag 13 (0x2000L): viewModel.sports
        flag 14 (0x4000L): viewModel.time
        flag 15 (0x8000L): viewModel.study
        flag 16 (0x10000L): viewModel.height
        flag 17 (0x20000L): viewModel.sex
        flag 18 (0x40000L): viewModel.constellation
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
    flag mapping end*/
}
