/*
 * Binds the forgot-password layout to a ForgetPassWordViewModel in both directions. Text and
 * enabled states flow from the view model's observable fields into four EditTexts and two
 * TextViews, and each user edit flows back into the matching ObservableField through an inverse
 * listener. One long bitmask, mDirtyFlags, records which observables or the view model itself
 * changed. onFieldChange, setViewModel and invalidateAll set bits, and executeBindings takes and
 * clears them under the object's monitor, so only the affected views are rewritten. The view model
 * also receives clicks from three views and, through one shared AfterTextChangedImpl, every
 * afterTextChanged event. Instances come from the static inflate and bind methods, and
 * construction ends with a full invalidation.
 */
package com.belvavex.smallpartner.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.belvavex.smallpartner.R;

/**
 * Holds direct references to the layout's views. Each public view field is assigned once in the
 * constructor and never reassigned, so callers can use them at any time after construction.
 */
public class ActivityForgetPasswordBinding extends android.databinding.ViewDataBinding  {

    /**
     * Always null: no included layouts are mapped, and mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots in the array that mapBindings returns. The six header views
     * listed here are found by id and land in slots 8 to 13, above the tagged views in slots 0 to
     * 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.layout_header_right, 10);
        sViewsWithIds.put(R.id.iv_header_right1, 11);
        sViewsWithIds.put(R.id.iv_header_right2, 12);
        sViewsWithIds.put(R.id.tv_header_right, 13);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText etCode;
    /**
     * etPassword edits firstPwd, etVid edits secondPwd, etCode edits valideCode and etPhone edits
     * phoneNumber, as the inverse listeners below show.
     */
    @android.support.annotation.NonNull
    public final android.widget.EditText etPassword;
    @android.support.annotation.NonNull
    public final android.widget.EditText etPhone;
    @android.support.annotation.NonNull
    public final android.widget.EditText etVid;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivBack;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivHeaderRight1;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivHeaderRight2;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutHeaderLeft;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutHeaderRight;
    /**
     * The root LinearLayout in slot 0. It is kept only so its tag can be cleared; no value is
     * bound to it.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleTv;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvHeaderRight;
    /**
     * Its text comes from valideString and its enabled state from isvalideBtnClick, and its clicks
     * go to the view model.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvPhoneSend;
    /**
     * Its enabled state comes from isvregistBtnClick, and its clicks go to the view model.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRegnext;
    // variables
    @android.support.annotation.Nullable
    private com.belvavex.smallpartner.viewmodel.ForgetPassWordViewModel mViewModel;
    // listeners
    private AfterTextChangedImpl mViewModelAfterTextChanged;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etCodeTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user edits etCode. It reads the current text from the view and stores it
        // in viewModel.valideCode. If no view model is bound or that field is null, it does
        // nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.valideCode.get()
            //         is viewModel.valideCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.belvavex.smallpartner.viewmodel.ForgetPassWordViewModel viewModel = mViewModel;
            // viewModel.valideCode != null
            boolean viewModelValideCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.valideCode
            android.databinding.ObservableField<java.lang.String> viewModelValideCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValideCode = viewModel.valideCode;

                viewModelValideCodeJavaLangObjectNull = (viewModelValideCode) != (null);
                if (viewModelValideCodeJavaLangObjectNull) {




                    // Setting the field notifies this binding through onFieldChange, which sets
                    // bit 0x20 and requests a rebind. executeBindings then writes the same string
                    // back to etCode, and the library's setText leaves the view alone when the
                    // contents are equal, so the edit does not loop.
                    viewModelValideCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etPasswordTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the etCode listener, applied to etPassword and firstPwd. The write marks
        // bit 0x10, so the next pass refreshes only etPassword's text.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstPwd.get()
            //         is viewModel.firstPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.firstPwd != null
            boolean viewModelFirstPwdJavaLangObjectNull = false;
            // viewModel.firstPwd
            android.databinding.ObservableField<java.lang.String> viewModelFirstPwd = null;
            // viewModel
            com.belvavex.smallpartner.viewmodel.ForgetPassWordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstPwd = viewModel.firstPwd;

                viewModelFirstPwdJavaLangObjectNull = (viewModelFirstPwd) != (null);
                if (viewModelFirstPwdJavaLangObjectNull) {




                    viewModelFirstPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etPhoneTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for etPhone and phoneNumber. The write marks bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            android.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
            // viewModel
            com.belvavex.smallpartner.viewmodel.ForgetPassWordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etVidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for etVid, which is bound to secondPwd rather than a field named after the
        // view. The write marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.secondPwd.get()
            //         is viewModel.secondPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etVid);
            // localize variables for thread safety
            // viewModel
            com.belvavex.smallpartner.viewmodel.ForgetPassWordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.secondPwd
            android.databinding.ObservableField<java.lang.String> viewModelSecondPwd = null;
            // viewModel.secondPwd != null
            boolean viewModelSecondPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSecondPwd = viewModel.secondPwd;

                viewModelSecondPwdJavaLangObjectNull = (viewModelSecondPwd) != (null);
                if (viewModelSecondPwdJavaLangObjectNull) {




                    viewModelSecondPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Field Id's
	private static final int FIELD_VIEWMODELSECONDPWD = 0;
	/**
	 * Each local field id is a registration slot for one observable and also the bit position in
	 * mDirtyFlags. For example, id 2 maps to bit 0x4 and id 6 to bit 0x40. The seven ids, 0 to 6,
	 * match the slot count passed to the superclass constructor.
	 */
	private static final int FIELD_VIEWMODELVALIDESTRING = 1;
	private static final int FIELD_VIEWMODELPHONENUMBER = 2;
	private static final int FIELD_VIEWMODELISVALIDEBTNCLICK = 3;
	private static final int FIELD_VIEWMODELFIRSTPWD = 4;
	private static final int FIELD_VIEWMODELVALIDECODE = 5;
	private static final int FIELD_VIEWMODELISVREGISTBTNCLICK = 6;

