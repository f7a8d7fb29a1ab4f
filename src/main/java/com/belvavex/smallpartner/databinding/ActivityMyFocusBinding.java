/*
 * Binds the my-focus screen's header to a MyFocusActViewModel, which is used here only as the
 * click listener for the left header and the first right-header icon. setViewModel and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings clears the bits and
 * reassigns both listeners. The tab layout, pager and other views are only found by mapBindings
 * and exposed as public fields. Every static inflate and bind method reaches the constructor,
 * which schedules the first bind.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.MyFocusActViewModel;

public class ActivityMyFocusBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 3 to 9 hold views found by id; slots 0 to 2 are the root, the left header and the
	 * first right icon, which the bindings drive.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.iv_back, 3);
		sViewsWithIds.put(R.id.title_tv, 4);
		sViewsWithIds.put(R.id.layout_header_right, 5);
		sViewsWithIds.put(R.id.iv_header_right2, 6);
		sViewsWithIds.put(R.id.tv_header_right, 7);
		sViewsWithIds.put(R.id.tablayout, 8);
		sViewsWithIds.put(R.id.viewPager, 9);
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
	public final TabLayout tablayout;
	@NonNull
	public final TextView titleTv;
	@NonNull
	public final TextView tvHeaderRight;
	@NonNull
	public final ViewPager viewPager;
	// variables
	@Nullable
	private MyFocusActViewModel mViewModel;

	public ActivityMyFocusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// 0 observable slots: nothing here is observed, which is why onFieldChange always returns
		// false.
		super(bindingComponent, root, 0);
		// The bindings array has ten slots, indices 0 to 9, one per mapped view.
		final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
		this.ivBack = (ImageView) bindings[3];
		this.ivHeaderRight1 = (ImageView) bindings[2];
		// Driven views have their tag cleared once mapped, as are the left header and the root
		// below.
		this.ivHeaderRight1.setTag(null);
		this.ivHeaderRight2 = (ImageView) bindings[6];
		this.layoutHeaderLeft = (LinearLayout) bindings[1];
		this.layoutHeaderLeft.setTag(null);
		this.layoutHeaderRight = (LinearLayout) bindings[5];
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tablayout = (TabLayout) bindings[8];
		this.titleTv = (TextView) bindings[4];
		this.tvHeaderRight = (TextView) bindings[7];
		this.viewPager = (ViewPager) bindings[9];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Flag 1 alone forces a full pass because the single mask in executeBindings, 0x3,
				// covers it.
				mDirtyFlags = 0x2L;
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
		// Only variable id 2, the view model, belongs to this layout; any other id returns false
		// and changes nothing.
		if (2 == variableId) {
			setViewModel((MyFocusActViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable MyFocusActViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Flag 0 marks a new view model, which executeBindings answers by reassigning both
			// click listeners.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	@Nullable
	public MyFocusActViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking and zeroing the flags under the lock keeps a change made mid-pass for the
			// next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		MyFocusActViewModel viewModel = mViewModel;
		// 0x3 covers both flags, so any pending bit rewires both listeners; a null view model
		// gives both views a null listener.
		if ((dirtyFlags & 0x3L) != 0) {
			// The view model's type must implement View.OnClickListener to be set here.
			this.ivHeaderRight1.setOnClickListener(viewModel);
			this.layoutHeaderLeft.setOnClickListener(viewModel);
		}
	}

	@NonNull
	public static ActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ActivityMyFocusBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_focus, root,
				attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then validates and wraps the root through
		// bind.
		return bind(inflater.inflate(R.layout.activity_my_focus, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMyFocusBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyFocusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root must carry this layout's tag; a view from another layout throws here, with its
		// tag in the message.
		if (!"layout/activity_my_focus_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityMyFocusBinding(bindingComponent, view);
	}

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
