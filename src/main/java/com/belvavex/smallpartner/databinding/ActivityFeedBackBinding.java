/*
 * Keeps the feedback layout's views in step with a FeedBackActViewModel through dirty bits in
 * mDirtyFlags. Setters, field-change callbacks and invalidateAll only set bits and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates just
 * what they select. The content field flows both ways between the view model and the feedback
 * EditText, through setText one way and an inverse listener the other. The view model itself
 * becomes the click listener of the submit button, a header icon and the left header layout.
 */
package com.belvavex.smallpartner.databinding;

import android.view.View;

import com.belvavex.smallpartner.R;

public class ActivityFeedBackBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that executeBindings never touches, keyed by resource id and placed in slots 5 to 9;
     * slots 0 to 4 come from binding tags, which the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.layout_header_right, 7);
        sViewsWithIds.put(R.id.iv_header_right2, 8);
        sViewsWithIds.put(R.id.tv_header_right, 9);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button btnFeedbackSubmit;
    @android.support.annotation.NonNull
    public final android.widget.EditText etFeedBack;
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
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleTv;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvHeaderRight;
    // variables
    @android.support.annotation.Nullable
    private com.belvavex.smallpartner.viewmodel.FeedBackActViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener etFeedBackTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each user edit of etFeedBack and copies the text into viewModel.content; if the
        // view model or its content field is null, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etFeedBack);
            // viewModel.content
            android.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel
            com.belvavex.smallpartner.viewmodel.FeedBackActViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelContent = viewModel.content;
                // viewModel.content != null
                boolean viewModelContentJavaLangObjectNull = false;



                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // set() notifies the observer at local id 0, so onChangeViewModelContent marks
                    // bit 0x1 and the next pass sets the same text back on the EditText.
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityFeedBackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, local id 0, which updateRegistration and onFieldChange use for
        // content.
        super(bindingComponent, root, 1);
        // Ten views: slots 0 to 4 are found by binding tag, and slots 5 to 9 through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnFeedbackSubmit = (android.widget.Button) bindings[4];
        this.btnFeedbackSubmit.setTag(null);
        this.etFeedBack = (android.widget.EditText) bindings[3];
        this.etFeedBack.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[5];
        // Unlike ivHeaderRight2, this icon is found by binding tag at slot 2 and later receives
        // the view model as its click listener.
        this.ivHeaderRight1 = (android.widget.ImageView) bindings[2];
        this.ivHeaderRight1.setTag(null);
        this.ivHeaderRight2 = (android.widget.ImageView) bindings[8];
        this.layoutHeaderLeft = (android.widget.LinearLayout) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.layoutHeaderRight = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[6];
        this.tvHeaderRight = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Sets bit 0x4 so the first pass runs every branch, including attaching the text watcher.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR loses nothing, since 0x4 selects every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by the constructor, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 matches the id setViewModel passes to notifyPropertyChanged; other ids return
        // false, and a wrongly typed object fails at the cast.
        if (2 == variableId) {
            setViewModel((com.belvavex.smallpartner.viewmodel.FeedBackActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.belvavex.smallpartner.viewmodel.FeedBackActViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read content and reset the three click listeners,
            // without re-attaching the text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.belvavex.smallpartner.viewmodel.FeedBackActViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is content, as registered in executeBindings; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only field id 0, which ObservableField reports when set() replaces the value, marks bit
        // 0x1; returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets new bits for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        com.belvavex.smallpartner.viewmodel.FeedBackActViewModel viewModel = mViewModel;

        // Bits: 0x1 means content changed, 0x2 view model replaced and 0x4 full invalidation, so
        // 0x7 matches any of them. Example: flags of 0x1 give a nonzero 0x1&0x7 and a zero 0x1&0x6
        // and 0x1&0x4, so only the EditText text is set.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Registering on every pass, even with a null field, keeps the slot 0 observer on
                // the current view model's content field.
                updateRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        // 0x6 is 0x2|0x4, so the click listeners change only with the view model, and a null view
        // model is passed as the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnFeedbackSubmit.setOnClickListener(viewModel);
            this.ivHeaderRight1.setOnClickListener(viewModel);
            this.layoutHeaderLeft.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelContentGet stays null when the view model or its field is null, and null is
            // passed on as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedBack, viewModelContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation; the listener reads mViewModel each time it
            // fires, so a later setViewModel needs no new watcher.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedBack, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeedBackTextAttrChanged);
        }
    }
    @android.support.annotation.NonNull
    public static ActivityFeedBackBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityFeedBackBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the feedback layout and returns its
        // binding.
        return (ActivityFeedBackBinding)android.databinding.DataBindingUtil.<ActivityFeedBackBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityFeedBackBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityFeedBackBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.activity_feed_back, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityFeedBackBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityFeedBackBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's binding tag, including one with no tag, by
        // throwing RuntimeException that names the tag found.
        if (!"layout/activity_feed_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedBackBinding(bindingComponent, view);
    }
}
