/*
 * Two-way binds the activity_update_password layout to an UpdatePasswordActViewModel. Three
 * EditTexts display oldPwd, firstPwd and secondPwd, and they write typed text back through
 * InverseBindingListeners. isBtnClick enables or disables tvConfirmupdate, and the view model
 * receives clicks and afterTextChanged calls. Changes are tracked in mDirtyFlags: bits 1, 2, 4 and
 * 8 stand for secondPwd, oldPwd, isBtnClick and firstPwd (registration slots 0 to 3, reported
 * through onFieldChange), 16 for a new view model and 32 for a full invalidation. executeBindings
 * takes and clears the mask, then re-reads and re-applies only the parts whose bits are set.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.belvavex.smallpartner.viewmodel.UpdatePasswordActViewModel;

public class ActivityUpdatePasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivBack;
    public final ImageView ivHeaderRight1;
    public final ImageView ivHeaderRight2;
    public final LinearLayout layoutHeaderLeft;
    public final LinearLayout layoutHeaderRight;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created lazily and kept across passes, so later binds only retarget it through setValue.
     */
    private AfterTextChangedImpl mAfterTextChangedListener;
    @NonNull
    private final EditText mboundView3;
    /**
     * Runs when mboundView3's text changes and copies the text into viewModel.oldPwd. Nothing is
     * written if the view model or the field is null. The set fires slot 1, which sets dirty bit
     * 2, so the next pass pushes the field back into mboundView3.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityUpdatePasswordBinding.this.mboundView3);
            UpdatePasswordActViewModel viewModel = ActivityUpdatePasswordBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            } else {
                viewModelJavaLangObjectNull = false;
            }
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModeloldPwd = viewModel.oldPwd;
                boolean viewModeloldPwdJavaLangObjectNull;
                if (viewModeloldPwd != null) {
                    viewModeloldPwdJavaLangObjectNull = true;
                } else {
                    viewModeloldPwdJavaLangObjectNull = false;
                }
                if (viewModeloldPwdJavaLangObjectNull) {
                    viewModeloldPwd.set(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    private final EditText mboundView4;
    /**
     * Copies mboundView4's text into viewModel.firstPwd, skipping a null view model or field. The
     * write sets dirty bit 8 through slot 3.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityUpdatePasswordBinding.this.mboundView4);
            UpdatePasswordActViewModel viewModel = ActivityUpdatePasswordBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            } else {
                viewModelJavaLangObjectNull = false;
            }
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelfirstPwd = viewModel.firstPwd;
                boolean viewModelfirstPwdJavaLangObjectNull;
                if (viewModelfirstPwd != null) {
                    viewModelfirstPwdJavaLangObjectNull = true;
                } else {
                    viewModelfirstPwdJavaLangObjectNull = false;
                }
                if (viewModelfirstPwdJavaLangObjectNull) {
                    viewModelfirstPwd.set(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    private final EditText mboundView5;
    /**
     * Copies mboundView5's text into viewModel.secondPwd, skipping a null view model or field. The
     * write sets dirty bit 1 through slot 0.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityUpdatePasswordBinding.this.mboundView5);
            UpdatePasswordActViewModel viewModel = ActivityUpdatePasswordBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            } else {
                viewModelJavaLangObjectNull = false;
            }
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelsecondPwd = viewModel.secondPwd;
                boolean viewModelsecondPwdJavaLangObjectNull;
                if (viewModelsecondPwd != null) {
                    viewModelsecondPwdJavaLangObjectNull = true;
                } else {
                    viewModelsecondPwdJavaLangObjectNull = false;
                }
                if (viewModelsecondPwdJavaLangObjectNull) {
                    viewModelsecondPwd.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * -1 sets every bit until the constructor's invalidateAll assigns 32.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private UpdatePasswordActViewModel mViewModel;
    public final TextView titleTv;
    public final TextView tvConfirmupdate;
    public final TextView tvHeaderRight;

    /**
     * Forwards each afterTextChanged event from the three EditTexts to the bound view model.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private UpdatePasswordActViewModel value;

        /**
         * Returns null for a null view model, so executeBindings never hands out an adapter whose
         * afterTextChanged would dereference null.
         */
        public AfterTextChangedImpl setValue(UpdatePasswordActViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void afterTextChanged(Editable arg0) {
            this.value.afterTextChanged(arg0);
        }
    }

    static {
        sIncludes = null;
        // Only views without binding expressions are listed, in slots 7 to 11. Slots 0 to 6 hold
        // tagged views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.layout_header_right, 9);
        sViewsWithIds.put(R.id.iv_header_right1, 10);
        sViewsWithIds.put(R.id.iv_header_right2, 11);
    }

    public ActivityUpdatePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots (0 to 3) that executeBindings later fills through
        // updateRegistration.
        super(bindingComponent, root, 4);
        // 12 slots, indices 0 to 11.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[7];
        this.ivHeaderRight1 = (ImageView) bindings[10];
        this.ivHeaderRight2 = (ImageView) bindings[11];
        this.layoutHeaderLeft = (LinearLayout) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.layoutHeaderRight = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.titleTv = (TextView) bindings[8];
        this.tvConfirmupdate = (TextView) bindings[6];
        this.tvConfirmupdate.setTag(null);
        this.tvHeaderRight = (TextView) bindings[2];
        this.tvHeaderRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings (63, 49, 50, 52, 56 and 48) contains 32, so a
            // full invalidation runs every branch.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((UpdatePasswordActViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UpdatePasswordActViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 appears in every mask as well, so a new view model re-reads all four
            // observables and reinstalls all listeners.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public UpdatePasswordActViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration. Returning true marks the change as
     * relevant, so the base class schedules a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSecondPwd((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelOldPwd((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelIsBtnClick((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelFirstPwd((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSecondPwd(ObservableField<String> ViewModelsecondPwd, int fieldId) {
        // Only fieldId 0 is handled; any other id returns false and leaves the mask untouched. The
        // same rule holds in the three handlers below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelOldPwd(ObservableField<String> ViewModeloldPwd, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIsBtnClick(ObservableBoolean ViewModelisBtnClick, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelFirstPwd(ObservableField<String> ViewModelfirstPwd, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String viewModelsecondPwdGet = null;
        boolean viewModelisBtnClickGet = false;
        String viewModeloldPwdGet = null;
        String viewModelfirstPwdGet = null;
        ObservableField<String> viewModelsecondPwd = null;
        ObservableField<String> viewModeloldPwd = null;
        ObservableBoolean viewModelisBtnClick = null;
        ObservableField<String> viewModelfirstPwd = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UpdatePasswordActViewModel viewModel = this.mViewModel;
        AfterTextChangedImpl viewModelAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChangedAfterTextChanged = null;
        // Example: after oldPwd.set("a") the mask is 2. 2 & 63 and 2 & 50 are non-zero, so only
        // oldPwd is re-read and mboundView3 updated. 2 & 48 is zero, so the listeners stay in
        // place.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                if (viewModel != null) {
                    viewModelsecondPwd = viewModel.secondPwd;
                }
                // Registration comes before the read, so slot 0 now watches the current field. If
                // the view model or the field is null, null is registered, and the text set below
                // becomes null.
                updateRegistration(0, viewModelsecondPwd);
                if (viewModelsecondPwd != null) {
                    viewModelsecondPwdGet = viewModelsecondPwd.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                if (viewModel != null) {
                    viewModeloldPwd = viewModel.oldPwd;
                }
                updateRegistration(1, viewModeloldPwd);
                if (viewModeloldPwd != null) {
                    viewModeloldPwdGet = viewModeloldPwd.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                if (viewModel != null) {
                    viewModelisBtnClick = viewModel.isBtnClick;
                }
                // When isBtnClick cannot be reached, the flag stays false.
                updateRegistration(2, viewModelisBtnClick);
                if (viewModelisBtnClick != null) {
                    viewModelisBtnClickGet = viewModelisBtnClick.get();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                if (viewModel != null) {
                    viewModelfirstPwd = viewModel.firstPwd;
                }
                updateRegistration(3, viewModelfirstPwd);
                if (viewModelfirstPwd != null) {
                    viewModelfirstPwdGet = viewModelfirstPwd.get();
                }
            }
            // The after-text adapter is built only for a non-null view model; otherwise the local
            // stays null and the text watchers get no after-text callback.
            if ((dirtyFlags & 48) != 0 && viewModel != null) {
                if (this.mAfterTextChangedListener == null) {
                    this.mAfterTextChangedListener = new AfterTextChangedImpl();
                }
                viewModelAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChangedAfterTextChanged = this.mAfterTextChangedListener.setValue(viewModel);
            }
        }
        // Only a new view model or a full invalidation reinstalls listeners. Each EditText gets
        // the shared after-text adapter plus its own inverse listener, which keeps its text
        // flowing back into the matching field.
        if ((48 & dirtyFlags) != 0) {
            this.layoutHeaderLeft.setOnClickListener(viewModel);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, viewModelAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChangedAfterTextChanged, this.mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, viewModelAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChangedAfterTextChanged, this.mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, viewModelAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChangedAfterTextChanged, this.mboundView5androidTextAttrChanged);
            this.tvConfirmupdate.setOnClickListener(viewModel);
            this.tvHeaderRight.setOnClickListener(viewModel);
        }
        // Bit 2, 16 or 32 refreshes mboundView3 from oldPwd. Each EditText below has its own mask,
        // so typing in one field does not rewrite the others.
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModeloldPwdGet);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelfirstPwdGet);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelsecondPwdGet);
        }
        if ((dirtyFlags & 52) != 0) {
            // Disabled whenever isBtnClick is false or unreachable, because the local defaults to
            // false.
            this.tvConfirmupdate.setEnabled(viewModelisBtnClickGet);
        }
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUpdatePasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_update_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind's tag check to build the binding.
        return bind(inflater.inflate(R.layout.activity_update_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_update_password_0" is accepted; any other tag,
        // including null, throws a RuntimeException.
        if ("layout/activity_update_password_0".equals(view.getTag())) {
            return new ActivityUpdatePasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
