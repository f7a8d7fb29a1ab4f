/*
 * Binds the registration screen's views to a RegistActViewModel in both directions. Text typed
 * into the four EditTexts is copied into the view model's ObservableFields, and changes to those
 * fields or to two ObservableBooleans are written back into the views. Each observable owns one
 * bit in mDirtyFlags (0x1 to 0x40), the view model reference owns 0x80 and a full refresh owns
 * 0x100. onFieldChange, setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the flags under the lock, then updates only the views whose
 * masks overlap them. Instances come from bind or an inflate overload, which check the root view
 * tag first.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.RegistActViewModel;

/**
 * Exposes the views of activity_regist that have an id or a binding as public final fields, each
 * assigned once in the constructor from the array built by mapBindings.
 */
public class ActivityRegistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views that have an id but no binding
     * expression; their slots 10 to 15 follow the 0 to 9 used by bound views, 16 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.title_tv, 11);
        sViewsWithIds.put(R.id.layout_header_right, 12);
        sViewsWithIds.put(R.id.iv_header_right1, 13);
        sViewsWithIds.put(R.id.iv_header_right2, 14);
        sViewsWithIds.put(R.id.tv_header_right, 15);
    }
    @NonNull
    public final CheckBox cbXieyi;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etVid;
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
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvHeaderRight;
    @NonNull
    public final TextView tvPhoneSend;
    @NonNull
    public final TextView tvRegnext;
    /**
     * Root LinearLayout, slot 0 of the bindings array; the constructor clears its tag and nothing
     * else here touches it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * May be null; every use below copies it into a local and checks for null first, so a null
     * view model leaves the views without listeners and values instead of failing.
     */
    @Nullable
    private RegistActViewModel mViewModel;
    /**
     * Runs after each edit of etCode and copies its text into viewModel.valideCode; if the view
     * model or that field is null the text is not stored anywhere. Setting the field reaches
     * onFieldChange with slot 5, which marks bit 0x20, so the next executeBindings writes that
     * text back into etCode.
     */
    private InverseBindingListener etCodeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(etCode);
            RegistActViewModel viewModel = mViewModel;
            if (viewModel != null) {
                boolean viewModelBoolean = false;
                ObservableField<String> viewModelValideCode = viewModel.valideCode;
                if (viewModelValideCode != null) {
                    viewModelBoolean = true;
                }
                if (viewModelBoolean) {
viewModelValideCode
                            .set(temp);
                }
            }
        }
    };
    /**
     * Same pattern as etCodeAttrChanged, but etPassword's text goes into firstPwd, whose change
     * marks bit 0x10.
     */
    private InverseBindingListener etPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(etPassword);
            RegistActViewModel viewModel = mViewModel;
            if (viewModel != null) {
                boolean viewModelBoolean = false;
                ObservableField<String> viewModelFirstPwd = viewModel.firstPwd;
                if (viewModelFirstPwd != null) {
                    viewModelBoolean = true;
                }
                if (viewModelBoolean) {
viewModelFirstPwd
                            .set(temp);
                }
            }
        }
    };
    /**
     * Same pattern again: etPhone's text goes into phoneNumber, whose change marks bit 0x4.
     */
    private InverseBindingListener etPhoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(etPhone);
            RegistActViewModel viewModel = mViewModel;
            if (viewModel != null) {
                boolean viewModelBoolean = false;
                ObservableField<String> viewModelPhoneNumber = viewModel.phoneNumber;
                if (viewModelPhoneNumber != null) {
                    viewModelBoolean = true;
                }
                if (viewModelBoolean) {
viewModelPhoneNumber
                            .set(temp);
                }
            }
        }
    };
    /**
     * etVid's text is stored in secondPwd, whose change marks bit 0x1, and executeBindings writes
     * secondPwd back into etVid.
     */
    private InverseBindingListener etVidAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(etVid);
            RegistActViewModel viewModel = mViewModel;
            if (viewModel != null) {
                boolean viewModelBoolean = false;
                ObservableField<String> viewModelSecondPwd = viewModel.secondPwd;
                if (viewModelSecondPwd != null) {
                    viewModelBoolean = true;
                }
                if (viewModelBoolean) {
viewModelSecondPwd
                            .set(temp);
                }
            }
        }
    };
    /**
     * Wrapper cached across rebinds: created on first use and pointed at the current view model
     * whenever bit 0x80 or 0x100 is dirty.
     */
    private OnCheckedChangeListenerImpl mViewModelOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Cached the same way as the checked-change wrapper; one instance serves all four EditTexts.
     */
    private AfterTextChangedImpl mViewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Pending-change bits; starts with every bit set so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1;

    /**
     * The 7 passed to super is the number of observable slots (0 to 6) used by updateRegistration,
     * and 16 is the size of the bindings array. Views with binding expressions have their tags
     * cleared after lookup, while id-only views at slots 10 to 15 keep theirs. invalidateAll at
     * the end schedules the first full pass.
     */
    public ActivityRegistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.cbXieyi = (CheckBox) bindings[7];
        this.cbXieyi.setTag(null);
        this.etCode = (EditText) bindings[3];
        this.etCode.setTag(null);
        this.etPassword = (EditText) bindings[5];
        this.etPassword.setTag(null);
        this.etPhone = (EditText) bindings[2];
        this.etPhone.setTag(null);
        this.etVid = (EditText) bindings[6];
        this.etVid.setTag(null);
        this.ivBack = (ImageView) bindings[10];
        this.ivHeaderRight1 = (ImageView) bindings[13];
        this.ivHeaderRight2 = (ImageView) bindings[14];
        this.layoutHeaderLeft = (LinearLayout) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.layoutHeaderRight = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv = (TextView) bindings[11];
        this.tvAgreement = (TextView) bindings[8];
        this.tvAgreement.setTag(null);
        this.tvHeaderRight = (TextView) bindings[15];
        this.tvPhoneSend = (TextView) bindings[4];
        this.tvPhoneSend.setTag(null);
        this.tvRegnext = (TextView) bindings[9];
        this.tvRegnext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than OR-ing into them; every mask tested in
     * executeBindings includes 0x100, so the next pass re-reads every observable and refreshes
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has cleared the flags, and again after any new
     * change bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted; its value must be a RegistActViewModel or null or the cast
     * throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((RegistActViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x80 makes the next pass re-read all seven observables, move their registrations to the
     * new view model and rebuild the listeners; observers of this binding also hear that property
     * 2 changed.
     */
    public void setViewModel(@Nullable RegistActViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public RegistActViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Dispatches on the slot number that executeBindings passed to updateRegistration; slots are 0
     * secondPwd, 1 valideString, 2 phoneNumber, 3 isvalideBtnClick, 4 firstPwd, 5 valideCode, 6
     * isvregistBtnClick. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSecondPwd((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelValideString((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPhoneNumber((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsvalideBtnClick((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelFirstPwd((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelValideCode((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelIsvregistBtnClick((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a fieldId of 0 marks the bit and returns true; any other id is ignored. The six
     * handlers below follow the same rule with bits 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40.
     */
    private boolean onChangeViewModelSecondPwd(ObservableField<String> ViewModelSecondPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValideString(ObservableField<String> ViewModelValideString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumber(ObservableField<String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsvalideBtnClick(ObservableBoolean ViewModelIsvalideBtnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstPwd(ObservableField<String> ViewModelFirstPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValideCode(ObservableField<String> ViewModelValideCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsvregistBtnClick(ObservableBoolean ViewModelIsvregistBtnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives during the pass sets
     * a bit for the next pass instead of being lost. Each block tests its own bit together with
     * 0x80 and 0x100. Example: after setViewModel alone the flags are 0x80, and 0x80 & 0x181 is
     * nonzero, so secondPwd is re-read and re-registered; after only a valideString change, 0x2,
     * just tvPhoneSend's text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelSecondPwd = null;
        java.lang.String viewModelValideCodeGet = null;
        com.belvavex.smallpartner.viewmodel.RegistActViewModel viewModel = mViewModel;
        java.lang.String viewModelSecondPwdGet = null;
        java.lang.String viewModelPhoneNumberGet = null;
        java.lang.String viewModelFirstPwdGet = null;
        java.lang.String viewModelValideStringGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelValideString = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        android.databinding.ObservableBoolean viewModelIsvalideBtnClick = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelFirstPwd = null;
        boolean viewModelIsvalideBtnClickGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelValideCode = null;
        boolean viewModelIsvregistBtnClickGet = false;
        android.databinding.ObservableBoolean viewModelIsvregistBtnClick = null;
        TextViewBindingAdapter.AfterTextChanged viewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChahed = null;


        // 0x1ff covers all nine bits, so the reads are skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelSecondPwd = viewModel.secondPwd;
                }
                // Re-registering slot 0 on whatever field is current moves the change listener to
                // a new field object when the view model changed; a null view model or field
                // leaves the slot with nothing to observe.
                updateRegistration(0, viewModelSecondPwd);


                // A null field leaves the local null, and that null is then written into etVid as
                // its text.
                if (viewModelSecondPwd != null) {
                    viewModelSecondPwdGet = viewModelSecondPwd.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelValideString = viewModel.valideString;
                }
                updateRegistration(1, viewModelValideString);


                if (viewModelValideString != null) {
                    viewModelValideStringGet = viewModelValideString.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                updateRegistration(2, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelIsvalideBtnClick = viewModel.isvalideBtnClick;
                }
                updateRegistration(3, viewModelIsvalideBtnClick);


                if (viewModelIsvalideBtnClick != null) {
                    viewModelIsvalideBtnClickGet = viewModelIsvalideBtnClick.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelFirstPwd = viewModel.firstPwd;
                }
                updateRegistration(4, viewModelFirstPwd);


                if (viewModelFirstPwd != null) {
                    viewModelFirstPwdGet = viewModelFirstPwd.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    viewModelValideCode = viewModel.valideCode;
                }
                updateRegistration(5, viewModelValideCode);


                if (viewModelValideCode != null) {
                    viewModelValideCodeGet = viewModelValideCode.get();
                }
            }
            // Listeners depend only on the view model reference, so they are rebuilt for bits 0x80
            // or 0x100 and not when a field value changes.
            if ((dirtyFlags & 0x180L) != 0) {


                // When the view model is null both listener locals stay null, and the setters
                // below install null listeners.
                if (viewModel != null) {
                    // reuse the cached listener, bound to the current view model
                    viewModelOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    viewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChahed = (((mViewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                }
            }
            // 0x1c0 is this observable's bit 0x40 together with 0x80 and 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    viewModelIsvregistBtnClick = viewModel.isvregistBtnClick;
                }
                updateRegistration(6, viewModelIsvregistBtnClick);


                if (viewModelIsvregistBtnClick != null) {
                    viewModelIsvregistBtnClickGet = viewModelIsvregistBtnClick.get();
                }
            }
        }
        // All four EditTexts share one AfterTextChanged callback into the view model, while each
        // keeps its own inverse listener; the checkbox gets no inverse listener, so its checked
        // state is not copied into any field. The view model itself handles clicks on the header's
        // left area, the agreement text, the send-code text and the next button.
        if ((dirtyFlags & 0x180L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.cbXieyi, viewModelOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, viewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChahed, this.etCodeAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, viewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChahed, this.etPasswordAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, viewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChahed, this.etPhoneAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etVid, null, null, viewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChahed, this.etVidAttrChanged);
            this.layoutHeaderLeft.setOnClickListener(viewModel);
            this.tvAgreement.setOnClickListener(viewModel);
            this.tvPhoneSend.setOnClickListener(viewModel);
            this.tvRegnext.setOnClickListener(viewModel);
        }
        // Each view write below uses the value snapshotted above in this same pass, so the order
        // of these writes does not change the result.
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.etCode, viewModelValideCodeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelFirstPwdGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.etVid, viewModelSecondPwdGet);
        }
        // tvPhoneSend's label comes from valideString, not from any EditText.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.tvPhoneSend, viewModelValideStringGet);
        }
        // tvPhoneSend is enabled only when isvalideBtnClick is true; a null view model or
        // observable leaves the default false and disables it.
        if ((dirtyFlags & 0x188L) != 0) {

            this.tvPhoneSend.setEnabled(viewModelIsvalideBtnClickGet);
        }
        // tvRegnext follows isvregistBtnClick the same way, so it is disabled whenever that
        // observable is missing.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.tvRegnext.setEnabled(viewModelIsvregistBtnClickGet);
        }
    }

    /**
     * Uses the default binding component; the four-argument overload does the work.
     */
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses DataBindingUtil.inflate for the activity_regist layout, adding the result to root when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegistBinding) DataBindingUtil.<ActivityRegistBinding>inflate(inflater, R.layout.activity_regist,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then goes through bind, so the root tag is checked before the
     * binding is built.
     */
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_regist, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Guards the constructor's slot casts: only a root view carrying this layout's tag is
     * accepted.
     */
    @NonNull
    public static ActivityRegistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, makes this throw rather than bind the
        // wrong views.
        if (!"layout/activity_regist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegistBinding(bindingComponent, view);
    }

    /**
     * Forwards check changes to the view model's onCheckedChanged; executeBindings installs it
     * only after setValue has received a non-null view model.
     */
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
        private RegistActViewModel value;

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChanged(arg0, arg1);
        }

        public OnCheckedChangeListenerImpl setValue(RegistActViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener at all,
            // instead of one whose callback would throw a NullPointerException.
            return this.value == null ? null : this;
        }
    }

    /**
     * Forwards text changes from any of the four EditTexts to the view model's afterTextChanged;
     * it is installed only with a non-null view model, the same as the checked-change wrapper.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private RegistActViewModel value;

        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.afterTextChanged(arg0);
        }

        /**
         * Same null rule as OnCheckedChangeListenerImpl.setValue: a null view model yields a null
         * callback.
         */
        public AfterTextChangedImpl setValue(RegistActViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
}
