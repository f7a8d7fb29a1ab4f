/*
 * Binds the picture_header layout, a LinearLayout root holding one ImageView, to a
 * PhotosDetailsActViewModel slot. bind validates the root tag, and the constructor fills a
 * two-slot array before marking the binding dirty. executeBindings writes nothing, so the view
 * model is only kept for callers to read back through getViewModel. ivPic is the only view exposed
 * publicly; the root stays private.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.PhotosDetailsActViewModel;

public class PictureHeaderBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only iv_pic is looked up by id, and it lands at index 1; index 0 is the root.
    sViewsWithIds.put(R.id.iv_pic, 1);
  }
  // views
  @NonNull
  public final ImageView ivPic;
  @NonNull
  private final LinearLayout rootLayout;
  // variables
  @Nullable
  private PhotosDetailsActViewModel mViewModel;

  // runtime
  private long mDirtyFlags = -1;

  public PictureHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // A length of 2 covers the root at index 0 and ivPic at index 1, matching the casts below.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.ivPic = (ImageView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the root's tag before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with the single 0x2 bit and schedules a pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets the flags to exactly 0x2, dropping any other pending bit, then asks for a pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work while any bit is set; this binding has no child bindings to ask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the only variable handled, and any other id yields false. An object that is not a
    // PhotosDetailsActViewModel throws ClassCastException at the cast.
    if (2 == variableId) {
      setViewModel((PhotosDetailsActViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Keeps the object without marking anything dirty or requesting a pass.
   */
  public void setViewModel(@Nullable PhotosDetailsActViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }
  @Nullable
  public PhotosDetailsActViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can trigger a rebind.
    switch (localFieldId) {
        default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags; no view is touched.
    synchronized(this) {
        long dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static PictureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PictureHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflated without a parent, so layout params from a container are not applied; bind then
      // checks the tag.
      return bind(inflater.inflate(R.layout.picture_header, null, false), bindingComponent);
  }
  @NonNull
  public static PictureHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PictureHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // Hands both inflation and binding creation for picture_header to DataBindingUtil.
      return DataBindingUtil.<PictureHeaderBinding>inflate(inflater, R.layout.picture_header, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PictureHeaderBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PictureHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any root whose tag differs from this literal, a missing tag included, throws a
    // RuntimeException that names the tag found.
    if (!"layout/picture_header_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PictureHeaderBinding(bindingComponent, view);
  }
}
