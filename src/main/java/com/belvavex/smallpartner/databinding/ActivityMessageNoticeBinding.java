/*
 * Binds the message-notice screen's views to a MessageNoticeActViewModel. The constructor finds
 * ten views with mapBindings and schedules a first bind. Setting the view model, or a change in
 * its refreshing observable, sets bits in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits and then, by mask, either rewires the click, layout-manager, item-click
 * and refresh listeners or only pushes the refreshing state into the SwipeRefreshLayout. Every
 * static inflate and bind method ends in the constructor.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.bindingconfig.BindingLayoutManagerConfig;
import com.belvavex.smallpartner.bindingconfig.BindingRecycleViewConfig;
import com.belvavex.smallpartner.bindingconfig.BindingRefreshConfig;
import com.belvavex.smallpartner.bindingconfig.RecyclerViewItemClickSupport;
import com.belvavex.smallpartner.collections.LayoutManagers;
import com.belvavex.smallpartner.viewmodel.MessageNoticeActViewModel;

public class ActivityMessageNoticeBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the ids of views that carry no binding expression to their slots in the bindings array;
	 * slots 0 to 4 are the views this binding drives.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.iv_back, 5);
		sViewsWithIds.put(R.id.title_tv, 6);
		sViewsWithIds.put(R.id.layout_header_right, 7);
		sViewsWithIds.put(R.id.iv_header_right1, 8);
		sViewsWithIds.put(R.id.iv_header_right2, 9);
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
	private final LinearLayout mboundView0;
	@NonNull
	public final RecyclerView productsList;
	@NonNull
	public final SwipeRefreshLayout refresh;
	@NonNull
	public final TextView titleTv;
	@NonNull
	public final TextView tvHeaderRight;
	// variables
	@Nullable
	private String mAdapterClassName;
	@Nullable
	private MessageNoticeActViewModel mViewModel;

	public ActivityMessageNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 1 reserves one observable slot, used as local field id 0 for viewModel.refreshing in
		// updateRegistration and onFieldChange.
		super(bindingComponent, root, 1);
		// 10 is the size of the bindings array, one slot per mapped view, indices 0 to 9.
		final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
		this.ivBack = (ImageView) bindings[5];
		this.ivHeaderRight1 = (ImageView) bindings[8];
		this.ivHeaderRight2 = (ImageView) bindings[9];
		this.layoutHeaderLeft = (LinearLayout) bindings[1];
		// Each view that executeBindings drives has its tag cleared once it is mapped; the same is
		// done for the root, the list, the refresh layout and the right header text.
		this.layoutHeaderLeft.setTag(null);
		this.layoutHeaderRight = (LinearLayout) bindings[7];
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.productsList = (RecyclerView) bindings[4];
		this.productsList.setTag(null);
		this.refresh = (SwipeRefreshLayout) bindings[3];
		this.refresh.setTag(null);
		this.titleTv = (TextView) bindings[6];
		this.tvHeaderRight = (TextView) bindings[2];
		this.tvHeaderRight.setTag(null);
		setRootTag(root);
		// Runs after every field is assigned, so the first pass can reach every view; it replaces
		// the all-ones initial flags with 0x8.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Flag 3 alone forces a full pass because both masks in executeBindings, 0xd and
				// 0xc, include 0x8.
				mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Ids 1 and 2 select adapterClassName and viewModel; any other id changes nothing and
		// returns false, so the caller can tell the variable is not used by this layout.
		if (1 == variableId) {
			setAdapterClassName((String) variable);
		}
		else if (2 == variableId) {
			setViewModel((MessageNoticeActViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setAdapterClassName(@Nullable String AdapterClassName) {
		// Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
		// never reads it, so no view changes when it is set.
		this.mAdapterClassName = AdapterClassName;
	}
	@Nullable
	public String getAdapterClassName() {
		return mAdapterClassName;
	}

	public void setViewModel(@Nullable MessageNoticeActViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Flag 2 (0x4) is in both masks, so the next pass re-reads the refreshing observable
			// and rewires every listener.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	@Nullable
	public MessageNoticeActViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the slot that executeBindings registers for viewModel.refreshing; any
		// other slot reports no change.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
		// For field id 0 this marks flag 0 and returns true, so the base class schedules a rebind;
		// other field ids are ignored.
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
		synchronized(this) {
			// Copying and zeroing under the lock means a change that arrives mid-pass sets fresh
			// bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean viewModelRefreshingGet = false;
		LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
		RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
		ObservableBoolean viewModelRefreshing = null;
		MessageNoticeActViewModel viewModel = mViewModel;

		// 0xd is flags 0, 2 and 3: a refreshing change, a new view model or a full invalidate.
		// Example: if only refreshing changed the flags are 0x1, which passes this test but fails
		// both 0xc tests, so only setRefreshing runs.
		if ((dirtyFlags & 0xdL) != 0) {

				if (viewModel != null) {
					// read viewModel.refreshing
					viewModelRefreshing = viewModel.getRefreshing();
				}
				// Runs even when viewModel is null, so the slot follows the current observable or
				// none, and a replaced view model's refreshing no longer triggers rebinds.
				updateRegistration(0, viewModelRefreshing);

				// With no view model or no observable the value stays false, which hides the
				// refresh indicator.
				if (viewModelRefreshing != null) {
					// read viewModel.refreshing.get()
					viewModelRefreshingGet = viewModelRefreshing.get();
				}
		}
		// 0xc is flags 2 and 3; with a null view model the layout manager and the item listener
		// stay null.
		if ((dirtyFlags & 0xcL) != 0) {

					if (viewModel != null) {
						// read viewModel.getLayoutManager()
						viewModelLayoutManager = viewModel.getLayoutManager();
						// read viewModel.getOnItemClickListener()
						viewModelOnItemClickListener = viewModel.getOnItemClickListener();
					}
		}
		if ((dirtyFlags & 0xcL) != 0) {
			// The view model itself serves as the click listener for the left header and the right
			// header text, so its type must implement View.OnClickListener; a null view model
			// clears both listeners.
			this.layoutHeaderLeft.setOnClickListener(viewModel);
			BindingLayoutManagerConfig.setLayoutManager(this.productsList, viewModelLayoutManager);
			BindingRecycleViewConfig.addOnItemClick(this.productsList, viewModelOnItemClickListener, viewModel);
			BindingRefreshConfig.setOnRefreshListener(this.refresh, viewModel, (InverseBindingListener) null);
			this.tvHeaderRight.setOnClickListener(viewModel);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			this.refresh.setRefreshing(viewModelRefreshingGet);
		}
	}

	@NonNull
	public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ActivityMessageNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message_notice, root,
				attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then validates and wraps the root through
		// bind.
		return bind(inflater.inflate(R.layout.activity_message_notice, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMessageNoticeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMessageNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root's tag must name this layout; a view from another layout fails here, with its
		// tag in the message.
		if (!"layout/activity_message_notice_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityMessageNoticeBinding(bindingComponent, view);
	}

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.refreshing
        flag 1 (0x2L): adapterClassName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
