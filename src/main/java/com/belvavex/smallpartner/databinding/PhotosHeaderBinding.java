/*
 * Ties the photos_header layout to a MyPhotosActViewModel slot and exposes its root LinearLayout,
 * one image view and three text views as fields. A binding is built through bind or an inflate
 * overload. bind checks the root tag, and the constructor then maps the view hierarchy into a
 * five-slot array and calls invalidateAll. No expression in executeBindings reads the view model,
 * so a rebind only clears mDirtyFlags and leaves view contents to callers.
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
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.MyPhotosActViewModel;

public class PhotosHeaderBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each of the four id-only views a fixed index, 1 to 4, in the array that mapBindings
    // fills; index 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_pic, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_nums, 3);
    sViewsWithIds.put(R.id.tv_level, 4);
  }
  // views
  @NonNull
  public final ImageView ivPic;
  @NonNull
  public final LinearLayout photosHeader;
  @NonNull
  public final TextView tvLevel;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNums;
  // variables
  @Nullable
  private MyPhotosActViewModel mViewModel;

  // runtime
  private long mDirtyFlags = -1;

  public PhotosHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The length 5 covers the root at index 0 plus the four indexes registered in sViewsWithIds,
    // and the casts below rely on that layout.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.ivPic = (ImageView) bindings[1];
    this.photosHeader = (LinearLayout) bindings[0];
    // Clears the root's tag once it has been read; setRootTag then stores this binding on the root
    // so DataBindingUtil can find it from the view.
    this.photosHeader.setTag(null);
    this.tvLevel = (TextView) bindings[4];
    this.tvName = (TextView) bindings[2];
    this.tvNums = (TextView) bindings[3];
    setRootTag(root);
    // Replaces the initial -1, which had every bit set, with the single 0x2 bit and requests a
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; any nonzero value makes hasPendingBindings return true
        // until executeBindings clears it.
        mDirtyFlags = 0x2L;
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
    // Only variable id 2 is accepted; any other id returns false and ignores the value. An object
    // of another type fails the cast with ClassCastException.
    if (2 == variableId) {
      setViewModel((MyPhotosActViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only: no dirty bit is set and no rebind is requested, and getViewModel
   * returns the same object.
   */
  public void setViewModel(@Nullable MyPhotosActViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }
  @Nullable
  public MyPhotosActViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * No observable fields are registered, so every change callback reports false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the pending flags under the same lock the other methods use; nothing
    // follows, so views keep whatever callers put in them.
    synchronized(this) {
        long dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static PhotosHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      // Falls back to DataBindingUtil's default component; the other single-component overloads
      // below do the same.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PhotosHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates with no parent, so no container layout params apply, and then lets bind check the
      // tag, which throws if the root lacks it.
      return bind(inflater.inflate(R.layout.photos_header, null, false), bindingComponent);
  }
  @NonNull
  public static PhotosHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PhotosHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates the layout and creates the binding, and attaches the view to root
      // only when attachToRoot is true.
      return DataBindingUtil.<PhotosHeaderBinding>inflate(inflater, R.layout.photos_header, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PhotosHeaderBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PhotosHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The literal sits on the left, so a null tag also fails the check and reaches the
    // RuntimeException rather than a NullPointerException.
    if (!"layout/photos_header_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PhotosHeaderBinding(bindingComponent, view);
  }
}
