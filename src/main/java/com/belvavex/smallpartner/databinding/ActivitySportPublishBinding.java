/*
 * Binds the views of the sport publish screen to the observable string fields of a
 * SportPublishActViewModel, and for five edit texts it also binds back from view to model. The
 * constructor finds every view in the inflated tree by slot index, then calls invalidateAll so the
 * first pass binds everything. Each model change arrives through onFieldChange, which sets one bit
 * in the shared mDirtyFlags under a lock, and setViewModel sets its own bit. executeBindings takes
 * those bits, re-reads and re-registers only the dirty observables, and pushes their text into the
 * views. The inverse listeners write user edits back into the same fields.
 */
package com.belvavex.smallpartner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.belvavex.smallpartner.R;

public class ActivitySportPublishBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are found by id and placed in slots 21 to
     * 28 of the bindings array. The views that do have expressions fill slots 0 to 20, which are
     * located by their binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    @NonNull
    public final android.widget.EditText etComment;
    @NonNull
    public final android.widget.EditText etDetailaddress;
    @NonNull
    public final android.widget.EditText etPeoplenum;
    @NonNull
    public final android.widget.EditText etSports1;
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
     * The layout root in slot 0. It has no id, so it is kept private instead of being exposed as a
     * public view field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAlbum;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvConstellation;
    /**
     * Only looked up by id (slot 27). No expression writes to it, so executeBindings never touches
     * it.
     */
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
    private com.belvavex.smallpartner.viewmodel.SportPublishActViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etBudgetandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etBudget's text changes. It copies the current text into viewModel.budget,
        // which is the reverse of the setText at the end of executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.budget.get()
            //         is viewModel.budget.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBudget);
            // localize variables for thread safety
            // viewModel
            com.belvavex.smallpartner.viewmodel.SportPublishActViewModel viewModel = mViewModel;
            // viewModel.budget
            android.databinding.ObservableField<java.lang.String> viewModelBudget = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // mViewModel is read once into a local so a concurrent setViewModel cannot swap it
            // between the null check and the write. If either the view model or its budget field
            // is null, the edit is simply not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBudget = viewModel.budget;

                boolean viewModelBudgetJavaLangObjectNull = false;
                // viewModel.budget != null
                viewModelBudgetJavaLangObjectNull = (viewModelBudget) != (null);
                if (viewModelBudgetJavaLangObjectNull) {

                    viewModelBudget.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etComment into viewModel.comment. This listener is installed together with
     * the view model's afterTextChanged callback, so both run on each edit.
     */
    private android.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // localize variables for thread safety
            // viewModel.comment
            android.databinding.ObservableField<java.lang.String> viewModelComment = null;
            // viewModel
            com.belvavex.smallpartner.viewmodel.SportPublishActViewModel viewModel = mViewModel;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // If no view model is set, nothing is written. The text stays only in the view until a
            // model is bound and rebinding overwrites it.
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
     * Copies etDetailaddress's text into viewModel.detailaddress. It reads mViewModel at call
     * time, so the listener itself never needs reinstalling when the model changes.
     */
    private android.databinding.InverseBindingListener etDetailaddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailaddress.get()
            //         is viewModel.detailaddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDetailaddress);
            // localize variables for thread safety
            // viewModel.detailaddress
            android.databinding.ObservableField<java.lang.String> viewModelDetailaddress = null;
            // viewModel
            com.belvavex.smallpartner.viewmodel.SportPublishActViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDetailaddress = viewModel.detailaddress;

                boolean viewModelDetailaddressJavaLangObjectNull = false;
                // viewModel.detailaddress != null
                viewModelDetailaddressJavaLangObjectNull = (viewModelDetailaddress) != (null);
                if (viewModelDetailaddressJavaLangObjectNull) {

                    viewModelDetailaddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPeoplenum's text into viewModel.peoplenum. The value stays a raw string, and no
     * number parsing happens here.
     */
    private android.databinding.InverseBindingListener etPeoplenumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.peoplenum.get()
            //         is viewModel.peoplenum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPeoplenum);
            // localize variables for thread safety
            // viewModel.peoplenum
            android.databinding.ObservableField<java.lang.String> viewModelPeoplenum = null;
            // viewModel
            com.belvavex.smallpartner.viewmodel.SportPublishActViewModel viewModel = mViewModel;
            // viewModel.peoplenum != null
            boolean viewModelPeoplenumJavaLangObjectNull = false;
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
     * Copies etSports1's text into viewModel.sports1. Because tvSports1 shows the same field, an
     * edit here notifies sports1, which on the next pass also updates tvSports1.
     */
    private android.databinding.InverseBindingListener etSports1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sports1.get()
            //         is viewModel.sports1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSports1);
            // localize variables for thread safety
            // viewModel
            com.belvavex.smallpartner.viewmodel.SportPublishActViewModel viewModel = mViewModel;
            // viewModel.sports1 != null
            boolean viewModelSports1JavaLangObjectNull = false;
            // viewModel.sports1
            android.databinding.ObservableField<java.lang.String> viewModelSports1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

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
    // Potential Listeners
    private AfterTextChangedImpl mViewModelAfterTextChanged;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 17 passed to the superclass is the number of observable slots, local field ids 0 to 16,
     * used by updateRegistration and onFieldChange. The 29 is the size of the bindings array:
     * slots 0 to 20 hold tagged views and 21 to 28 hold the id-only views.
     */
    public ActivitySportPublishBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 17);
        // mapBindings walks the root view once and fills the array. For example, etBudget lands in
        // slot 9 and ivBack in slot 21, per sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.etBudget = (android.widget.EditText) bindings[9];
        // Clearing the binding tag after lookup leaves the tag free. Only the tagged views (slots
        // 0 to 20) get this. The id-only views never had a binding tag.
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
        this.titleTv = (android.widget.TextView) bindings[22];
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
        // Marks the root so the binding can later be found from the view. The invalidateAll that
        // follows is what sets the first dirty bit, so views are empty of model data until the
        // first executeBindings.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, of bit 18 (0x40000). Every update mask in
                // executeBindings includes this bit, so all sections run. It is also the only bit
                // that installs the four edit-text inverse watchers.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings instead of running it here, so several changes before the next
        // frame fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is owed. The lock matches the writers, which all change
            // mDirtyFlags under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this layout accepts, routed to setViewModel. Any other id
        // returns false so the caller knows it was ignored. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.viewmodel.SportPublishActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       // localFieldId is the slot given to updateRegistration in executeBindings, for example slot
       // 10 for budget. The matching handler sets bit 1 << slot, so slot 10 sets 0x400.
       switch(localFieldId) {
          case 1:{
              return onChangeViewModelIncoming((android.databinding.ObservableField<java.lang.String>) object, fieldId);
           }
          case 2:{
              return onChangeViewModelComment((android.databinding.ObservableField<java.lang.String>) object, fieldId);
           }
          case 3:{
              return onChangeViewModelPeoplenum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
           }
          // Slot 0 is sharetype. Cases are not in numeric order, but each slot from 0 to 16
          // appears exactly once.
          case 0:{
              return onChangeViewModelSharetype((android.databinding.ObservableField<java.lang.String>) object, fieldId);
           }
          case 4:{
              return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
           }
          case 5:{
              return onChangeViewModelDetailaddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
           }
          case 6:{
              return onChangeViewModelSports1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
           }
          case 7:{
              return onChangeViewModelAge((android.databinding.ObservableField<java.lang.String>) object, fieldId);
           }
          case 8:{
              return onChangeViewModelWeight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
           }
          case 9:{
              return onChangeViewModelNativeplace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
           }
          case 10:{
              return onChangeViewModelBudget((android.databinding.ObservableField<java.lang.String>) object, fieldId);
           }
          case 11:{
              return onChangeViewModelSports((android.databinding.ObservableField<java.lang.String>) object, fieldId);
           }
          case 12:{
              return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
           }
          case 13:{
              return onChangeViewModelStudy((android.databinding.ObservableField<java.lang.String>) object, fieldId);
           }
          case 14:{
              return onChangeViewModelHeight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
           }
          case 15:{
              return onChangeViewModelSex((android.databinding.ObservableField<java.lang.String>) object, fieldId);
           }
          case 16:{
              return onChangeViewModelConstellation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
           }
        }
        // An unknown slot changes no flag and reports false, so nothing is rebound.
        return false;
    }
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        // fieldId 0 is the id an ObservableField sends when set is called on it. Any other id is
        // ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10 is address's bit, tested by the 0x60010 masks in
                        // executeBindings for the read and for tvAddress.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelComment(android.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 makes the next pass re-read comment and refresh etComment.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPeoplenum(android.databinding.ObservableField<java.lang.String> ViewModelPeoplenum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1, the lowest bit, which selects the 0x60001 sections that refresh
     * tvSharetype.
     */
    private boolean onChangeViewModelSharetype(android.databinding.ObservableField<java.lang.String> ViewModelSharetype, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSports1(android.databinding.ObservableField<java.lang.String> ViewModelSports1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x40 drives two views at once: etSports1 and tvSports1.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDetailaddress(android.databinding.ObservableField<java.lang.String> ViewModelDetailaddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x20 belongs to detailaddress, slot 5. Note that it is read after
                        // sports1 in executeBindings, which does not matter because sections are
                        // independent.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNativeplace(android.databinding.ObservableField<java.lang.String> ViewModelNativeplace, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x200 is the nativeplace field, whose text goes to tvNativespace.
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSports(android.databinding.ObservableField<java.lang.String> ViewModelSports, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBudget(android.databinding.ObservableField<java.lang.String> ViewModelBudget, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x400 is budget. A user edit in etBudget sets budget through the
                        // inverse listener, which in turn sets this bit and rebinds etBudget with
                        // the same text.
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHeight(android.databinding.ObservableField<java.lang.String> ViewModelHeight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4000 is height, slot 14.
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelWeight(android.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIncoming(android.databinding.ObservableField<java.lang.String> ViewModelIncoming, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 1 is the incoming field, whose text is shown in tvIncome.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSex(android.databinding.ObservableField<java.lang.String> ViewModelSex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8000 is sex, slot 15.
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelConstellation(android.databinding.ObservableField<java.lang.String> ViewModelConstellation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10000 is constellation, slot 16, the highest observable slot. The
                        // two bits above it belong to the view model and to invalidateAll.
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1000 is time, slot 12, shown in tvTime.
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStudy(android.databinding.ObservableField<java.lang.String> ViewModelStudy, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2000 is the study field, shown in tvStudyrecord.
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAge(android.databinding.ObservableField<java.lang.String> ViewModelAge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x80 is age, slot 7.
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the whole model. The reference is stored before the flag so the pass triggered here
     * sees the new model.
     */
    public void setViewModel(@Nullable com.belvavex.smallpartner.viewmodel.SportPublishActViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 17 (0x20000) is part of every mask in executeBindings. A new or null model
            // therefore re-reads every field, moves every registration and rewires every listener.
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that variable 2 changed, then schedules a pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.belvavex.smallpartner.viewmodel.SportPublishActViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and zeroes them in one locked step. A change that lands during
        // this pass sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPeoplenumGet = null;
        java.lang.String viewModelSports1Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelHeight = null;
        java.lang.String viewModelStudyGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAge = null;
        android.databinding.ObservableField<java.lang.String> viewModelSharetype = null;
        java.lang.String viewModelDetailaddressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelConstellation = null;
        android.databinding.ObservableField<java.lang.String> viewModelIncoming = null;
        android.databinding.ObservableField<java.lang.String> viewModelSports = null;
        java.lang.String viewModelAgeGet = null;
        java.lang.String viewModelTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelSex = null;
        java.lang.String viewModelWeightGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStudy = null;
        java.lang.String viewModelAddressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelComment = null;
        android.databinding.ObservableField<java.lang.String> viewModelNativeplace = null;
        java.lang.String viewModelSharetypeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBudget = null;
        java.lang.String viewModelCommentGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPeoplenum = null;
        java.lang.String viewModelHeightGet = null;
        // One read of mViewModel for the whole pass, so every section works from the same model
        // even if setViewModel runs meanwhile.
        com.belvavex.smallpartner.viewmodel.SportPublishActViewModel viewModel = mViewModel;
        java.lang.String viewModelNativeplaceGet = null;
        java.lang.String viewModelIncomingGet = null;
        java.lang.String viewModelSportsGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSports1 = null;
        java.lang.String viewModelConstellationGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelBudgetGet = null;
        java.lang.String viewModelSexGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDetailaddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelWeight = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelAfterTextChanged = null;

        // 0x7ffff covers all 19 bits: 17 field slots, the model bit and the invalidate bit. With
        // no bit set, nothing at all is read.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Each mask is the field bit plus 0x60000, the model bit and the invalidate bit. For
            // example, if only budget changed, dirtyFlags is 0x400, so this 0x60001 test fails and
            // only the 0x60400 sections run.
            if ((dirtyFlags & 0x60001L) != 0) {
                if(viewModel != null) {
                    viewModelSharetype = viewModel.sharetype;
                }
                // Runs even when the model is null. Registering null in slot 0 drops the listener
                // on the old sharetype field, so a discarded model no longer triggers rebinds.
                updateRegistration(0, viewModelSharetype);

                // With no model or no field, the text stays null and the view is set from null.
                if (viewModelSharetype != null) {
                    viewModelSharetypeGet = viewModelSharetype.get();
                }
            }

            if ((dirtyFlags & 0x60002L) != 0) {
                if(viewModel != null) {
                    viewModelIncoming = viewModel.incoming;
                }
                // Slot 1 is watched so later set calls on incoming reach
                // onChangeViewModelIncoming.
                updateRegistration(1, viewModelIncoming);

                if (viewModelIncoming != null) {
                    viewModelIncomingGet = viewModelIncoming.get();
                }
            }

            if ((dirtyFlags & 0x60004L) != 0) {
                if(viewModel != null) {
                    viewModelComment = viewModel.comment;
                }
                updateRegistration(2, viewModelComment);

                if (viewModelComment != null) {
                    viewModelCommentGet = viewModelComment.get();
                }
            }

            if ((dirtyFlags & 0x60008L) != 0) {
                if(viewModel != null) {
                    viewModelPeoplenum = viewModel.peoplenum;
                }
                // The registration slot must equal the onFieldChange case for this field. Changing
                // one without the other would mark the wrong bit.
                updateRegistration(3, viewModelPeoplenum);

                if (viewModelPeoplenum != null) {
                    viewModelPeoplenumGet = viewModelPeoplenum.get();
                }
            }

            if ((dirtyFlags & 0x60010L) != 0) {
                if(viewModel != null) {
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(4, viewModelAddress);

                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }

            if ((dirtyFlags & 0x60040L) != 0) {
                if(viewModel != null) {
                    viewModelSports1 = viewModel.sports1;
                }
                // Slot 6 and the 0x60040 mask go together. The value read here feeds two views
                // below.
                updateRegistration(6, viewModelSports1);

                if (viewModelSports1 != null) {
                    viewModelSports1Get = viewModelSports1.get();
                }
            }

            if ((dirtyFlags & 0x60020L) != 0) {
                if(viewModel != null) {
                    viewModelDetailaddress = viewModel.detailaddress;
                }
                updateRegistration(5, viewModelDetailaddress);

                if (viewModelDetailaddress != null) {
                    viewModelDetailaddressGet = viewModelDetailaddress.get();
                }
            }

            if ((dirtyFlags & 0x60200L) != 0) {
                if(viewModel != null) {
                    viewModelNativeplace = viewModel.nativeplace;
                }
                // Slot 9 pairs with bit 0x200.
                updateRegistration(9, viewModelNativeplace);

                if (viewModelNativeplace != null) {
                    viewModelNativeplaceGet = viewModelNativeplace.get();
                }
            }

            if ((dirtyFlags & 0x60800L) != 0) {
                if(viewModel != null) {
                    viewModelSports = viewModel.sports;
                }
                updateRegistration(11, viewModelSports);

                if (viewModelSports != null) {
                    viewModelSportsGet = viewModelSports.get();
                }
            }

            if ((dirtyFlags & 0x60400L) != 0) {
                if(viewModel != null) {
                    viewModelBudget = viewModel.budget;
                }
                // Slot 10 pairs with bit 0x400. The value read here is what etBudget is set to.
                updateRegistration(10, viewModelBudget);

                if (viewModelBudget != null) {
                    viewModelBudgetGet = viewModelBudget.get();
                }
            }

            if ((dirtyFlags & 0x64000L) != 0) {
                if(viewModel != null) {
                    viewModelHeight = viewModel.height;
                }
                // Slot 14 pairs with bit 0x4000.
                updateRegistration(14, viewModelHeight);

                if (viewModelHeight != null) {
                    viewModelHeightGet = viewModelHeight.get();
                }
            }

            if ((dirtyFlags & 0x60100L) != 0) {
                if(viewModel != null) {
                    viewModelWeight = viewModel.weight;
                }
                updateRegistration(8, viewModelWeight);

                if (viewModelWeight != null) {
                    viewModelWeightGet = viewModelWeight.get();
                }
            }

            if ((dirtyFlags & 0x68000L) != 0) {
                if(viewModel != null) {
                    viewModelSex = viewModel.sex;
                }
                // Slot 15 pairs with bit 0x8000.
                updateRegistration(15, viewModelSex);

                if (viewModelSex != null) {
                    viewModelSexGet = viewModelSex.get();
                }
            }

            if ((dirtyFlags & 0x70000L) != 0) {
                if(viewModel != null) {
                    viewModelConstellation = viewModel.constellation;
                }
                // Slot 16 pairs with bit 0x10000, the last observable slot the superclass was
                // sized for.
                updateRegistration(16, viewModelConstellation);

                if (viewModelConstellation != null) {
                    viewModelConstellationGet = viewModelConstellation.get();
                }
            }

            if ((dirtyFlags & 0x61000L) != 0) {
                if(viewModel != null) {
                    viewModelTime = viewModel.time;
                }
                updateRegistration(12, viewModelTime);

                if (viewModelTime != null) {
                    viewModelTimeGet = viewModelTime.get();
                }
            }

            if ((dirtyFlags & 0x62000L) != 0) {
                if(viewModel != null) {
                    viewModelStudy = viewModel.study;
                }
                // Slot 13 pairs with bit 0x2000.
                updateRegistration(13, viewModelStudy);

                if (viewModelStudy != null) {
                    viewModelStudyGet = viewModelStudy.get();
                }
            }

            if ((dirtyFlags & 0x60080L) != 0) {
                if(viewModel != null) {
                    viewModelAge = viewModel.age;
                }
                // Slot 7 pairs with bit 0x80.
                updateRegistration(7, viewModelAge);

                if (viewModelAge != null) {
                    viewModelAgeGet = viewModelAge.get();
                }
            }

            // Only the model and invalidate bits matter here, because the callback depends on the
            // model object and not on any field.
            if ((dirtyFlags & 0x60000L) != 0) {
                if(viewModel != null) {
                    // reuse one listener stub, pointed at the current view model
                    viewModelAfterTextChanged = (((mViewModelAfterTextChanged == null) ? (mViewModelAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterTextChanged).setValue(viewModel));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60400L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // This stops the loop of edit, inverse write, rebind and set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBudget, viewModelBudgetGet);
        }
        // Only the invalidate bit installs these four watchers. Their inverse listeners read
        // mViewModel when they fire, so a model swap does not require reinstalling them.
        if ((dirtyFlags & 0x40000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBudget, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBudgetandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDetailaddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDetailaddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPeoplenum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPeoplenumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSports1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSports1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, viewModelCommentGet);
        }
        if ((dirtyFlags & 0x60000L) != 0) {

            // etComment's watcher is reinstalled on every model change because it also carries the
            // model's afterTextChanged callback, which is null when there is no model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, etCommentandroidTextAttrChanged);
            // The model itself is passed as the click listener, so SportPublishActViewModel must
            // implement View.OnClickListener. A null model clears all sixteen click listeners.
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
            // tvFeaturestextnum, the header views and rvAlbum get no listener here. They are only
            // reachable through their public fields.
            this.tvWeight.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            // Fills the detail address edit text from the model. Its own inverse watcher then sees
            // no change, since setText skips equal text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailaddress, viewModelDetailaddressGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPeoplenum, viewModelPeoplenumGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            // One value drives both views, so etSports1 and tvSports1 always show the same sports1
            // text after a pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSports1, viewModelSports1Get);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSports1, viewModelSports1Get);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelAgeGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            // Shows constellation in tvConstellation. Bit 0x10000 alone, or either high bit,
            // brings it here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstellation, viewModelConstellationGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, viewModelHeightGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // tvIncome is fed from the incoming field, matching bit 0x2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncome, viewModelIncomingGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // tvNativespace is fed from the nativeplace field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNativespace, viewModelNativeplaceGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, viewModelSexGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            // tvSharetype shows sharetype. Clicking it goes to the model's click handler set
            // above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSharetype, viewModelSharetypeGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSports, viewModelSportsGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            // tvStudyrecord is fed from the study field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyrecord, viewModelStudyGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // tvTime shows the time field, which is read when bit 0x1000 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // Last view update. tvWeight shows the weight field whenever bit 0x100 or either high
            // bit is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, viewModelWeightGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The model that edits are forwarded to. It is replaced in place on each pass that sees a
         * model.
         */
        private com.belvavex.smallpartner.viewmodel.SportPublishActViewModel value;
        /**
         * Returns null for a null model, so a caller that passes the result straight on installs
         * no callback instead of a stub that would dereference null.
         */
        public AfterTextChangedImpl setValue(com.belvavex.smallpartner.viewmodel.SportPublishActViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to the model's afterTextChanged. This binding only hands the stub out after
         * setValue with a non-null model.
         */
        @Override
        public void afterTextChanged(android.text.Editable callbackArg_0) { this.value.afterTextChanged(callbackArg_0); }
    }

    @NonNull
    public static ActivitySportPublishBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component. The view is inflated with no parent and not
        // attached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySportPublishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so root layout params are not resolved against
        // one. bind then checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.activity_sport_publish, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySportPublishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySportPublishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, honouring root and
        // attachToRoot.
        return android.databinding.DataBindingUtil.<ActivitySportPublishBinding>inflate(inflater, R.layout.activity_sport_publish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySportPublishBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySportPublishBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag. Any other view, or one whose tag was
        // changed, is refused with a RuntimeException before any cast.
        if (!"layout/activity_sport_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Constructing the binding maps the views, clears their tags and schedules the first full
        // pass through invalidateAll.
        return new ActivitySportPublishBinding(bindingComponent, view);
    }
}
