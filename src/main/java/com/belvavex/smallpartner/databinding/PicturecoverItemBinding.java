/*
 * Binds the picturecover_item layout to one MyAlbumBean and shows the album's cover image, name, a
 * count line and a level line. setViewModel sets bit 0x1 and requests a rebind. executeBindings
 * then reads count, photo, name and isstr, builds the two derived strings from resources and
 * writes all four child views. The strings come from the views' own Resources, and a null bean
 * leaves every read at its default, so the views get fallback values.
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
import com.belvavex.smallpartner.bindingconfig.BindingImageViewConfig;
import com.belvavex.smallpartner.model.MyAlbumBean;

public class PicturecoverItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, all five views are located through their binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final ImageView ivPic;
  @NonNull
  public final LinearLayout llMyalumn;
  @NonNull
  public final TextView tvLevel;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNums;
  // variables
  @Nullable
  private MyAlbumBean mViewModel;

  // runtime
  private long mDirtyFlags = -1;

  public PicturecoverItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots: the root LinearLayout at index 0, then ivPic, tvName, tvNums and tvLevel at 1 to
    // 4.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.ivPic = (ImageView) bindings[1];
    this.ivPic.setTag(null);
    this.llMyalumn = (LinearLayout) bindings[0];
    // The root and each child have their tags cleared after mapping.
    this.llMyalumn.setTag(null);
    this.tvLevel = (TextView) bindings[4];
    this.tvLevel.setTag(null);
    this.tvName = (TextView) bindings[2];
    this.tvName.setTag(null);
    this.tvNums = (TextView) bindings[3];
    this.tvNums.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1 bit with 0x2 alone; both bits fall inside the 0x3 mask, so
        // the next pass still writes everything.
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
      setViewModel((MyAlbumBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1, notifies listeners of property 2 and schedules a pass. The bean is read at that
   * pass, not here, so later changes inside the same bean appear only after another set or an
   * invalidateAll.
   */
  public void setViewModel(@Nullable MyAlbumBean ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Nullable
  public MyAlbumBean getViewModel() {
    return mViewModel;
  }

  /**
   * Bean fields are not observed, so no callback can mark anything dirty.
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
    // The flags are copied and zeroed under the lock, so a concurrent setViewModel is kept for the
    // next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelCount = null;
    java.lang.String viewModelPhoto = null;
    java.lang.String viewModelName = null;
    java.lang.String viewModelNumsAndroidStringZhang = null;
    // A null bean leaves count, photo and name null and isstr false.
    boolean viewModelIsstr = false;
    java.lang.String viewModelLevelAndroidStringGongkaiViewModelLevelAndroidStringShimi = null;
    com.belvavex.smallpartner.model.MyAlbumBean viewModel = mViewModel;

    // Inside the 0x3 mask the bean is read once, and the count text is built by string
    // concatenation. For example, count "12" followed by the zhang string T gives "12T", and a
    // null count gives "null" followed by T.
    if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.count
                viewModelCount = viewModel.getCount();
                // read viewModel.photo
                viewModelPhoto = viewModel.getPhoto();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.isstr
                viewModelIsstr = viewModel.isIsstr();
            }
        // isstr true picks R.string.gongkai for tvLevel; false, or a null bean, picks
        // R.string.shimi. Bits 0x8 and 0x4 record that choice in the local copy only.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelIsstr) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
                // read viewModel.count + @string/zhang
                viewModelNumsAndroidStringZhang = (viewModelCount) + (tvNums.getResources().getString(R.string.zhang));

                // read viewModel.isstr ? @string/gongkai : @string/shimi
                viewModelLevelAndroidStringGongkaiViewModelLevelAndroidStringShimi = viewModelIsstr ? tvLevel.getResources().getString(R.string.gongkai) : tvLevel.getResources().getString(R.string.shimi);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Passes the cover path, which may be null, with the int 10 and the bg_place drawable, so
        // the int overload of loadImage is used here where picture_item uses the boolean one.
        BindingImageViewConfig.loadImage(this.ivPic, viewModelPhoto, 10, getDrawableFromResource(this.ivPic, com.belvavex.smallpartner.R.drawable.bg_place));
        // All three labels go through TextViewBindingAdapter.setText, so a null name reaches
        // tvName as null text.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, viewModelLevelAndroidStringGongkaiViewModelLevelAndroidStringShimi);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNums, viewModelNumsAndroidStringZhang);
    }
  }
  @NonNull
  public static PicturecoverItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PicturecoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflated without a parent, then checked by bind against the picturecover_item tag.
      return bind(inflater.inflate(R.layout.picturecover_item, null, false), bindingComponent);
  }
  @NonNull
  public static PicturecoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PicturecoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates the picturecover_item layout and creates the binding, attaching
      // it only when attachToRoot is true.
      return DataBindingUtil.<PicturecoverItemBinding>inflate(inflater, R.layout.picturecover_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PicturecoverItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PicturecoverItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A mismatched or missing root tag throws before any view is cast, so the constructor never
    // sees a foreign layout.
    if (!"layout/picturecover_item_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PicturecoverItemBinding(bindingComponent, view);
  }
}
