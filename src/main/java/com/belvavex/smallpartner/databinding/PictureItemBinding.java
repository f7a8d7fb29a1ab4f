/*
 * Binds the picture_item layout, a FrameLayout holding a picture ImageView and a selection
 * ImageView, to one MyPhotoBean. setViewModel sets bit 0x1 and requests a rebind; executeBindings
 * then reads image_path, selected and type from the bean and pushes them to the views. The picture
 * goes through BindingImageViewConfig.loadImage, while selected picks the selection icon and type
 * decides whether that icon is shown. The bean is read only when bit 0x1 or the invalidate-all bit
 * 0x2 is set.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.bindingconfig.BindingImageViewConfig;
import com.belvavex.smallpartner.model.MyPhotoBean;

public class PictureItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, mapBindings places all three views by their binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final ImageView ivPic;
  @NonNull
  private final FrameLayout frameLayout;
  @NonNull
  private final ImageView ivSelect;
  // variables
  @Nullable
  private MyPhotoBean mViewModel;

  // runtime
  private long mDirtyFlags = -1;

  public PictureItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: the root FrameLayout at index 0, ivPic at 1 and ivSelect at 2.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.ivPic = (ImageView) bindings[1];
    // Each bound view has its tag cleared once it has been mapped.
    this.ivPic.setTag(null);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.ivSelect = (ImageView) bindings[2];
    this.ivSelect.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (2 == variableId) {
      setViewModel((MyPhotoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Unlike the view-model setters in the header bindings, this one sets bit 0x1, notifies
   * listeners of property 2 and requests a pass, so a new bean, or null, reaches the views on the
   * next scheduled pass.
   */
  public void setViewModel(@Nullable MyPhotoBean ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Nullable
  public MyPhotoBean getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so a setViewModel call made during this pass
    // sets a fresh bit and gets a pass of its own.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These defaults stand in for a null bean: not selected, no path and type 0.
    boolean viewModelSelected = false;
    java.lang.String viewModelImage_path = null;
    int viewModelTypeViewGONEViewVISIBLE = 0;
    android.graphics.drawable.Drawable drawableYay = null;
    com.belvavex.smallpartner.model.MyPhotoBean viewModel = mViewModel;
    int viewModelType = 0;

    // The 0x3 mask covers 0x1 from setViewModel and 0x2 from invalidateAll; either bit triggers a
    // full read of the bean and a write to every view.
    if ((dirtyFlags & 0x3L) != 0) {



            if (viewModel != null) {
                // read viewModel.selected
                viewModelSelected = viewModel.isSelected();
                // read viewModel.image_path
                viewModelImage_path = viewModel.getImage_path();
                // read viewModel.type
                viewModelType = viewModel.getType();
            }
        // Bits 0x10 and 0x20 only record, in the local copy, which drawable branch applies;
        // mDirtyFlags is not affected.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelSelected) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // For example, selected true gives R.drawable.xuanze, while false or a null bean gives
        // R.drawable.xuanzeqian.
        drawableYay = viewModelSelected ? getDrawableFromResource(ivSelect, R.drawable.xuanze) : getDrawableFromResource(ivSelect, R.drawable.xuanzeqian);
        // Only type 1 hides the icon: it sets 0x8 and leads to View.GONE. Any other value,
        // including 0 from a null bean, sets 0x4 and leads to View.VISIBLE.
        boolean viewModelTypeViewGONEViewVISIBLEJavaLangObjectNull = (viewModelType) == (1);
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelTypeViewGONEViewVISIBLEJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        viewModelTypeViewGONEViewVISIBLE = viewModelTypeViewGONEViewVISIBLEJavaLangObjectNull ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Passes the path, which may be null, together with false and the bg_place drawable; what
        // a null path shows is left to loadImage.
        BindingImageViewConfig.loadImage(this.ivPic, viewModelImage_path, false, getDrawableFromResource(this.ivPic, com.belvavex.smallpartner.R.drawable.bg_place));
        this.ivSelect.setVisibility(viewModelTypeViewGONEViewVISIBLE);
        // ivSelect receives a drawable on every pass, even when type 1 has just hidden it.
        android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, drawableYay);
    }
  }
  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflated with a null parent and then validated by bind.
      return bind(inflater.inflate(R.layout.picture_item, null, false), bindingComponent);
  }
  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<PictureItemBinding>inflate(inflater, R.layout.picture_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PictureItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PictureItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root tag other than layout/picture_item_0, or no tag at all, throws a RuntimeException.
    if (!"layout/picture_item_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PictureItemBinding(bindingComponent, view);
  }
}
