/*
 * Connects an activity layout to one OtherPublishActViewModel through nineteen observable string
 * fields, one per bound text. Each field and the view model itself owns one bit in mDirtyFlags.
 * Field notifications and setViewModel set bits and schedule a rebind. executeBindings then copies
 * only the dirty values into their views. Five EditTexts also push typed text back into their
 * fields through inverse listeners, and etComment also forwards afterTextChanged to the view
 * model. Most clickable views share the view model as their click listener. Instances come from
 * the static inflate and bind factories, which insist on the layout's root tag.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvavex.smallpartner.BR;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.OtherPublishActViewModel;

/**
 * Holds the bound views as final fields that are resolved once in the constructor. All other state
 * is the view model reference, the dirty bitmask and the listener objects.
 */
public class ActivityOtherPublishBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because this layout declares no included sub-layouts, so mapBindings has nothing
     * to resolve through includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found only by id. These views carry no
     * binding tag and no expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten id-only views take slots 23 to 32, after the tagged slots 0 to 22. The constructor
        // reads each one back from the same slot index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 23);
        sViewsWithIds.put(R.id.title_tv, 24);
        sViewsWithIds.put(R.id.layout_header_right, 25);
        sViewsWithIds.put(R.id.iv_header_right1, 26);
        sViewsWithIds.put(R.id.iv_header_right2, 27);
        sViewsWithIds.put(R.id.tv_header_right, 28);
        sViewsWithIds.put(R.id.ll_mudidi, 29);
        sViewsWithIds.put(R.id.ll_detailmudidi, 30);
        sViewsWithIds.put(R.id.tv_featurestextnum, 31);
        sViewsWithIds.put(R.id.rv_album, 32);
    }
    // views
    @NonNull
    public final android.widget.EditText etBudget;
    /**
     * Every public view field is final and is assigned once in the constructor from the slot array
     * that mapBindings fills. A field is null only if the layout lacks that view.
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
     * ivBack and the other views taken from sViewsWithIds keep their tags, because the constructor
     * never clears them and executeBindings never touches them.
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
    @NonNull
    public final android.widget.LinearLayout llDetailmudidi;
    @NonNull
    public final android.widget.LinearLayout llMudidi;
    /**
     * Slot 0 is the layout root. It is private, so callers reach it through the binding's root
     * view rather than a field.
     */
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    /**
     * Private, yet still two-way bound to viewModel.detailaddress2 like the public EditTexts, so
     * other classes only see its effect through the view model.
     */
    @NonNull
    private final android.widget.EditText etDetailaddress2;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAlbum;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAddress2;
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
    @NonNull
    public final android.widget.TextView tvIncome;
    @NonNull
    public final android.widget.TextView tvNativespace;
    @NonNull
    public final android.widget.TextView tvNowpublish;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvSharetype;
    @NonNull
    public final android.widget.TextView tvSports;
    @NonNull
    public final android.widget.TextView tvSports1;
    @NonNull
    public final android.widget.TextView tvStudyrecord;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvWeight;
    // variables
    @Nullable
    private OtherPublishActViewModel mViewModel;
    // listeners
    private AfterTextChangedImpl mViewModelAfterTextChangedAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged;
    /**
     * Runs whenever etBudget's text changes, through the watcher installed in executeBindings. It
     * reads the current text and writes it into viewModel.budget, which gives the budget field its
     * view-to-model direction.
     */
    private android.databinding.InverseBindingListener etBudgetandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.budget.get()
            //         is viewModel.budget.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBudget);
            // viewModel
            com.belvavex.smallpartner.viewmodel.OtherPublishActViewModel viewModel = mViewModel;
            // viewModel.budget
            android.databinding.ObservableField<java.lang.String> viewModelBudget = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.budget != null
            boolean viewModelBudgetJavaLangObjectNull = false;



            // When mViewModel is null, or its budget field is null, the typed text is not stored
            // anywhere and no error is raised.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBudget = viewModel.budget;

                viewModelBudgetJavaLangObjectNull = (viewModelBudget) != (null);
                if (viewModelBudgetJavaLangObjectNull) {




                    // Setting the field notifies its observers, which sets bit 0x1000 and triggers
                    // a rebind. That rebind writes the same string back to etBudget, and the
                    // library setText adapter skips the write when the text already matches, so
                    // the two directions do not loop.
                    viewModelBudget.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Applies the same read-then-store steps as the budget listener, for etComment into
     * viewModel.comment. A null view model or null field drops the text.
     */
    private android.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel.comment
            android.databinding.ObservableField<java.lang.String> viewModelComment = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.belvavex.smallpartner.viewmodel.OtherPublishActViewModel viewModel = mViewModel;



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
     * Copies etDetailaddress's text into viewModel.detailaddress when both are non-null. The
     * follow-up notification sets bit 0x40 and rebinds that one view.
     */
    private android.databinding.InverseBindingListener etDetailaddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailaddress.get()
            //         is viewModel.detailaddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDetailaddress);
            // viewModel.detailaddress != null
            boolean viewModelDetailaddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailaddress
            android.databinding.ObservableField<java.lang.String> viewModelDetailaddress = null;
            // viewModel
            com.belvavex.smallpartner.viewmodel.OtherPublishActViewModel viewModel = mViewModel;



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
     * Copies etPeoplenum's text into viewModel.peoplenum. The resulting change sets bit 0x10, and
     * nothing happens when the view model or field is null.
     */
    private android.databinding.InverseBindingListener etPeoplenumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.peoplenum.get()
            //         is viewModel.peoplenum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPeoplenum);
            // viewModel.peoplenum != null
            boolean viewModelPeoplenumJavaLangObjectNull = false;
            // viewModel.peoplenum
            android.databinding.ObservableField<java.lang.String> viewModelPeoplenum = null;
            // viewModel
            com.belvavex.smallpartner.viewmodel.OtherPublishActViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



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
     * Copies etSports1's text into viewModel.sports1. That field is also shown by tvSports1, so
     * typing here refreshes tvSports1 on the next rebind through bit 0x80.
     */
    private android.databinding.InverseBindingListener etSports1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sports1.get()
            //         is viewModel.sports1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSports1);
            // viewModel.sports1 != null
            boolean viewModelSports1JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sports1
            android.databinding.ObservableField<java.lang.String> viewModelSports1 = null;
            // viewModel
            com.belvavex.smallpartner.viewmodel.OtherPublishActViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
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
     * Copies the private etDetailaddress2's text into viewModel.detailaddress2, whose change bit
     * is 0x800.
     */
    private android.databinding.InverseBindingListener etDetailaddress2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailaddress2.get()
            //         is viewModel.detailaddress2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDetailaddress2);
            // viewModel.detailaddress2
            android.databinding.ObservableField<java.lang.String> viewModelDetailaddress2 = null;
            // viewModel.detailaddress2 != null
            boolean viewModelDetailaddress2JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.belvavex.smallpartner.viewmodel.OtherPublishActViewModel viewModel = mViewModel;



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
     * Bits 0x1 to 0x40000 mark the nineteen observable fields in slot order, 0x80000 marks the
     * view model and 0x100000 marks a full rebind. The starting value of -1 sets every bit, but
     * the constructor's call to invalidateAll replaces it with 0x100000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves all views from the root, clears their binding tags and schedules the first full
     * bind. Callers normally reach this through bind, which checks the root tag first.
     */
    public ActivityOtherPublishBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen is the number of observable slots the base class tracks. It must equal the
        // updateRegistration indices 0 to 18 used in executeBindings and the cases in
        // onFieldChange.
        super(bindingComponent, root, 19);
        // The array has 33 entries, slots 0 to 32. Tagged views land in 0 to 22 by their binding
        // tags, and id-only views land in 23 to 32 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.etBudget = (android.widget.EditText) bindings[11];
        // Each tagged view has its binding tag cleared after lookup, so the tag no longer holds
        // the lookup marker. The id-only views are skipped here because they were never tagged.
        this.etBudget.setTag(null);
        this.etComment = (android.widget.EditText) bindings[13];
        this.etComment.setTag(null);
        this.etDetailaddress = (android.widget.EditText) bindings[6];
        this.etDetailaddress.setTag(null);
        this.etPeoplenum = (android.widget.EditText) bindings[10];
        this.etPeoplenum.setTag(null);
        this.etSports1 = (android.widget.EditText) bindings[4];
        this.etSports1.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[23];
        this.ivHeaderRight1 = (android.widget.ImageView) bindings[26];
        this.ivHeaderRight2 = (android.widget.ImageView) bindings[27];
        this.layoutHeaderLeft = (android.widget.LinearLayout) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.layoutHeaderRight = (android.widget.LinearLayout) bindings[25];
        this.llDetailmudidi = (android.widget.LinearLayout) bindings[30];
        this.llMudidi = (android.widget.LinearLayout) bindings[29];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.etDetailaddress2 = (android.widget.EditText) bindings[8];
        this.etDetailaddress2.setTag(null);
        this.rvAlbum = (android.support.v7.widget.RecyclerView) bindings[32];
        this.titleTv = (android.widget.TextView) bindings[24];
        this.tvAddress = (android.widget.TextView) bindings[5];
        this.tvAddress.setTag(null);
        this.tvAddress2 = (android.widget.TextView) bindings[7];
        this.tvAddress2.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[15];
        this.tvAge.setTag(null);
        this.tvConstellation = (android.widget.TextView) bindings[16];
        this.tvConstellation.setTag(null);
        this.tvFeaturestextnum = (android.widget.TextView) bindings[31];
        this.tvHeaderRight = (android.widget.TextView) bindings[28];
        this.tvHeight = (android.widget.TextView) bindings[19];
        this.tvHeight.setTag(null);
        this.tvIncome = (android.widget.TextView) bindings[17];
        this.tvIncome.setTag(null);
        this.tvNativespace = (android.widget.TextView) bindings[21];
        this.tvNativespace.setTag(null);
        this.tvNowpublish = (android.widget.TextView) bindings[22];
        this.tvNowpublish.setTag(null);
        this.tvSex = (android.widget.TextView) bindings[18];
        this.tvSex.setTag(null);
        this.tvSharetype = (android.widget.TextView) bindings[12];
        this.tvSharetype.setTag(null);
        this.tvSports = (android.widget.TextView) bindings[2];
        this.tvSports.setTag(null);
        this.tvSports1 = (android.widget.TextView) bindings[3];
        this.tvSports1.setTag(null);
        this.tvStudyrecord = (android.widget.TextView) bindings[14];
        this.tvStudyrecord.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[9];
        this.tvTime.setTag(null);
        this.tvWeight = (android.widget.TextView) bindings[20];
        this.tvWeight.setTag(null);
        // Stores this binding on the root view, so the library can later find the binding from the
        // view.
        setRootTag(root);
        // Without this call nothing would be shown until some field changed. It marks the
        // full-rebind bit so the first executeBindings pass fills every view and installs the
        // watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x100000 instead of ORing it in, because that single bit already satisfies every
     * mask checked in executeBindings. Any narrower pending bits therefore become redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including a lone view model bit. It reads the flags
     * under the same lock that the writers use.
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
     * Accepts only variable id 2, the same id passed to notifyPropertyChanged in setViewModel. Any
     * other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast throws ClassCastException if id 2 is paired with an object that is not an
            // OtherPublishActViewModel. A null argument passes the cast and clears the view model.
            setViewModel((com.belvavex.smallpartner.viewmodel.OtherPublishActViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps the view model and marks bit 0x80000. Every field block mask includes that bit, so the
     * next pass re-reads and re-registers all nineteen fields from the new object, rebinds the
     * click listeners and rebuilds etComment's watcher.
     */
    public void setViewModel(@Nullable OtherPublishActViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The reference is assigned outside the lock but the bit is set inside it, matching
            // executeBindings, which snapshots and clears the flags under the same monitor.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // collapse into one pass.
        super.requestRebind();
    }
    @Nullable
    public OtherPublishActViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called by the base class when a registered observable notifies. It returns true when the
     * change marks a dirty bit, which makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot index given to updateRegistration, and each maps to a
        // field. For example slot 12 is budget and sets bit 0x1000, which is 1 shifted left by 12;
        // every slot follows the same rule.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSharetype((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIncoming((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelComment((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPeoplenum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDetailaddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSports1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAge((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelWeight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelNativeplace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelDetailaddress2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelBudget((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelSports((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelStudy((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelHeight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSex((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelConstellation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot id outside 0 to 18 matches no registration, so it reports no change and no rebind
        // follows.
        return false;
    }
    /**
     * Handles slot 0, sharetype. A whole-object notification sets bit 0x1, which later refreshes
     * only tvSharetype.
     */
    private boolean onChangeViewModelSharetype(android.databinding.ObservableField<java.lang.String> ViewModelSharetype, int fieldId) {
        // ObservableField.set notifies with BR._all, so any other property id is ignored and does
        // not cause a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the incoming field, sets bit 0x2. That bit drives tvIncome's text.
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
     * Slot 2, address2, sets bit 0x4 for tvAddress2.
     */
    private boolean onChangeViewModelAddress2(android.databinding.ObservableField<java.lang.String> ViewModelAddress2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, comment, sets bit 0x8. That refreshes etComment's text only, because its watcher is
     * rebuilt only under bits 0x180000.
     */
    private boolean onChangeViewModelComment(android.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, peoplenum, sets bit 0x10 for etPeoplenum.
     */
    private boolean onChangeViewModelPeoplenum(android.databinding.ObservableField<java.lang.String> ViewModelPeoplenum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, address, sets bit 0x20 for tvAddress.
     */
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, detailaddress, sets bit 0x40 for etDetailaddress.
     */
    private boolean onChangeViewModelDetailaddress(android.databinding.ObservableField<java.lang.String> ViewModelDetailaddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, sports1, sets bit 0x80, which updates both etSports1 and tvSports1.
     */
    private boolean onChangeViewModelSports1(android.databinding.ObservableField<java.lang.String> ViewModelSports1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, age, sets bit 0x100 for tvAge.
     */
    private boolean onChangeViewModelAge(android.databinding.ObservableField<java.lang.String> ViewModelAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, weight, sets bit 0x200 for tvWeight.
     */
    private boolean onChangeViewModelWeight(android.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, nativeplace, sets bit 0x400 for tvNativespace.
     */
    private boolean onChangeViewModelNativeplace(android.databinding.ObservableField<java.lang.String> ViewModelNativeplace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, detailaddress2, sets bit 0x800 for the private etDetailaddress2.
     */
    private boolean onChangeViewModelDetailaddress2(android.databinding.ObservableField<java.lang.String> ViewModelDetailaddress2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, budget, sets bit 0x1000 for etBudget.
     */
    private boolean onChangeViewModelBudget(android.databinding.ObservableField<java.lang.String> ViewModelBudget, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, sports, sets bit 0x2000 for tvSports.
     */
    private boolean onChangeViewModelSports(android.databinding.ObservableField<java.lang.String> ViewModelSports, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, time, sets bit 0x4000 for tvTime.
     */
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, study, sets bit 0x8000 for tvStudyrecord.
     */
    private boolean onChangeViewModelStudy(android.databinding.ObservableField<java.lang.String> ViewModelStudy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, height, sets bit 0x10000 for tvHeight.
     */
    private boolean onChangeViewModelHeight(android.databinding.ObservableField<java.lang.String> ViewModelHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, sex, sets bit 0x20000 for tvSex.
     */
    private boolean onChangeViewModelSex(android.databinding.ObservableField<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, constellation, sets bit 0x40000, the highest field bit, for tvConstellation.
     */
    private boolean onChangeViewModelConstellation(android.databinding.ObservableField<java.lang.String> ViewModelConstellation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. It first reads and re-registers every dirty field
     * from a single snapshot of mViewModel, then writes only the views whose masks match the
     * snapshot of dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits, and those bits are handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, so a skipped block or a null view model or field leaves null.
        // A view whose block runs therefore receives null text.
        java.lang.String viewModelSports1Get = null;
        java.lang.String viewModelBudgetGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBudget = null;
        com.belvavex.smallpartner.viewmodel.OtherPublishActViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelWeight = null;
        android.databinding.ObservableField<java.lang.String> viewModelSports = null;
        android.databinding.ObservableField<java.lang.String> viewModelConstellation = null;
        android.databinding.ObservableField<java.lang.String> viewModelNativeplace = null;
        android.databinding.ObservableField<java.lang.String> viewModelIncoming = null;
        java.lang.String viewModelNativeplaceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPeoplenum = null;
        java.lang.String viewModelIncomingGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSex = null;
        java.lang.String viewModelTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDetailaddress2 = null;
        java.lang.String viewModelCommentGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSharetype = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelAfterTextChangedAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged = null;
        android.databinding.ObservableField<java.lang.String> viewModelStudy = null;
        java.lang.String viewModelAddress2Get = null;
        java.lang.String viewModelSharetypeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelComment = null;
        java.lang.String viewModelDetailaddressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDetailaddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelSports1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress2 = null;
        android.databinding.ObservableField<java.lang.String> viewModelHeight = null;
        java.lang.String viewModelDetailaddress2Get = null;
        java.lang.String viewModelSexGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelHeightGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelWeightGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAge = null;
        java.lang.String viewModelAgeGet = null;
        java.lang.String viewModelPeoplenumGet = null;
        java.lang.String viewModelStudyGet = null;
        java.lang.String viewModelConstellationGet = null;
        java.lang.String viewModelSportsGet = null;

        // Mask 0x1fffff covers all twenty-one bits, the nineteen fields plus the view model and
        // full-rebind bits. Any pending bit enters the read phase.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // Each field block uses its own bit plus 0x180000. For example, with dirtyFlags 0x1
            // the sharetype block runs because 0x180001 AND 0x1 is 1, while the incoming block is
            // skipped because 0x180002 AND 0x1 is 0.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sharetype
                        viewModelSharetype = viewModel.sharetype;
                    }
                    // Registering in slot 0 swaps the listener to the current field. When the view
                    // model is null the field stays null, and the previous listener in that slot
                    // is dropped.
                    updateRegistration(0, viewModelSharetype);


                    // The value is read only after registration, so a set that happens after this
                    // point still raises a notification and marks the bit again.
                    if (viewModelSharetype != null) {
                        // read viewModel.sharetype.get()
                        viewModelSharetypeGet = viewModelSharetype.get();
                    }
            }
            if ((dirtyFlags & 0x180002L) != 0) {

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
            if ((dirtyFlags & 0x180004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address2
                        viewModelAddress2 = viewModel.address2;
                    }
                    updateRegistration(2, viewModelAddress2);


                    if (viewModelAddress2 != null) {
                        // read viewModel.address2.get()
                        viewModelAddress2Get = viewModelAddress2.get();
                    }
            }
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.comment;
                    }
                    updateRegistration(3, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.get()
                        viewModelCommentGet = viewModelComment.get();
                    }
            }
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.peoplenum
                        viewModelPeoplenum = viewModel.peoplenum;
                    }
                    updateRegistration(4, viewModelPeoplenum);


                    if (viewModelPeoplenum != null) {
                        // read viewModel.peoplenum.get()
                        viewModelPeoplenumGet = viewModelPeoplenum.get();
                    }
            }
            if ((dirtyFlags & 0x180020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(5, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailaddress
                        viewModelDetailaddress = viewModel.detailaddress;
                    }
                    updateRegistration(6, viewModelDetailaddress);


                    if (viewModelDetailaddress != null) {
                        // read viewModel.detailaddress.get()
                        viewModelDetailaddressGet = viewModelDetailaddress.get();
                    }
            }
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sports1
                        viewModelSports1 = viewModel.sports1;
                    }
                    updateRegistration(7, viewModelSports1);


                    if (viewModelSports1 != null) {
                        // read viewModel.sports1.get()
                        viewModelSports1Get = viewModelSports1.get();
                    }
            }
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.age;
                    }
                    updateRegistration(8, viewModelAge);


                    if (viewModelAge != null) {
                        // read viewModel.age.get()
                        viewModelAgeGet = viewModelAge.get();
                    }
            }
            if ((dirtyFlags & 0x180200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weight
                        viewModelWeight = viewModel.weight;
                    }
                    updateRegistration(9, viewModelWeight);


                    if (viewModelWeight != null) {
                        // read viewModel.weight.get()
                        viewModelWeightGet = viewModelWeight.get();
                    }
            }
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nativeplace
                        viewModelNativeplace = viewModel.nativeplace;
                    }
                    updateRegistration(10, viewModelNativeplace);


                    if (viewModelNativeplace != null) {
                        // read viewModel.nativeplace.get()
                        viewModelNativeplaceGet = viewModelNativeplace.get();
                    }
            }
            if ((dirtyFlags & 0x180800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailaddress2
                        viewModelDetailaddress2 = viewModel.detailaddress2;
                    }
                    updateRegistration(11, viewModelDetailaddress2);


                    if (viewModelDetailaddress2 != null) {
                        // read viewModel.detailaddress2.get()
                        viewModelDetailaddress2Get = viewModelDetailaddress2.get();
                    }
            }
            if ((dirtyFlags & 0x181000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.budget
                        viewModelBudget = viewModel.budget;
                    }
                    updateRegistration(12, viewModelBudget);


                    if (viewModelBudget != null) {
                        // read viewModel.budget.get()
                        viewModelBudgetGet = viewModelBudget.get();
                    }
            }
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sports
                        viewModelSports = viewModel.sports;
                    }
                    updateRegistration(13, viewModelSports);


                    if (viewModelSports != null) {
                        // read viewModel.sports.get()
                        viewModelSportsGet = viewModelSports.get();
                    }
            }
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(14, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x188000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.study
                        viewModelStudy = viewModel.study;
                    }
                    updateRegistration(15, viewModelStudy);


                    if (viewModelStudy != null) {
                        // read viewModel.study.get()
                        viewModelStudyGet = viewModelStudy.get();
                    }
            }
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.height
                        viewModelHeight = viewModel.height;
                    }
                    updateRegistration(16, viewModelHeight);


                    if (viewModelHeight != null) {
                        // read viewModel.height.get()
                        viewModelHeightGet = viewModelHeight.get();
                    }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sex
                        viewModelSex = viewModel.sex;
                    }
                    updateRegistration(17, viewModelSex);


                    if (viewModelSex != null) {
                        // read viewModel.sex.get()
                        viewModelSexGet = viewModelSex.get();
                    }
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.constellation
                        viewModelConstellation = viewModel.constellation;
                    }
                    updateRegistration(18, viewModelConstellation);


                    if (viewModelConstellation != null) {
                        // read viewModel.constellation.get()
                        viewModelConstellationGet = viewModelConstellation.get();
                    }
            }
            // Bits 0x180000 mean the view model changed or a full rebind is due. A non-null view
            // model is needed here, otherwise the local stays null and etComment gets no
            // afterTextChanged callback.
            if ((dirtyFlags & 0x180000L) != 0 && viewModel != null) {
                // reuse one stub that forwards afterTextChanged to the view model
                AfterTextChangedImpl afterTextChangedImpl;
                // One stub instance is created the first time and reused afterwards, with only its
                // target view model replaced.
                if (mViewModelAfterTextChangedAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged == null) {
                    afterTextChangedImpl = new AfterTextChangedImpl();
                    mViewModelAfterTextChangedAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged = afterTextChangedImpl;
                }
                else {
                    afterTextChangedImpl = mViewModelAfterTextChangedAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged;
                }
                // setValue returns the stub itself because viewModel is non-null at this point, so
                // the local becomes the callback passed to etComment's watcher.
                viewModelAfterTextChangedAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged = afterTextChangedImpl.setValue(viewModel);
            }
        }
        // Budget text is rewritten on its own bit 0x1000, on a view model change or on a full
        // rebind.
        if ((dirtyFlags & 0x181000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBudget, viewModelBudgetGet);
        }
        // Only the full-rebind bit installs these five watchers, so setViewModel does not
        // reinstall them. They still follow a new view model because each inverse listener reads
        // mViewModel when it runs.
        if ((dirtyFlags & 0x100000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBudget, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBudgetandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDetailaddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDetailaddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPeoplenum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPeoplenumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSports1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSports1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDetailaddress2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDetailaddress2androidTextAttrChanged);
        }
        // Sets etComment's text before its watcher is replaced in the block below, whenever bit
        // 0x8 or 0x180000 is set.
        if ((dirtyFlags & 0x180008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, viewModelCommentGet);
        }
        // Runs on a view model change or a full rebind. etComment's watcher and every click
        // listener depend on the view model itself, not on any one field.
        if ((dirtyFlags & 0x180000L) != 0) {

            // etComment is the only EditText whose watcher includes an afterTextChanged callback,
            // so it is rebuilt with each view model. A null callback is passed when the view model
            // is null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged, etCommentandroidTextAttrChanged);
            // The view model serves as the shared click handler. A null view model removes these
            // handlers. etSports1 both accepts typed text and reports clicks.
            this.etSports1.setOnClickListener(viewModel);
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
            this.tvSports1.setOnClickListener(viewModel);
            this.tvStudyrecord.setOnClickListener(viewModel);
            this.tvTime.setOnClickListener(viewModel);
            this.tvWeight.setOnClickListener(viewModel);
        }
        // Each remaining block writes one view when that view's field bit, the view model bit or
        // the full-rebind bit is set.
        if ((dirtyFlags & 0x180040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailaddress, viewModelDetailaddressGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPeoplenum, viewModelPeoplenumGet);
        }
        // Both etSports1 and tvSports1 display sports1, so one read value fills both views in the
        // same pass.
        if ((dirtyFlags & 0x180080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSports1, viewModelSports1Get);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSports1, viewModelSports1Get);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailaddress2, viewModelDetailaddress2Get);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress2, viewModelAddress2Get);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelAgeGet);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstellation, viewModelConstellationGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, viewModelHeightGet);
        }
        // tvIncome shows the view model's incoming field, read in the block guarded by 0x180002.
        if ((dirtyFlags & 0x180002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncome, viewModelIncomingGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            // tvNativespace shows the view model's nativeplace field, guarded by bit 0x400.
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

            // tvStudyrecord shows the view model's study field, guarded by bit 0x8000.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyrecord, viewModelStudyGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, viewModelWeightGet);
        }
    }

    /**
     * Inflates with the default binding component. The root and attach flag go to DataBindingUtil,
     * which creates the binding for the inflated layout.
     */
    @NonNull
    public static ActivityOtherPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOtherPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the matching binding. A null root means
        // the layout parameters are not taken from a parent.
        return DataBindingUtil.<ActivityOtherPublishBinding>inflate(inflater, R.layout.activity_other_publish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOtherPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOtherPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attach, then runs the view through bind. The
        // tag check therefore applies here too.
        return bind(inflater.inflate(R.layout.activity_other_publish, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOtherPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds a binding over an already inflated view after checking its tag, so a view from
     * another layout fails quickly instead of being mapped to the wrong slots.
     */
    @NonNull
    public static ActivityOtherPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, or no tag, throws a
        // RuntimeException that includes the tag found.
        if (!"layout/activity_other_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOtherPublishBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Holds the view model that receives the callbacks. It is replaced on each rebind through
         * setValue rather than by creating a new stub.
         */
        private OtherPublishActViewModel value;
        /**
         * Returns null for a null view model, so the caller can pass the result straight to
         * setTextWatcher and install no callback. It returns the stub itself otherwise.
         */
        public AfterTextChangedImpl setValue(OtherPublishActViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the edited text to the view model's afterTextChanged. Only stubs returned
         * non-null from setValue are installed, so value has been set when this is reached.
         */
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChanged(arg0); 
        }
    }
}
