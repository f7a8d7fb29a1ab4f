/*
 * Binds the entertainment-publish screen to an EntertainmentPublishActViewModel whose seventeen
 * String ObservableFields supply the text of eighteen TextViews and EditTexts. Changes are
 * recorded as bits in one dirty-flag word: setViewModel, invalidateAll and the per-field onChange
 * handlers set bits and ask for a rebind, and executeBindings then takes and clears the word,
 * re-reads only the fields whose bits are set and writes their values into the views. Five
 * EditTexts also copy user edits back into their fields through inverse listeners, so text flows
 * both ways. The view model is also the click listener for sixteen views and the after-text
 * callback of the comment box. Instances come from the static inflate and bind factories, which
 * check the root view's layout tag first.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvavex.smallpartner.BR;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.EntertainmentPublishActViewModel;

/**
 * Holds a reference to each tagged or id-carrying view of the layout and keeps the tagged ones in
 * step with the view model; the scheduling of passes comes from the ViewDataBinding base class,
 * and this class decides which views each pass touches.
 */
public class ActivityEntertainmentPublishBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts with their own bindings are mapped, so mapBindings receives null for
     * them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have no binding expressions to their slots in the bindings
     * array built by the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 21 to 28 come after the 21 tagged slots 0 to 20, giving the 29 entries the
        // constructor asks mapBindings to fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(R.id.title_tv, 22);
        sViewsWithIds.put(R.id.layout_header_right, 23);
        sViewsWithIds.put(R.id.iv_header_right1, 24);
        sViewsWithIds.put(R.id.iv_header_right2, 25);
        sViewsWithIds.put(R.id.tv_header_right, 26);
        sViewsWithIds.put(R.id.tv_featurestextnum, 27);
        sViewsWithIds.put(R.id.rv_album, 28);
    }
    // views
    @NonNull
    public final android.widget.EditText etBudget;
    /**
     * Its text is two-way bound to viewModel.comment, and unlike the other EditTexts each edit is
     * also passed to the view model's afterTextChanged.
     */
    @NonNull
    public final android.widget.EditText etComment;
    @NonNull
    public final android.widget.EditText etDetailaddress;
    @NonNull
    public final android.widget.EditText etPeoplenum;
    @NonNull
    public final android.widget.EditText etSports1;
    /**
     * ivBack, the right-hand header views, titleTv, rvAlbum and tvFeaturestextnum are exposed for
     * callers but get no bindings here; they are found only through sViewsWithIds.
     */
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
    /**
     * Layout root in slot 0; its only use in this class is clearing its binding tag in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAlbum;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvConstellation;
    @NonNull
    public final android.widget.TextView tvFeaturestextnum;
    @NonNull
    public final android.widget.TextView tvHeaderRight;
    @NonNull
    public final android.widget.TextView tvHeight;
    /**
     * Shows viewModel.incoming.
     */
    @NonNull
    public final android.widget.TextView tvIncome;
    /**
     * Shows viewModel.nativeplace.
     */
    @NonNull
    public final android.widget.TextView tvNativespace;
    /**
     * Gets no text from the view model; it is only wired as a click target.
     */
    @NonNull
    public final android.widget.TextView tvNowpublish;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvSharetype;
    @NonNull
    public final android.widget.TextView tvSports;
    /**
     * Shows the same viewModel.sports1 value as etSports1, and both are refreshed in the same
     * step.
     */
    @NonNull
    public final android.widget.TextView tvSports1;
    /**
     * Shows viewModel.study.
     */
    @NonNull
    public final android.widget.TextView tvStudyrecord;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvWeight;
    // variables
    @Nullable
    private EntertainmentPublishActViewModel mViewModel;
    // listeners
    private AfterTextChangedImpl mViewModelAfterTextChanged;
    /**
     * Write-back half of the two-way binding on etBudget: the text watcher installed in
     * executeBindings calls onChange after each edit, and the current text is stored in
     * viewModel.budget. That set notifies onChangeViewModelBudget, which marks flag 0x400 and
     * schedules a pass that writes the same string back into etBudget.
     */
    private android.databinding.InverseBindingListener etBudgetandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.budget.get()
            //         is viewModel.budget.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBudget);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.budget != null
            boolean viewModelBudgetJavaLangObjectNull = false;
            // viewModel
            com.belvavex.smallpartner.viewmodel.EntertainmentPublishActViewModel viewModel = mViewModel;
            // viewModel.budget
            android.databinding.ObservableField<java.lang.String> viewModelBudget = null;

            // mViewModel is read at edit time, not at install time, so this listener follows a
            // view model that is swapped in after the watcher was attached.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a view model whose budget field is null, the edit is dropped;
            // nothing is kept for a later view model.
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
     * Same write-back as for budget, but into viewModel.comment; this listener shares a watcher
     * with the view model's afterTextChanged callback, so one edit both updates the field and
     * reaches the view model.
     */
    private android.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment
            android.databinding.ObservableField<java.lang.String> viewModelComment = null;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel
            com.belvavex.smallpartner.viewmodel.EntertainmentPublishActViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model or null comment field drops the edit, while the after-text
            // callback is then also absent.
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
     * Copies each etDetailaddress edit into viewModel.detailaddress; the resulting change marks
     * flag 0x20 for the next pass.
     */
    private android.databinding.InverseBindingListener etDetailaddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailaddress.get()
            //         is viewModel.detailaddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDetailaddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailaddress != null
            boolean viewModelDetailaddressJavaLangObjectNull = false;
            // viewModel.detailaddress
            android.databinding.ObservableField<java.lang.String> viewModelDetailaddress = null;
            // viewModel
            com.belvavex.smallpartner.viewmodel.EntertainmentPublishActViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Edits are lost while the view model or its detailaddress field is null.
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
     * Copies each etPeoplenum edit into viewModel.peoplenum as a String; no parsing or range check
     * is done here, so any text the box accepts is stored.
     */
    private android.databinding.InverseBindingListener etPeoplenumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.peoplenum.get()
            //         is viewModel.peoplenum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPeoplenum);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.peoplenum != null
            boolean viewModelPeoplenumJavaLangObjectNull = false;
            // viewModel
            com.belvavex.smallpartner.viewmodel.EntertainmentPublishActViewModel viewModel = mViewModel;
            // viewModel.peoplenum
            android.databinding.ObservableField<java.lang.String> viewModelPeoplenum = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Edits are lost while the view model or its peoplenum field is null.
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
     * Copies each etSports1 edit into viewModel.sports1; because tvSports1 reads the same field,
     * the pass triggered by this write also updates tvSports1.
     */
    private android.databinding.InverseBindingListener etSports1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sports1.get()
            //         is viewModel.sports1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSports1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sports1 != null
            boolean viewModelSports1JavaLangObjectNull = false;
            // viewModel.sports1
            android.databinding.ObservableField<java.lang.String> viewModelSports1 = null;
            // viewModel
            com.belvavex.smallpartner.viewmodel.EntertainmentPublishActViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Edits are lost while the view model or its sports1 field is null.
            if (viewModelJavaLangObjectNull) {

                viewModelSports1 = viewModel.sports1;

                viewModelSports1JavaLangObjectNull = (viewModelSports1) != (null);
                if (viewModelSports1JavaLangObjectNull) {

                    viewModelSports1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Wraps an already inflated layout root: mapBindings walks the view tree and fills 29 slots,
     * tagged views by the number in their binding tag and id-only views through sViewsWithIds. The
     * 17 passed to super sizes the table of observed fields, one for each localFieldId 0 to 16
     * used by updateRegistration and onFieldChange.
     */
    public ActivityEntertainmentPublishBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 17);
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.etBudget = (android.widget.EditText) bindings[9];
        // Clearing the tag removes the binding marker the layout put on the view, leaving the tag
        // free for other use; id-only views such as ivBack never had one, so they skip this step.
        this.etBudget.setTag(null);
        this.etComment = (android.widget.EditText) bindings[11];
        this.etComment.setTag(null);
        this.etDetailaddress = (android.widget.EditText) bindings[6];
        this.etDetailaddress.setTag(null);
        this.etPeoplenum = (android.widget.EditText) bindings[8];
        this.etPeoplenum.setTag(null);
        this.etSports1 = (android.widget.EditText) bindings[4];
        this.etSports1.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[21];
        this.ivHeaderRight1 = (android.widget.ImageView) bindings[24];
        this.ivHeaderRight2 = (android.widget.ImageView) bindings[25];
        this.layoutHeaderLeft = (android.widget.LinearLayout) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.layoutHeaderRight = (android.widget.LinearLayout) bindings[23];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAlbum = (android.support.v7.widget.RecyclerView) bindings[28];
        this.titleTv = (TextView) bindings[22];
        this.tvAddress = (android.widget.TextView) bindings[5];
        this.tvAddress.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[13];
        this.tvAge.setTag(null);
        this.tvConstellation = (android.widget.TextView) bindings[14];
        this.tvConstellation.setTag(null);
        this.tvFeaturestextnum = (android.widget.TextView) bindings[27];
        this.tvHeaderRight = (android.widget.TextView) bindings[26];
        this.tvHeight = (android.widget.TextView) bindings[17];
        this.tvHeight.setTag(null);
        this.tvIncome = (android.widget.TextView) bindings[15];
        this.tvIncome.setTag(null);
        this.tvNativespace = (android.widget.TextView) bindings[19];
        this.tvNativespace.setTag(null);
        this.tvNowpublish = (android.widget.TextView) bindings[20];
        this.tvNowpublish.setTag(null);
        this.tvSex = (android.widget.TextView) bindings[16];
        this.tvSex.setTag(null);
        this.tvSharetype = (android.widget.TextView) bindings[10];
        this.tvSharetype.setTag(null);
        this.tvSports = (android.widget.TextView) bindings[2];
        this.tvSports.setTag(null);
        this.tvSports1 = (android.widget.TextView) bindings[3];
        this.tvSports1.setTag(null);
        this.tvStudyrecord = (android.widget.TextView) bindings[12];
        this.tvStudyrecord.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[7];
        this.tvTime.setTag(null);
        this.tvWeight = (android.widget.TextView) bindings[18];
        this.tvWeight.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again for the same
        // view.
        setRootTag(root);
        // Must come after every view field is assigned, since it schedules the first full pass
        // that writes into them; it also replaces the all-ones starting value of mDirtyFlags with
        // only flag 18.
        invalidateAll();
    }

    /**
     * Sets only flag 18 (0x40000) rather than all bits, because every mask tested in
     * executeBindings contains 0x40000; that single bit forces every view update and also the
     * one-time setup of the four plain text watchers, which nothing else triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: any bits already pending are covered by the full
                // pass this bit starts.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit set by a field change, a new view model or invalidateAll is still
     * waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for layout variables by BR id; id 2 is treated as the view model, and any
     * other id is refused with false so the caller can tell the variable does not belong to this
     * layout. Passing an object of another type for id 2 fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((EntertainmentPublishActViewModel) variable);
        }
        else {
            // The variable is ignored and nothing is scheduled.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model marks flag 17 (0x20000), which every per-field mask contains, so
     * the next pass re-reads all seventeen fields, moves listener registrations to the new fields
     * and rebinds the click and after-text callbacks. Passing null leaves every read value null,
     * so the bound views show empty text and their click listeners are set to null.
     */
    public void setViewModel(@Nullable EntertainmentPublishActViewModel ViewModel) {
        // Stored before the flag is raised so the pass scheduled below reads the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that property id 2 changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }
    @Nullable
    public EntertainmentPublishActViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an ObservableField registered through updateRegistration reports a change;
     * localFieldId is the slot it was registered under, so the case numbers here must match the
     * first argument of each updateRegistration call in executeBindings, for example slot 10 is
     * budget in both places. Returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSharetype((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIncoming((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelComment((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPeoplenum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDetailaddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSports1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAge((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelWeight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNativeplace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBudget((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSports((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelStudy((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelHeight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelSex((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelConstellation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slot: no flag is set and no rebind follows.
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which a plain ObservableField.set reports) marks the
     * field dirty; any other property id returns false and schedules nothing. Flag 0 (0x1) is the
     * bit that, besides the shared 0x60000 bits, selects the sharetype read and the tvSharetype
     * write.
     */
    private boolean onChangeViewModelSharetype(android.databinding.ObservableField<java.lang.String> ViewModelSharetype, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 1 (0x2), which leads to a re-read of incoming and a new text for tvIncome.
     */
    private boolean onChangeViewModelIncoming(android.databinding.ObservableField<java.lang.String> ViewModelIncoming, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 2 (0x4); the pass then rewrites etComment, which is how an edit written back by
     * the inverse listener returns to the box.
     */
    private boolean onChangeViewModelComment(android.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 3 (0x8) for the peoplenum read and the etPeoplenum write.
     */
    private boolean onChangeViewModelPeoplenum(android.databinding.ObservableField<java.lang.String> ViewModelPeoplenum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 4 (0x10) for the address read and the tvAddress write.
     */
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 5 (0x20) for the detailaddress read and the etDetailaddress write.
     */
    private boolean onChangeViewModelDetailaddress(android.databinding.ObservableField<java.lang.String> ViewModelDetailaddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 6 (0x40); one bit drives both etSports1 and tvSports1.
     */
    private boolean onChangeViewModelSports1(android.databinding.ObservableField<java.lang.String> ViewModelSports1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 7 (0x80) for the age read and the tvAge write.
     */
    private boolean onChangeViewModelAge(android.databinding.ObservableField<java.lang.String> ViewModelAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 8 (0x100) for the weight read and the tvWeight write.
     */
    private boolean onChangeViewModelWeight(android.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 9 (0x200), which refreshes tvNativespace from nativeplace.
     */
    private boolean onChangeViewModelNativeplace(android.databinding.ObservableField<java.lang.String> ViewModelNativeplace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 10 (0x400) for the budget read and the etBudget write.
     */
    private boolean onChangeViewModelBudget(android.databinding.ObservableField<java.lang.String> ViewModelBudget, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 11 (0x800) for the sports read and the tvSports write.
     */
    private boolean onChangeViewModelSports(android.databinding.ObservableField<java.lang.String> ViewModelSports, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 12 (0x1000) for the time read and the tvTime write.
     */
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 13 (0x2000), which refreshes tvStudyrecord from study.
     */
    private boolean onChangeViewModelStudy(android.databinding.ObservableField<java.lang.String> ViewModelStudy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 14 (0x4000) for the height read and the tvHeight write.
     */
    private boolean onChangeViewModelHeight(android.databinding.ObservableField<java.lang.String> ViewModelHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 15 (0x8000) for the sex read and the tvSex write.
     */
    private boolean onChangeViewModelSex(android.databinding.ObservableField<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 16 (0x10000), the highest per-field bit, for the constellation read and the
     * tvConstellation write.
     */
    private boolean onChangeViewModelConstellation(android.databinding.ObservableField<java.lang.String> ViewModelConstellation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it takes and clears the dirty word under the lock, re-reads only the
     * fields whose own bit or a shared bit (17 for the view model, 18 for a full pass) is set,
     * moves each listener registration to the current field object, and then writes the read
     * values and callbacks into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the word in one locked step means a change flagged while this
            // pass updates views is not lost; its bit stays in mDirtyFlags and leads to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.sharetype.get()
        java.lang.String viewModelSharetypeGet = null;
        // viewModel.comment.get()
        java.lang.String viewModelCommentGet = null;
        // viewModel.sharetype
        android.databinding.ObservableField<java.lang.String> viewModelSharetype = null;
        // viewModel.incoming
        android.databinding.ObservableField<java.lang.String> viewModelIncoming = null;
        // viewModel.comment
        android.databinding.ObservableField<java.lang.String> viewModelComment = null;
        // viewModel.peoplenum
        android.databinding.ObservableField<java.lang.String> viewModelPeoplenum = null;
        // viewModel
        com.belvavex.smallpartner.viewmodel.EntertainmentPublishActViewModel viewModel = mViewModel;
        // viewModel.address.get()
        java.lang.String viewModelAddressGet = null;
        // viewModel.peoplenum.get()
        java.lang.String viewModelPeoplenumGet = null;
        // viewModel.address
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        // viewModel.nativeplace.get()
        java.lang.String viewModelNativeplaceGet = null;
        // viewModel.budget.get()
        java.lang.String viewModelBudgetGet = null;
        // viewModel.detailaddress
        android.databinding.ObservableField<java.lang.String> viewModelDetailaddress = null;
        // viewModel.detailaddress.get()
        java.lang.String viewModelDetailaddressGet = null;
        // viewModel.sports1
        android.databinding.ObservableField<java.lang.String> viewModelSports1 = null;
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
        // viewModel.age.get()
        java.lang.String viewModelAgeGet = null;
        // viewModel.sports.get()
        java.lang.String viewModelSportsGet = null;
        // viewModel.height.get()
        java.lang.String viewModelHeightGet = null;
        // viewModel.budget
        android.databinding.ObservableField<java.lang.String> viewModelBudget = null;
        // viewModel.weight.get()
        java.lang.String viewModelWeightGet = null;
        // viewModel.constellation.get()
        java.lang.String viewModelConstellationGet = null;
        // viewModel.sports
        android.databinding.ObservableField<java.lang.String> viewModelSports = null;
        // viewModel.incoming.get()
        java.lang.String viewModelIncomingGet = null;
        // viewModel.time
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;
        // viewModel.sports1.get()
        java.lang.String viewModelSports1Get = null;
        // viewModel.study
        android.databinding.ObservableField<java.lang.String> viewModelStudy = null;
        // viewModel.height
        android.databinding.ObservableField<java.lang.String> viewModelHeight = null;
        // viewModel.sex
        android.databinding.ObservableField<java.lang.String> viewModelSex = null;
        // viewModel.constellation
        android.databinding.ObservableField<java.lang.String> viewModelConstellation = null;
        // viewModel.study.get()
        java.lang.String viewModelStudyGet = null;
        // Stays null unless a view model exists; null means the comment box gets no after-text
        // callback.
        AfterTextChangedImpl viewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0x7ffff covers all nineteen flags, so this guard skips the reads only when nothing at
        // all is dirty.
        if ((dirtyFlags & 0x7ffffL) != 0) {
                    // Example: after only budget changes, dirtyFlags is 0x400 and 0x400 & 0x60001
                    // is zero, so sharetype is neither re-read nor re-registered; after
                    // setViewModel, 0x20000 matches and it is.
                    if ((dirtyFlags & 0x60001L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.sharetype
                                viewModelSharetype = viewModel.sharetype;
                            }
                        // Called even when the field is null: it moves slot 0's listener to the
                        // current field or drops it, so a field of a replaced view model no longer
                        // triggers rebinds here.
                        updateRegistration(0, viewModelSharetype);

                        // A null field leaves the value null, so tvSharetype shows empty text.
                        if (viewModelSharetype != null) {
                            // read viewModel.sharetype.get()
                            viewModelSharetypeGet = viewModelSharetype.get();
                        }
                    }
                    // Slot 1 and flag 0x2; the value ends up in tvIncome.
                    if ((dirtyFlags & 0x60002L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.incoming
                                viewModelIncoming = viewModel.incoming;
                            }
                        updateRegistration(1, viewModelIncoming);

                        if (viewModelIncoming != null) {
                            // read viewModel.incoming.get()
                            viewModelIncomingGet = viewModelIncoming.get();
                        }
                    }
                    // Slot 2 and flag 0x4; the value ends up in etComment.
                    if ((dirtyFlags & 0x60004L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.comment
                                viewModelComment = viewModel.comment;
                            }
                        updateRegistration(2, viewModelComment);

                        if (viewModelComment != null) {
                            // read viewModel.comment.get()
                            viewModelCommentGet = viewModelComment.get();
                        }
                    }
                    // Slot 3 and flag 0x8; the value ends up in etPeoplenum.
                    if ((dirtyFlags & 0x60008L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.peoplenum
                                viewModelPeoplenum = viewModel.peoplenum;
                            }
                        updateRegistration(3, viewModelPeoplenum);

                        if (viewModelPeoplenum != null) {
                            // read viewModel.peoplenum.get()
                            viewModelPeoplenumGet = viewModelPeoplenum.get();
                        }
                    }
                    // Slot 4 and flag 0x10; the value ends up in tvAddress.
                    if ((dirtyFlags & 0x60010L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.address
                                viewModelAddress = viewModel.address;
                            }
                        updateRegistration(4, viewModelAddress);

                        if (viewModelAddress != null) {
                            // read viewModel.address.get()
                            viewModelAddressGet = viewModelAddress.get();
                        }
                    }
                    // Slot 5 and flag 0x20; the value ends up in etDetailaddress.
                    if ((dirtyFlags & 0x60020L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.detailaddress
                                viewModelDetailaddress = viewModel.detailaddress;
                            }
                        updateRegistration(5, viewModelDetailaddress);

                        if (viewModelDetailaddress != null) {
                            // read viewModel.detailaddress.get()
                            viewModelDetailaddressGet = viewModelDetailaddress.get();
                        }
                    }
                    // Slot 6 and flag 0x40; read once and written to two views.
                    if ((dirtyFlags & 0x60040L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.sports1
                                viewModelSports1 = viewModel.sports1;
                            }
                        updateRegistration(6, viewModelSports1);

                        if (viewModelSports1 != null) {
                            // read viewModel.sports1.get()
                            viewModelSports1Get = viewModelSports1.get();
                        }
                    }
                    // Slot 7 and flag 0x80; the value ends up in tvAge.
                    if ((dirtyFlags & 0x60080L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.age
                                viewModelAge = viewModel.age;
                            }
                        updateRegistration(7, viewModelAge);

                        if (viewModelAge != null) {
                            // read viewModel.age.get()
                            viewModelAgeGet = viewModelAge.get();
                        }
                    }
                    // Slot 8 and flag 0x100; the value ends up in tvWeight.
                    if ((dirtyFlags & 0x60100L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.weight
                                viewModelWeight = viewModel.weight;
                            }
                        updateRegistration(8, viewModelWeight);

                        if (viewModelWeight != null) {
                            // read viewModel.weight.get()
                            viewModelWeightGet = viewModelWeight.get();
                        }
                    }
                    // Slot 9 and flag 0x200; the value ends up in tvNativespace.
                    if ((dirtyFlags & 0x60200L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.nativeplace
                                viewModelNativeplace = viewModel.nativeplace;
                            }
                        updateRegistration(9, viewModelNativeplace);

                        if (viewModelNativeplace != null) {
                            // read viewModel.nativeplace.get()
                            viewModelNativeplaceGet = viewModelNativeplace.get();
                        }
                    }
                    // Slot 10 and flag 0x400; the value ends up in etBudget.
                    if ((dirtyFlags & 0x60400L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.budget
                                viewModelBudget = viewModel.budget;
                            }
                        updateRegistration(10, viewModelBudget);

                        if (viewModelBudget != null) {
                            // read viewModel.budget.get()
                            viewModelBudgetGet = viewModelBudget.get();
                        }
                    }
                    // Slot 11 and flag 0x800; the value ends up in tvSports.
                    if ((dirtyFlags & 0x60800L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.sports
                                viewModelSports = viewModel.sports;
                            }
                        updateRegistration(11, viewModelSports);

                        if (viewModelSports != null) {
                            // read viewModel.sports.get()
                            viewModelSportsGet = viewModelSports.get();
                        }
                    }
                    // Slot 12 and flag 0x1000; the value ends up in tvTime.
                    if ((dirtyFlags & 0x61000L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.time
                                viewModelTime = viewModel.time;
                            }
                        updateRegistration(12, viewModelTime);

                        if (viewModelTime != null) {
                            // read viewModel.time.get()
                            viewModelTimeGet = viewModelTime.get();
                        }
                    }
                    // Slot 13 and flag 0x2000; the value ends up in tvStudyrecord.
                    if ((dirtyFlags & 0x62000L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.study
                                viewModelStudy = viewModel.study;
                            }
                        updateRegistration(13, viewModelStudy);

                        if (viewModelStudy != null) {
                            // read viewModel.study.get()
                            viewModelStudyGet = viewModelStudy.get();
                        }
                    }
                    // Slot 14 and flag 0x4000; the value ends up in tvHeight.
                    if ((dirtyFlags & 0x64000L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.height
                                viewModelHeight = viewModel.height;
                            }
                        updateRegistration(14, viewModelHeight);

                        if (viewModelHeight != null) {
                            // read viewModel.height.get()
                            viewModelHeightGet = viewModelHeight.get();
                        }
                    }
                    // Slot 15 and flag 0x8000; the value ends up in tvSex.
                    if ((dirtyFlags & 0x68000L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.sex
                                viewModelSex = viewModel.sex;
                            }
                        updateRegistration(15, viewModelSex);

                        if (viewModelSex != null) {
                            // read viewModel.sex.get()
                            viewModelSexGet = viewModelSex.get();
                        }
                    }
                    // Slot 16 and flag 0x10000; here 0x70000 is that bit plus the shared 0x60000,
                    // not a separate case.
                    if ((dirtyFlags & 0x70000L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.constellation
                                viewModelConstellation = viewModel.constellation;
                            }
                        updateRegistration(16, viewModelConstellation);

                        if (viewModelConstellation != null) {
                            // read viewModel.constellation.get()
                            viewModelConstellationGet = viewModelConstellation.get();
                        }
                    }
                // Only a new view model or a full pass rebuilds the callbacks; a single field
                // change leaves them in place.
                if ((dirtyFlags & 0x60000L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // One AfterTextChangedImpl is created on first need and reused across
                        // passes; setValue points it at the current view model instead of
                        // allocating a new wrapper each time.
                        if(mViewModelAfterTextChanged == null) {
                            mViewModelAfterTextChanged = new AfterTextChangedImpl();
                        }
                        // setValue returns the wrapper itself here because viewModel is known to
                        // be non-null at this point.
                        viewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mViewModelAfterTextChanged.setValue(viewModel);
                    }
                }
        }
        // Each write below tests the same mask as its read block above, so a view is touched only
        // when its value was re-read in this pass.
        if ((dirtyFlags & 0x60400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBudget, viewModelBudgetGet);
        }
        // Flag 18 is set only by invalidateAll, so these four watchers are installed on a full
        // pass and not on a view-model swap; since their inverse listeners read mViewModel at edit
        // time, they keep working after a swap.
        if ((dirtyFlags & 0x40000L) != 0) {

            // Only the inverse listener is passed, so an edit in etBudget writes back to
            // viewModel.budget and does nothing else.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBudget, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBudgetandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDetailaddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDetailaddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPeoplenum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPeoplenumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSports1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSports1androidTextAttrChanged);
        }
        // Uses comment's own mask, so an edit written back through the inverse listener comes back
        // here on the next pass.
        if ((dirtyFlags & 0x60004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, viewModelCommentGet);
        }
        // Runs on a view-model change or a full pass because these bindings hold the view model
        // object itself.
        if ((dirtyFlags & 0x60000L) != 0) {

            // etComment's watcher carries both the after-text callback and the inverse listener;
            // with a null view model the callback is null and only the write-back is attached,
            // which then drops the edit.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, etCommentandroidTextAttrChanged);
            // The view model handles clicks for these sixteen views; a null view model sets a null
            // listener on each and so detaches them.
            this.etSports1.setOnClickListener(viewModel);
            this.layoutHeaderLeft.setOnClickListener(viewModel);
            this.tvAddress.setOnClickListener(viewModel);
            this.tvAge.setOnClickListener(viewModel);
            this.tvConstellation.setOnClickListener(viewModel);
            this.tvHeight.setOnClickListener(viewModel);
            this.tvIncome.setOnClickListener(viewModel);
            this.tvNativespace.setOnClickListener(viewModel);
            this.tvNowpublish.setOnClickListener(viewModel);
            this.tvSex.setOnClickListener(viewModel);
            this.tvSharetype.setOnClickListener(viewModel);
            this.tvSports.setOnClickListener(viewModel);
            this.tvSports1.setOnClickListener(viewModel);
            this.tvStudyrecord.setOnClickListener(viewModel);
            this.tvTime.setOnClickListener(viewModel);
            this.tvWeight.setOnClickListener(viewModel);
        }
        // Rewrites etDetailaddress only when detailaddress or a shared bit is dirty.
        if ((dirtyFlags & 0x60020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailaddress, viewModelDetailaddressGet);
        }
        // Rewrites etPeoplenum only when peoplenum or a shared bit is dirty.
        if ((dirtyFlags & 0x60008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPeoplenum, viewModelPeoplenumGet);
        }
        // sports1 drives both etSports1 and tvSports1, so an edit typed into etSports1 also
        // changes tvSports1 on the next pass.
        if ((dirtyFlags & 0x60040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSports1, viewModelSports1Get);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSports1, viewModelSports1Get);
        }
        // Rewrites tvAddress only when address or a shared bit is dirty.
        if ((dirtyFlags & 0x60010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGet);
        }
        // Rewrites tvAge only when age or a shared bit is dirty.
        if ((dirtyFlags & 0x60080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelAgeGet);
        }
        // 0x70000 works out to flag 16 or either shared bit, matching the constellation read
        // block.
        if ((dirtyFlags & 0x70000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstellation, viewModelConstellationGet);
        }
        // Rewrites tvHeight only when height or a shared bit is dirty.
        if ((dirtyFlags & 0x64000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, viewModelHeightGet);
        }
        // tvIncome is fed from incoming.
        if ((dirtyFlags & 0x60002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncome, viewModelIncomingGet);
        }
        // tvNativespace is fed from nativeplace.
        if ((dirtyFlags & 0x60200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNativespace, viewModelNativeplaceGet);
        }
        // Rewrites tvSex only when sex or a shared bit is dirty.
        if ((dirtyFlags & 0x68000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, viewModelSexGet);
        }
        // Rewrites tvSharetype only when sharetype or a shared bit is dirty.
        if ((dirtyFlags & 0x60001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSharetype, viewModelSharetypeGet);
        }
        // Rewrites tvSports only when sports or a shared bit is dirty.
        if ((dirtyFlags & 0x60800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSports, viewModelSportsGet);
        }
        // tvStudyrecord is fed from study.
        if ((dirtyFlags & 0x62000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyrecord, viewModelStudyGet);
        }
        // Rewrites tvTime only when time or a shared bit is dirty.
        if ((dirtyFlags & 0x61000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
        // Last write of the pass; tvWeight is rewritten only when weight or a shared bit is dirty.
        if ((dirtyFlags & 0x60100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, viewModelWeightGet);
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static ActivityEntertainmentPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEntertainmentPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout into root, attaching it only when asked, and
        // returns the binding for the new view.
        return DataBindingUtil.<ActivityEntertainmentPublishBinding>inflate(inflater, R.layout.activity_entertainment_publish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEntertainmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEntertainmentPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind, so the new root must
        // pass the layout-tag check there.
        return bind(inflater.inflate(R.layout.activity_entertainment_publish, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEntertainmentPublishBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag names this layout's first configuration; anything else throws
     * a RuntimeException that includes the found tag, before any binding object is created.
     */
    @NonNull
    public static ActivityEntertainmentPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_entertainment_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding is created on each call; its constructor schedules a full pass.
        return new ActivityEntertainmentPublishBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The view model that edits are forwarded to; replaced on each setValue call.
         */
        private com.belvavex.smallpartner.viewmodel.EntertainmentPublishActViewModel value;
        /**
         * Returning null for a null value lets the caller hand the result straight to
         * setTextWatcher as no callback.
         */
        public AfterTextChangedImpl setValue(com.belvavex.smallpartner.viewmodel.EntertainmentPublishActViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // Requires a non-null value: executeBindings only passes this wrapper on after
            // setValue was given a non-null view model.
            this.value.afterTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sharetype
        flag 1 (0x2L): viewModel.incoming
        flag 2 (0x4L): viewModel.comment
        flag 3 (0x8L): viewModel.peoplenum
        flag 4 (0x10L): viewModel.address
        flag 5 (0x20L): viewModel.detailaddress
        flag 6 (0x40L): viewModel.sports1
        flag 7 (0x80L): viewModel.age
        flag 8 (0x100L): viewModel.weight
        flag 9 (0x200L): viewModel.nativeplace
        flag 10 (0x400L): viewModel.budget
        flag 11 (0x800L): viewModel.sports
        flag 12 (0x1000L): viewModel.time
        flag 13 (0x2000L): viewModel.study
        flag 14 (0x4000L): viewModel.height
        flag 15 (0x8000L): viewModel.sex
        flag 16 (0x10000L): viewModel.constellation
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
