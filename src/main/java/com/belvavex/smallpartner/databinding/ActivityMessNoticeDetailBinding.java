/*
 * Binds the activity_mess_notice_detail layout to a MessNoticeDetailViewModel: its title, crtime
 * and content ObservableFields fill three TextViews, and the view model itself becomes the click
 * listener of the left header layout and the right header text. Each observable field has its own
 * registration slot (0, 1, 2); a change reported through one of them sets that field's dirty bit,
 * while setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings copies and clears the
 * bits, re-reads and re-registers only the fields whose mask matches, then writes the results into
 * the views. Views mapped by id in sViewsWithIds are exposed as public fields and receive no data.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.MessNoticeDetailViewModel;

public class ActivityMessNoticeDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-mapped views take slots 6 to 10, after the tagged views in slots 0 to 5; the two
        // groups must not share a slot index.
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.layout_header_right, 8);
        sViewsWithIds.put(R.id.iv_header_right1, 9);
        sViewsWithIds.put(R.id.iv_header_right2, 10);
    }
    // views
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
    public final TextView tvHeaderRight;
    @NonNull
    public final TextView tvMess;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView titleTv;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private String mAdapterClassName;
    @Nullable
    private MessNoticeDetailViewModel mViewModel;

    private long mDirtyFlags = -1;
    public ActivityMessNoticeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable registration slots, one each for title, crtime and
        // content.
        super(bindingComponent, root, 3);
        // Eleven slots in total: 0 to 5 come from the layout's tagged views and 6 to 10 from the
        // id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[6];
        this.ivHeaderRight1 = (ImageView) bindings[9];
        this.ivHeaderRight2 = (ImageView) bindings[10];
        this.layoutHeaderLeft = (LinearLayout) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.layoutHeaderRight = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv = (TextView) bindings[7];
        this.tvHeaderRight = (TextView) bindings[2];
        this.tvHeaderRight.setTag(null);
        this.tvMess = (TextView) bindings[5];
        this.tvMess.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit; it is part of every mask in executeBindings,
                // so an invalidation re-reads all three fields and resets the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 stores the adapter class name and id 2 the view model; any other id returns false,
        // and a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setAdapterClassName((String) variable);
        }
        else if (2 == variableId) {
            setViewModel((MessNoticeDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested, and executeBindings
     * does not read it.
     */
    public void setAdapterClassName(@Nullable String AdapterClassName) {
        this.mAdapterClassName = AdapterClassName;
    }
    @Nullable
    public String getAdapterClassName() {
        return mAdapterClassName;
    }
    public void setViewModel(@Nullable MessNoticeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask, so a new view model makes the next pass re-read all
            // three fields and re-register them, which moves the change listeners off the old
            // model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public MessNoticeDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, matching the slot index given to updateRegistration
        // in executeBindings; an unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCrtime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks title dirty; any other id returns false, and no rebind results from
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCrtime(ObservableField<String> ViewModelCrtime, int fieldId) {
        // Same rule as the title handler, but it sets bit 0x2, which only the 0x32 mask reads, so
        // only the time text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        // Sets bit 0x4, which only the 0x34 mask checks, so a content change refreshes just the
        // message text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null so a null view model or a null field leaves the matching text
        // as null instead of failing.
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelCrtimeGet = null;
        String viewModelContentGet = null;
        ObservableField<String> viewModelCrtime = null;
        MessNoticeDetailViewModel viewModel = mViewModel;
        ObservableField<String> viewModelContent = null;

        // 0x31 is the title bit plus the view model and invalidate-all bits. For example, a title
        // change leaves only 0x1 set: 0x1 & 0x31 is nonzero, while 0x1 & 0x32 and 0x1 & 0x34 are
        // zero, so only title is re-read and only tvTitle is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Runs even when the field is null, so the slot drops its listener on an old field
                // instead of keeping it after the view model is replaced or cleared.
                updateRegistration(0, viewModelTitle);


                // The value is read only after registering, so a change made between the two steps
                // still raises the dirty bit and causes another pass.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.crtime
                    viewModelCrtime = viewModel.crtime;
                }
                updateRegistration(1, viewModelCrtime);


                if (viewModelCrtime != null) {
                    // read viewModel.crtime.get()
                    viewModelCrtimeGet = viewModelCrtime.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                updateRegistration(2, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        // Listeners change only with the view model or a full invalidation, never because a single
        // text field changed.
        if ((dirtyFlags & 0x30L) != 0) {

            // The same view model object handles clicks on both views; when the view model is
            // null, both listeners are set to null.
            this.layoutHeaderLeft.setOnClickListener(viewModel);
            this.tvHeaderRight.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Writing the message, time and title texts here, after all reads, uses the values
            // gathered under the same snapshot of dirty bits.
            TextViewBindingAdapter.setText(this.tvMess, viewModelContentGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, viewModelCrtimeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.crtime
        flag 2 (0x4L): viewModel.content
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    @NonNull
    public static ActivityMessNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMessNoticeDetailBinding)DataBindingUtil.<ActivityMessNoticeDetailBinding>inflate(inflater, R.layout.activity_mess_notice_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the view through bind so the tag
        // check applies.
        return bind(inflater.inflate(R.layout.activity_mess_notice_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessNoticeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessNoticeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, makes bind throw RuntimeException instead of mapping views
        // from the wrong layout.
        if (!"layout/activity_mess_notice_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessNoticeDetailBinding(bindingComponent, view);
    }
}