    // Dirty Flags
    private long mDirtyFlags = 0xffffffffffffffffL;





    /**
     * Looks up all views in one pass and stores them. It clears the tags of the views in slots 0
     * to 7, which mapBindings located through those tags, then attaches this binding to the root
     * and schedules the first full bind. The all-ones starting value of mDirtyFlags is replaced by
     * invalidateAll here.
     */
    public ActivityForgetPasswordBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 7 is the number of observable slots, one per FIELD_ constant.
        super(bindingComponent, root, 7);
        // The array has 14 entries: slots 0 to 7 hold the tagged views, and slots 8 to 13 come
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.etCode = (android.widget.EditText) bindings[3];
        this.etCode.setTag(null);
        this.etPassword = (android.widget.EditText) bindings[5];
        this.etPassword.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[2];
        this.etPhone.setTag(null);
        this.etVid = (android.widget.EditText) bindings[6];
        this.etVid.setTag(null);
        // Views found only by id keep their tags unchanged.
        this.ivBack = (android.widget.ImageView) bindings[8];
        this.ivHeaderRight1 = (android.widget.ImageView) bindings[11];
        this.ivHeaderRight2 = (android.widget.ImageView) bindings[12];
        this.layoutHeaderLeft = (android.widget.LinearLayout) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.layoutHeaderRight = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[9];
        this.tvHeaderRight = (android.widget.TextView) bindings[13];
        this.tvPhoneSend = (android.widget.TextView) bindings[4];
        this.tvPhoneSend.setTag(null);
        this.tvRegnext = (android.widget.TextView) bindings[7];
        this.tvRegnext.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Without this call, no view would be populated until an observable or the view model
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 8 (0x100), and every mask tested in executeBindings includes it,
                // so the next pass refreshes every view. It assigns rather than ORs because a full
                // pass covers every bit that might be pending.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit waits for executeBindings, which zeroes the whole mask in
            // one step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 2, the same id that setViewModel reports through notifyPropertyChanged. Any
     * other id returns false and changes nothing. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.viewmodel.ForgetPassWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets flag 7 (0x80). Every mask in executeBindings includes 0x80,
     * so a new view model causes all seven observables to be re-read and re-registered, and the
     * watchers and click listeners to be reattached. Passing null reads every value as null or
     * false and removes those listeners.
     */
    public void setViewModel(@android.support.annotation.Nullable com.belvavex.smallpartner.viewmodel.ForgetPassWordViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.belvavex.smallpartner.viewmodel.ForgetPassWordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called by the base class when a registered observable reports a change; localFieldId
     * identifies the FIELD_ slot. Returning true marks the binding dirty so a rebind follows. An
     * id outside 0 to 6 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case FIELD_VIEWMODELSECONDPWD :
                return onChangeViewModelSecondPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case FIELD_VIEWMODELVALIDESTRING :
                return onChangeViewModelValideString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case FIELD_VIEWMODELPHONENUMBER :
                return onChangeViewModelPhoneNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case FIELD_VIEWMODELISVALIDEBTNCLICK :
                return onChangeViewModelIsvalideBtnClick((android.databinding.ObservableBoolean) object, fieldId);
            case FIELD_VIEWMODELFIRSTPWD :
                return onChangeViewModelFirstPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case FIELD_VIEWMODELVALIDECODE :
                return onChangeViewModelValideCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case FIELD_VIEWMODELISVREGISTBTNCLICK :
                return onChangeViewModelIsvregistBtnClick((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id an ObservableField's set reports for a whole-value change.
     * Bit 0x1 is ORed in under the lock so it merges with bits set elsewhere until executeBindings
     * takes them.
     */
    private boolean onChangeViewModelSecondPwd(android.databinding.ObservableField<java.lang.String> ViewModelSecondPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above: bit 0x2 for valideString.
     */
    private boolean onChangeViewModelValideString(android.databinding.ObservableField<java.lang.String> ViewModelValideString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above: bit 0x4 for phoneNumber.
     */
    private boolean onChangeViewModelPhoneNumber(android.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above: bit 0x8 for the isvalideBtnClick boolean.
     */
    private boolean onChangeViewModelIsvalideBtnClick(android.databinding.ObservableBoolean ViewModelIsvalideBtnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above: bit 0x10 for firstPwd.
     */
    private boolean onChangeViewModelFirstPwd(android.databinding.ObservableField<java.lang.String> ViewModelFirstPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above: bit 0x20 for valideCode.
     */
    private boolean onChangeViewModelValideCode(android.databinding.ObservableField<java.lang.String> ViewModelValideCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above: bit 0x40 for the isvregistBtnClick boolean.
     */
    private boolean onChangeViewModelIsvregistBtnClick(android.databinding.ObservableBoolean ViewModelIsvregistBtnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty mask, then handles each observable whose own bit, the view-model bit or the
     * full-refresh bit is set. For each one it reads the field, re-registers it in its slot and
     * reads its value. Afterwards it pushes into the views only the values whose masks matched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means changes arriving during this pass set fresh bits and
        // cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.firstPwd.get()
        java.lang.String viewModelFirstPwdGet = null;
        // viewModel.valideString
        android.databinding.ObservableField<java.lang.String> viewModelValideString = null;
        // viewModel.firstPwd
        android.databinding.ObservableField<java.lang.String> viewModelFirstPwd = null;
        // viewModel.isvregistBtnClick
        android.databinding.ObservableBoolean viewModelIsvregistBtnClick = null;
        // viewModel.phoneNumber
        android.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        // viewModel.secondPwd
        android.databinding.ObservableField<java.lang.String> viewModelSecondPwd = null;
        // viewModel
        com.belvavex.smallpartner.viewmodel.ForgetPassWordViewModel viewModel = mViewModel;
        // viewModel.secondPwd.get()
        java.lang.String viewModelSecondPwdGet = null;
        // viewModel.valideString.get()
        java.lang.String viewModelValideStringGet = null;
        // viewModel.valideCode
        android.databinding.ObservableField<java.lang.String> viewModelValideCode = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.isvregistBtnClick.get()
        boolean viewModelIsvregistBtnClickGet = false;
        // viewModel.phoneNumber.get()
        java.lang.String viewModelPhoneNumberGet = null;
        // viewModel.isvalideBtnClick.get()
        boolean viewModelIsvalideBtnClickGet = false;
        // viewModel.isvalideBtnClick
        android.databinding.ObservableBoolean viewModelIsvalideBtnClick = null;
        // viewModel.valideCode.get()
        java.lang.String viewModelValideCodeGet = null;
        // stays null while there is no view model
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelAfterTextChanged = null;

        // 0x1ff covers all nine flags. With none set, nothing is read, and the view updates below,
        // which test subsets of the same bits, do nothing either.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the secondPwd bit 0x1 plus the view-model bit 0x80 plus the full-refresh
            // bit 0x100. For example, a lone secondPwd change gives 0x1, and 0x1 & 0x181 = 0x1, so
            // only this block and the etVid setText run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondPwd
                        viewModelSecondPwd = viewModel.secondPwd;
                    }
                    // Runs even when the field is null; with null it drops whatever observable was
                    // registered earlier in this slot.
                    updateRegistration(FIELD_VIEWMODELSECONDPWD, viewModelSecondPwd);


                    if (viewModelSecondPwd != null) {
                        // read viewModel.secondPwd.get()
                        viewModelSecondPwdGet = viewModelSecondPwd.get();
                    }
            }
            // 0x182 means the valideString bit or the view model or a full refresh.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valideString
                        viewModelValideString = viewModel.valideString;
                    }
                    updateRegistration(FIELD_VIEWMODELVALIDESTRING, viewModelValideString);


                    if (viewModelValideString != null) {
                        // read viewModel.valideString.get()
                        viewModelValideStringGet = viewModelValideString.get();
                    }
            }
            // 0x184 means the phoneNumber bit or the view model or a full refresh.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    updateRegistration(FIELD_VIEWMODELPHONENUMBER, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            // 0x188 means the isvalideBtnClick bit or the view model or a full refresh. The value
            // stays false when the field is missing.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isvalideBtnClick
                        viewModelIsvalideBtnClick = viewModel.isvalideBtnClick;
                    }
                    updateRegistration(FIELD_VIEWMODELISVALIDEBTNCLICK, viewModelIsvalideBtnClick);


                    if (viewModelIsvalideBtnClick != null) {
                        // read viewModel.isvalideBtnClick.get()
                        viewModelIsvalideBtnClickGet = viewModelIsvalideBtnClick.get();
                    }
            }
            // 0x190 means the firstPwd bit or the view model or a full refresh.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstPwd
                        viewModelFirstPwd = viewModel.firstPwd;
                    }
                    updateRegistration(FIELD_VIEWMODELFIRSTPWD, viewModelFirstPwd);


                    if (viewModelFirstPwd != null) {
                        // read viewModel.firstPwd.get()
                        viewModelFirstPwdGet = viewModelFirstPwd.get();
                    }
            }
            // 0x1a0 means the valideCode bit or the view model or a full refresh.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valideCode
                        viewModelValideCode = viewModel.valideCode;
                    }
                    updateRegistration(FIELD_VIEWMODELVALIDECODE, viewModelValideCode);


                    if (viewModelValideCode != null) {
                        // read viewModel.valideCode.get()
                        viewModelValideCodeGet = viewModelValideCode.get();
                    }
            }
            // 0x1c0 means the isvregistBtnClick bit or the view model or a full refresh.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isvregistBtnClick
                        viewModelIsvregistBtnClick = viewModel.isvregistBtnClick;
                    }
                    updateRegistration(FIELD_VIEWMODELISVREGISTBTNCLICK, viewModelIsvregistBtnClick);


                    if (viewModelIsvregistBtnClick != null) {
                        // read viewModel.isvregistBtnClick.get()
                        viewModelIsvregistBtnClickGet = viewModelIsvregistBtnClick.get();
                    }
            }
        // The text-change callback depends only on which view model is bound, so it is rebuilt
        // only on 0x80 or 0x100, not when a single field's value changes.
        if ((dirtyFlags & 0x180L) != 0) {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // One AfterTextChangedImpl is created on first use and reused in later passes;
                    // setValue points it at the current view model.
                    if (mViewModelAfterTextChanged == null) {
                        mViewModelAfterTextChanged = new AfterTextChangedImpl();
                    }
                    viewModelAfterTextChanged = mViewModelAfterTextChanged.setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Writes valideCode into etCode. This also runs when the view model changes, so a null
            // view model sets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelValideCodeGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Each setTextWatcher call attaches the shared after-text callback together with that
            // view's inverse listener. The inverse listeners are passed even when the callback is
            // null, so edits still reach any view model bound later.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, etCodeTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, etPasswordTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, etPhoneTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVid, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, etVidTextAttrChanged);
            // The view model itself is the click listener for these three views. With a null view
            // model, the listeners are set to null.
            this.layoutHeaderLeft.setOnClickListener(viewModel);
            this.tvPhoneSend.setOnClickListener(viewModel);
            this.tvRegnext.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Writes firstPwd into etPassword.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelFirstPwdGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Writes phoneNumber into etPhone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Writes secondPwd into etVid.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etVid, viewModelSecondPwdGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // tvPhoneSend is not editable, so its text is bound one way only; no inverse listener
            // exists for it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneSend, viewModelValideStringGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Defaults to false when the view model or field is missing, which leaves the view
            // disabled.
            this.tvPhoneSend.setEnabled(viewModelIsvalideBtnClickGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Likewise false, and so disabled, without a view model or field.
            this.tvRegnext.setEnabled(viewModelIsvregistBtnClickGet);
        }
    }
    // binding impls
	@NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component in place of an explicit one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which picks the binding class for this layout, so the
        // cast holds.
        return (ActivityForgetPasswordBinding)android.databinding.DataBindingUtil.<ActivityForgetPasswordBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses DataBindingUtil's default component in place of an explicit one.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root tag through bind.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.activity_forget_password, null, false), bindingComponent);
    }
	@NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull android.view.View view) {
        // Uses DataBindingUtil's default component in place of an explicit one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A view with any other tag, or with none,
        // throws RuntimeException before any field is assigned.
        if (!"layout/activity_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.secondPwd
        flag 1 (0x2L): viewModel.valideString
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.isvalideBtnClick
        flag 4 (0x10L): viewModel.firstPwd
        flag 5 (0x20L): viewModel.valideCode
        flag 6 (0x40L): viewModel.isvregistBtnClick
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The view model that receives callbacks. It is null until setValue is called.
         */
        private com.belvavex.smallpartner.viewmodel.ForgetPassWordViewModel value;
        /**
         * Returns null for a null view model, so the watchers get no after-text callback at all
         * instead of one that would dereference null.
         */
        public AfterTextChangedImpl setValue(com.belvavex.smallpartner.viewmodel.ForgetPassWordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // All four EditTexts share this instance, so the view model receives the Editable
            // without being told which field it came from.
            this.value.afterTextChanged(arg0); 
        }
    }
}
