/*
 * Connects the publish-circle screen layout to a PublishCircleActViewModel. The static inflate and
 * bind methods build a binding whose constructor collects eleven views by slot index, exposes them
 * as fields and schedules a first rebind. setViewModel raises a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under a lock and, when any bit is set, installs
 * the view model as click listener on the left header layout and the right header text.
 * mDirtyFlags is shared between the setters and executeBindings, and every access to it
 * synchronizes on the binding.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.PublishCircleActViewModel;

public class ActivityPublishCircleBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views without binding expressions to their slots in the bindings
     * array. Slots 0 to 2 (root, left header, right header text) are not listed here; the
     * constructor reads them from the same array and resets their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.layout_header_right, 5);
        sViewsWithIds.put(R.id.iv_header_right1, 6);
        sViewsWithIds.put(R.id.iv_header_right2, 7);
        sViewsWithIds.put(R.id.et_moment, 8);
        sViewsWithIds.put(R.id.tv_textnum, 9);
        sViewsWithIds.put(R.id.rv_album, 10);
    }
    // views
    @NonNull
    public final EditText etMoment;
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
    public final RecyclerView rvAlbum;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvHeaderRight;
    @NonNull
    public final TextView tvTextnum;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private PublishCircleActViewModel mViewModel;
    /**
     * Bit 0x1 marks a changed view model and bit 0x2 requests a full rebind. Starting at -1 sets
     * every bit until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityPublishCircleBinding(@NonNull DataBindingComponent bindComponent, @NonNull View root) {
        super(bindComponent, root, 0);
        // Passes 11 as the view count, covering slots 0 through 10; each cast below depends on its
        // slot holding that view type.
        final Object[] bindings = mapBindings(bindComponent, root, 11, sIncludes, sViewsWithIds);
        this.etMoment = (EditText) bindings[8];
        this.ivBack = (ImageView) bindings[3];
        this.ivHeaderRight1 = (ImageView) bindings[6];
        this.ivHeaderRight2 = (ImageView) bindings[7];
        this.layoutHeaderLeft = (LinearLayout) bindings[1];
        this.layoutHeaderLeft.setTag(null);
        this.layoutHeaderRight = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvAlbum = (RecyclerView) bindings[10];
        this.titleTv = (TextView) bindings[4];
        this.tvHeaderRight = (TextView) bindings[2];
        this.tvHeaderRight.setTag(null);
        this.tvTextnum = (TextView) bindings[9];
        // The root tag is set before invalidateAll, so the first rebind is already scheduled when
        // the constructor returns. The listeners are then applied even if no view model is ever
        // supplied, in which case they are set to null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; this is harmless
                // because 0x2 alone passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the view model. Any other id returns false so the caller knows the variable
            // was not accepted, and a value of the wrong type fails the cast.
            case 2 :
                setViewModel((PublishCircleActViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PublishCircleActViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that variable 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public PublishCircleActViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublishCircleActViewModel viewModel = mViewModel;
        // Example: after only setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so both
        // listeners are replaced; a null view model removes them.
        if ((dirtyFlags & 0x3L) != 0) {
            // the view model handles clicks on the header buttons
            this.layoutHeaderLeft.setOnClickListener(viewModel);
            this.tvHeaderRight.setOnClickListener(viewModel);
        }
    }
    @NonNull
    public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument form passes the
        // publish-circle layout id to DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPublishCircleBinding>inflate(inflater, R.layout.activity_publish_circle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters that depend on a parent are not applied,
        // then binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_publish_circle, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublishCircleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishCircleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout; any other view, including one with no tag,
        // throws rather than being bound with mismatched slot types.
        if (!"layout/activity_publish_circle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishCircleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
