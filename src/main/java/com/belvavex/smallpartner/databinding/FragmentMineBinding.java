/*
 * Binds the fragment_mine layout to a MineFragViewModel. The constructor pulls 25 views out of the
 * inflated tree. Each rebind copies the view model's photo, login state, username and trust fields
 * into those views and makes the view model the click listener for thirteen of them. Four
 * ObservableFields are watched, and each change sets its own bit in mDirtyFlags. setViewModel sets
 * 0x10 and invalidateAll sets 0x20, and executeBindings snapshots those bits and refreshes only
 * the views whose source changed. Instances are created through inflate or bind, which check the
 * root tag before running the constructor.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class FragmentMineBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.ImageView civUserphoto;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivHeaderRight1;
    @NonNull
    public final android.widget.ImageView ivHeaderRight2;
    @NonNull
    public final android.widget.ImageView ivUserziliao;
    @NonNull
    public final android.widget.LinearLayout layoutHeaderLeft;
    @NonNull
    public final android.widget.LinearLayout layoutHeaderRight;
    @NonNull
    public final android.widget.LinearLayout llAboatus;
    @NonNull
    public final android.widget.LinearLayout llChat;
    @NonNull
    public final android.widget.LinearLayout llExitapp;
    @NonNull
    public final android.widget.LinearLayout llFeedback;
    @NonNull
    public final android.widget.LinearLayout llMyfocus;
    @NonNull
    public final android.widget.LinearLayout llMyjoins;
    @NonNull
    public final android.widget.LinearLayout llMyphotos;
    @NonNull
    public final android.widget.LinearLayout llMypublichs;
    @NonNull
    public final android.widget.LinearLayout llUpdatepwd;
    @NonNull
    public final android.widget.LinearLayout llUserUnlogin;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Bit 1 is userPhoto, 2 is isLogin, 4 is username, 8 is trust, 0x10 is a new view model and
     * 0x20 is a full invalidate. A value of zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private com.belvavex.smallpartner.viewmodel.MineFragViewModel mViewModel;
    @NonNull
    public final android.view.View statusSpace;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView tvHeaderRight;
    @NonNull
    public final android.widget.TextView tvUnread;
    
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvavex.smallpartner.R.id.status_space, 16);
        sViewsWithIds.put(com.belvavex.smallpartner.R.id.layout_header_left, 17);
        sViewsWithIds.put(com.belvavex.smallpartner.R.id.iv_back, 18);
        sViewsWithIds.put(com.belvavex.smallpartner.R.id.title_tv, 19);
        sViewsWithIds.put(com.belvavex.smallpartner.R.id.layout_header_right, 20);
        sViewsWithIds.put(com.belvavex.smallpartner.R.id.iv_header_right1, 21);
        sViewsWithIds.put(com.belvavex.smallpartner.R.id.iv_header_right2, 22);
        sViewsWithIds.put(com.belvavex.smallpartner.R.id.tv_header_right, 23);
        sViewsWithIds.put(com.belvavex.smallpartner.R.id.tv_unread, 24);
    }
    
    public FragmentMineBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // The 4 reserves one listener slot per watched ObservableField, matching localFieldId 0 to
        // 3 in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4);
        // The 25 slots cover every view the binding keeps: 16 located by binding tags and 9
        // located by the ids in sViewsWithIds.
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.civUserphoto = ((android.widget.ImageView) bindings[1]);
        // Clears the tag that mapBindings used to locate this view, so the view's tag is free
        // afterwards; views found by id, such as ivBack, keep their tags.
        this.civUserphoto.setTag(null);
        this.ivBack = ((android.widget.ImageView) bindings[18]);
        this.ivHeaderRight1 = ((android.widget.ImageView) bindings[21]);
        this.ivHeaderRight2 = ((android.widget.ImageView) bindings[22]);
        this.ivUserziliao = ((android.widget.ImageView) bindings[6]);
        this.ivUserziliao.setTag(null);
        this.layoutHeaderLeft = ((android.widget.LinearLayout) bindings[17]);
        this.layoutHeaderRight = ((android.widget.LinearLayout) bindings[20]);
        this.llAboatus = ((android.widget.LinearLayout) bindings[12]);
        this.llAboatus.setTag(null);
        this.llChat = ((android.widget.LinearLayout) bindings[9]);
        this.llChat.setTag(null);
        this.llExitapp = ((android.widget.LinearLayout) bindings[15]);
        this.llExitapp.setTag(null);
        this.llFeedback = ((android.widget.LinearLayout) bindings[14]);
        this.llFeedback.setTag(null);
        this.llMyfocus = ((android.widget.LinearLayout) bindings[8]);
        this.llMyfocus.setTag(null);
        this.llMyjoins = ((android.widget.LinearLayout) bindings[11]);
        this.llMyjoins.setTag(null);
        this.llMyphotos = ((android.widget.LinearLayout) bindings[7]);
        this.llMyphotos.setTag(null);
        this.llMypublichs = ((android.widget.LinearLayout) bindings[10]);
        this.llMypublichs.setTag(null);
        this.llUpdatepwd = ((android.widget.LinearLayout) bindings[13]);
        this.llUpdatepwd.setTag(null);
        this.llUserUnlogin = ((android.widget.LinearLayout) bindings[2]);
        this.llUserUnlogin.setTag(null);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView3 = ((android.widget.LinearLayout) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((android.widget.TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((android.widget.TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.statusSpace = ((android.view.View) bindings[16]);
        this.titleTv = ((android.widget.TextView) bindings[19]);
        this.tvHeaderRight = ((android.widget.TextView) bindings[23]);
        this.tvUnread = ((android.widget.TextView) bindings[24]);
        this.setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any field changes.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed because bit 0x20 alone is in every mask that
            // executeBindings tests (49, 50, 52, 56 and 48), so it forces every update block to
            // run.
            this.mDirtyFlags = 32;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, including one set while a rebind was running, counts as pending.
            return this.mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this layout declares. Any other id returns false so that the
        // caller can tell the variable does not belong here.
        if (2 == variableId) {
            this.setViewModel((com.belvavex.smallpartner.viewmodel.MineFragViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(@Nullable final com.belvavex.smallpartner.viewmodel.MineFragViewModel ViewModel) {
        // Stored before the dirty bit is set, so a rebind triggered by the bit always reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        // Notifies property listeners of this binding under the same id 2 that setVariable
        // accepts.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Nullable
    public com.belvavex.smallpartner.viewmodel.MineFragViewModel getViewModel() {
        return this.mViewModel;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // userPhoto, 1 is isLogin, 2 is username and 3 is trust. Unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 : {
                return this.onChangeViewModelUserPhoto((android.databinding.ObservableField<java.lang.String>)object, fieldId);
            }
            case 1 : {
                return this.onChangeViewModelIsLogin((android.databinding.ObservableField<java.lang.Boolean>)object, fieldId);
            }
            case 2 : {
                return this.onChangeViewModelUsername((android.databinding.ObservableField<java.lang.String>)object, fieldId);
            }
            case 3 : {
                return this.onChangeViewModelTrust((android.databinding.ObservableField<java.lang.String>)object, fieldId);
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelUserPhoto(final android.databinding.ObservableField<java.lang.String> userPhoto, final int fieldId) {
        // Only fieldId 0 is treated as a change. Returning true marks this field's bit and lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    private boolean onChangeViewModelIsLogin(final android.databinding.ObservableField<java.lang.Boolean> isLogin, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    private boolean onChangeViewModelUsername(final android.databinding.ObservableField<java.lang.String> username, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    private boolean onChangeViewModelTrust(final android.databinding.ObservableField<java.lang.String> trust, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during this
            // rebind sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelUserPhoto = null;
        java.lang.Boolean viewModelIsLoginGet = null;
        boolean viewModelIsLoginBoolean = false;
        java.lang.String viewModelUserPhotoGet = null;
        int viewModelIsLoginViewGONEViewVISIBLE = 0;
        int viewModelIsLoginViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLogin = null;
        android.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        android.databinding.ObservableField<java.lang.String> viewModelTrust = null;
        java.lang.String viewModelTrustGet = null;
        java.lang.String viewModelUsernameGet = null;
        final com.belvavex.smallpartner.viewmodel.MineFragViewModel viewModel = mViewModel;
        // The value 63 covers bits 0 to 5, so the value-reading block is skipped only when nothing
        // is dirty.
        if ((dirtyFlags & 63L) != 0) {
            // The value 49 is 0x20, 0x10 and 1: the photo is re-read on a full invalidate, a new
            // view model or a photo change.
            if ((dirtyFlags & 49L) != 0) {
                if (viewModel != null) {
                    viewModelUserPhoto = viewModel.userPhoto;
                }
                // Points listener slot 0 at the current field, replacing the old view model's
                // field. Passing null when there is no view model drops the registration.
                this.updateRegistration(0, viewModelUserPhoto);
                if (viewModelUserPhoto != null) {
                    viewModelUserPhotoGet = viewModelUserPhoto.get();
                }
            }
            if ((dirtyFlags & 50L) != 0) {
                if (viewModel != null) {
                    viewModelIsLogin = viewModel.isLogin;
                }
                this.updateRegistration(1, viewModelIsLogin);
                if (viewModelIsLogin != null) {
                    viewModelIsLoginGet = viewModelIsLogin.get();
                }
                // A missing view model, a missing field or a null value all unbox to false and
                // give the logged-out layout.
                viewModelIsLoginBoolean = android.databinding.DynamicUtil.safeUnbox(viewModelIsLoginGet);
                if ((dirtyFlags & 50L) != 0) {
                    if (viewModelIsLoginBoolean) {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                    }
                }
                // For example, with isLogin true the unlogin row gets GONE while the logout row
                // and mboundView3 get VISIBLE. With false or null the two groups swap.
                viewModelIsLoginViewGONEViewVISIBLE = (viewModelIsLoginBoolean ? android.view.View.GONE : android.view.View.VISIBLE);
                viewModelIsLoginViewVISIBLEViewGONE = (viewModelIsLoginBoolean ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            if ((dirtyFlags & 52L) != 0) {
                if (viewModel != null) {
                    viewModelUsername = viewModel.username;
                }
                this.updateRegistration(2, viewModelUsername);
                if (viewModelUsername != null) {
                    viewModelUsernameGet = viewModelUsername.get();
                }
            }
            if ((dirtyFlags & 56L) != 0) {
                if (viewModel != null) {
                    viewModelTrust = viewModel.trust;
                }
                this.updateRegistration(3, viewModelTrust);
                if (viewModelTrust != null) {
                    viewModelTrustGet = viewModelTrust.get();
                }
            }
        }
        // The value 48 is 0x20 or 0x10: listeners change only with the view model, and passing a
        // null view model removes the listener from all thirteen views.
        if ((dirtyFlags & 48L) != 0) {
            this.civUserphoto.setOnClickListener(viewModel);
            this.ivUserziliao.setOnClickListener(viewModel);
            this.llAboatus.setOnClickListener(viewModel);
            this.llChat.setOnClickListener(viewModel);
            this.llExitapp.setOnClickListener(viewModel);
            this.llFeedback.setOnClickListener(viewModel);
            this.llMyfocus.setOnClickListener(viewModel);
            this.llMyjoins.setOnClickListener(viewModel);
            this.llMyphotos.setOnClickListener(viewModel);
            this.llMypublichs.setOnClickListener(viewModel);
            this.llUpdatepwd.setOnClickListener(viewModel);
            this.llUserUnlogin.setOnClickListener(viewModel);
            this.mboundView3.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 49L) != 0) {
            // viewModelUserPhotoGet is null here when the view model or its field is missing; the
            // drawable resource is passed along with it to the project's loadImage helper.
            com.belvavex.smallpartner.bindingconfig.BindingImageViewConfig.loadImage(this.civUserphoto, viewModelUserPhotoGet, true, this.getDrawableFromResource(this.civUserphoto, com.belvavex.smallpartner.R.drawable.wode_yonghutouxiang));
        }
        if ((dirtyFlags & 50L) != 0) {
            // The logout row and mboundView3 share one value and the unlogin row always gets the
            // opposite value, so only one group shows at a time.
            this.llExitapp.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.llUserUnlogin.setVisibility(viewModelIsLoginViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 52L) != 0) {
            // Username and trust (328) are copied as plain strings; a null value from a missing
            // view model reaches the text adapter as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUsernameGet);
        }
        if ((dirtyFlags & 56L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTrustGet);
        }
    }
    
    @NonNull
    public static FragmentMineBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        // DataBindingUtil inflates the layout under the given parent and builds this binding with
        // the default component.
        return android.databinding.DataBindingUtil.inflate(inflater, com.belvavex.smallpartner.R.layout.fragment_mine, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentMineBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.belvavex.smallpartner.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static FragmentMineBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentMineBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.fragment_mine, null, false), bindingComponent);
    }
    
    @NonNull
    public static FragmentMineBinding bind(@NonNull final android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentMineBinding bind(@NonNull final android.view.View view, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root must carry the data-binding tag for this layout. A view from any other
        // layout, or a root without the tag, throws a RuntimeException before the constructor
        // casts any views.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
