/*
 * Keeps the login screen's views and a LoginActViewModel in step through a bitmask of dirty flags.
 * Setters and observable-field callbacks set bits in mDirtyFlags under the object's lock and ask
 * the data binding library for a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into the views. Typing in either EditText runs the matching
 * inverse listener, which writes the text into the view model's ObservableField, and that write
 * comes back as a field change that marks the same text for the next pass. The static bind methods
 * check the root view's tag before constructing a binding.
 */
package com.belvavex.smallpartner.databinding;

import android.view.View;

import com.belvavex.smallpartner.R;

/**
 * Binds activity_login to a LoginActViewModel. The phone and password EditTexts are bound both
 * ways to viewModel.phone and viewModel.password; the back button, the login, register and
 * forgot-password texts and the three third-party login icons send their clicks to the view model.
 * The show-password CheckBox is handled by LoginActivity.
 */
public class ActivityLoginBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The CheckBox has an id but no expression, so it takes slot 10, after the bound views 0
        // to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_password_visible, 10);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.CheckBox cbPasswordVisible;
    @android.support.annotation.NonNull
    public final android.widget.EditText etPassword;
    @android.support.annotation.NonNull
    public final android.widget.EditText etPhone;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivLoginQq;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivLoginWechat;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivLoginWeibo;
    @android.support.annotation.NonNull
    public final android.widget.TextView layoutHeaderLeft;
    /**
     * The root LinearLayout sits in slot 0 of the mapped views and, unlike the other views, is not
     * exposed to callers.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvForget;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvLogin;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRegister;
    // variables
    @android.support.annotation.Nullable
    private com.belvavex.smallpartner.viewmodel.LoginActViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text watcher that executeBindings adds to etPassword reports a change: the
        // current text is read as a String and stored into viewModel.password.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.belvavex.smallpartner.viewmodel.LoginActViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a null password field, the typed text is dropped and no flag
            // is set.
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // This set notifies the field's observers. Once executeBindings has registered
                    // slot 1 on this field, that comes back through onChangeViewModelPassword as
                    // bit 0x2, so the next pass writes the same text back into etPassword.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Mirror of the password listener for etPhone and viewModel.phone, whose echo returns as
        // bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.belvavex.smallpartner.viewmodel.LoginActViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model or a null phone field drops the typed text.
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the 11 views of the inflated root into an array by slot, casts each slot to its field,
     * then schedules the first full rebind.
     */
    public ActivityLoginBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two observable slots: local field 0 is viewModel.phone, 1 is viewModel.password.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cbPasswordVisible = (android.widget.CheckBox) bindings[10];
        this.etPassword = (android.widget.EditText) bindings[3];
        // Each bound view has its tag cleared once mapped; the id-only CheckBox in slot 10 is left
        // untouched.
        this.etPassword.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[2];
        this.etPhone.setTag(null);
        this.ivLoginQq = (android.widget.ImageView) bindings[8];
        this.ivLoginQq.setTag(null);
        this.ivLoginWechat = (android.widget.ImageView) bindings[7];
        this.ivLoginWechat.setTag(null);
        this.ivLoginWeibo = (android.widget.ImageView) bindings[9];
        this.ivLoginWeibo.setTag(null);
        this.layoutHeaderLeft = (android.widget.TextView) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForget = (android.widget.TextView) bindings[6];
        this.tvForget.setTag(null);
        this.tvLogin = (android.widget.TextView) bindings[4];
        this.tvLogin.setTag(null);
        this.tvRegister = (android.widget.TextView) bindings[5];
        this.tvRegister.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of ORing it in, because every mask executeBindings tests (0xd, 0xe, 0x8
     * and 0xc) contains that bit, so this one bit rebinds everything. The call at the end of the
     * constructor also overwrites the all-ones start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or field change sets a bit until executeBindings takes the
     * flags. It reads under the same lock the writers use.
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
     * Only variable id 2, viewModel, is accepted; any other id returns false and changes nothing.
     * A value that is not a LoginActViewModel fails the cast with ClassCastException, while null
     * is passed on and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.viewmodel.LoginActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored first, then bit 0x4 marks everything that depends on it: both texts and
     * all seven click listeners. notifyPropertyChanged(2) tells observers of this binding that
     * viewModel changed, and requestRebind schedules executeBindings.
     */
    public void setViewModel(@android.support.annotation.Nullable com.belvavex.smallpartner.viewmodel.LoginActViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.belvavex.smallpartner.viewmodel.LoginActViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The library calls this when an observable registered through updateRegistration changes.
     * localFieldId is the slot it was registered in, so 0 routes to phone and 1 to password. A
     * true result makes the library request a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change of the whole value, which is what ObservableField.set
     * reports. It sets bit 0x1, so only the phone text is rebound. Any other field id returns
     * false and triggers nothing.
     */
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the phone handler but with bit 0x2, so a password change leaves etPhone and the
     * click listeners alone.
     */
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them inside one lock, so a change that arrives while views are
     * being updated sets fresh bits for the next pass instead of being lost. All values are read
     * first, and each view write is then guarded by the mask of the flags it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        com.belvavex.smallpartner.viewmodel.LoginActViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x4. Both 0x4 & 0xd and 0x4 & 0xe are nonzero,
        // so both fields are re-read and re-registered, and 0x4 & 0xc reapplies the listeners.
        // After a phone edit alone the flags are 0x1, so only the phone branch and its setText
        // run.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd: phone changed (0x1), view model replaced (0x4) or full rebind (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Observes the current phone field in slot 0 and drops any earlier field
                    // there, so the field of a replaced view model stops causing rebinds. With a
                    // null view model, nothing stays observed.
                    updateRegistration(0, viewModelPhone);


                    // A null view model or null field leaves viewModelPhoneGet null, and that null
                    // is what gets written to etPhone.
                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // 0xe: password changed (0x2), view model replaced (0x4) or full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Same as slot 0, for the password field in slot 1.
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // The text watchers are added once per full rebind; their listeners are fixed fields.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            // Only the after-change inverse listener is supplied; the before, on and after text
            // callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        // The view model is the click listener; a null view model removes the listeners.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.ivLoginQq.setOnClickListener(viewModel);
            // All seven views share one listener, so the clicked View passed to its onClick is
            // what tells them apart.
            this.ivLoginWechat.setOnClickListener(viewModel);
            this.ivLoginWeibo.setOnClickListener(viewModel);
            this.layoutHeaderLeft.setOnClickListener(viewModel);
            this.tvForget.setOnClickListener(viewModel);
            this.tvLogin.setOnClickListener(viewModel);
            this.tvRegister.setOnClickListener(viewModel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the library's default binding component.
     */
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_login under root and returns its binding; attachToRoot
     * decides whether the new view is added to root.
     */
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root tag check
     * still applies.
     */
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.activity_login, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root of activity_login carries the tag layout/activity_login_0. Any other view,
     * including an untagged one or one from another layout, fails with a RuntimeException that
     * shows its tag.
     */
    @android.support.annotation.NonNull
    public static ActivityLoginBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
