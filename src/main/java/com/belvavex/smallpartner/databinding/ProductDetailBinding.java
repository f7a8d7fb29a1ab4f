/*
 * Binds an EssayDetailViewModel to the product_detail layout, a RelativeLayout that holds one
 * WebView, and reloads that WebView whenever the view model or its observed detail field changes.
 * setViewModel, invalidateAll and field-change callbacks only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later reads and clears those bits under the instance lock,
 * re-registers the listener on the current detail field, and pulls body, css and js from the held
 * value. It hands them, with the view model's JS object, to BindginWebViewConfig.loadData. The
 * static inflate and bind methods are how callers obtain an instance.
 */
package com.belvavex.smallpartner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvavex.smallpartner.model.ZhihuDetailModel;
import com.belvavex.smallpartner.viewmodel.EssayDetailViewModel;

public class ProductDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.webkit.WebView mboundView1;

  // variables
  @Nullable
  private EssayDetailViewModel mViewModel;

  /**
   * Dirty bits: 0x1 means the observed detail field changed, 0x2 means a new view model was set,
   * and 0x4 means a full invalidation. The constructor's call to invalidateAll replaces this
   * starting value with 4.
   */
  private long mDirtyFlags = -1;
  public ProductDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 reserves one observable-field slot, localFieldId 0, which executeBindings uses to
    // register the detail field.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tags set during inflation; bind has already checked the root tag before this
    // constructor runs.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.webkit.WebView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending bits are replaced by the single full-invalidation
      // bit, which the 0x7 mask in executeBindings still matches.
      mDirtyFlags = 4;
    }
    requestRebind();
  }
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is handled; any other id returns false so the caller knows the variable
    // was not taken. A non-null value of another type throws ClassCastException on this cast.
    if (2 == variableId) {
      setViewModel((EssayDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable EssayDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 alone is enough to make the next executeBindings pass reload the WebView, because
      // that pass tests the 0x7 mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Nullable
  public EssayDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelZhihuDetail((ObservableField<ZhihuDetailModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelZhihuDetail(ObservableField<ZhihuDetailModel> ViewModelZhihuDetail, int fieldId) {
    // Only fieldId 0 marks the binding dirty with bit 0x1; returning true tells the base class a
    // rebind is needed, while other ids are ignored.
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
      // Snapshot and clear happen in one locked step, so a change that arrives during this pass
      // sets fresh bits and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EssayDetailViewModel.JSObject viewModelJS = null;
    android.databinding.ObservableField<com.belvavex.smallpartner.model.ZhihuDetailModel> viewModelZhihuDetail = null;
    com.belvavex.smallpartner.model.ZhihuDetailModel viewModelZhihuDetailGet = null;
    java.util.List<java.lang.String> viewModelZhihuDetailBodyCss = null;
    java.lang.String viewModelZhihuDetailBodyBody = null;
    java.util.List<java.lang.String> viewModelZhihuDetailBodyJs = null;
    com.belvavex.smallpartner.viewmodel.EssayDetailViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.JSObject
          viewModelJS = viewModel.getJSObject();
          // read viewModel.zhihuDetail
          viewModelZhihuDetail = viewModel.getZhihuDetail();
        }
        // Points slot 0 at the current detail field so that later changes to it reach
        // onFieldChange; this runs even when viewModelZhihuDetail is null.
        updateRegistration(0, viewModelZhihuDetail);


        if (viewModelZhihuDetail != null) {
          // read viewModel.zhihuDetail.get()
          viewModelZhihuDetailGet = viewModelZhihuDetail.get();
        }


        // With no view model, no field or an empty field, body, css and js stay null and loadData
        // still runs with those nulls; for example, setViewModel(null) still reloads the WebView.
        if (viewModelZhihuDetailGet != null) {
          // read viewModel.zhihuDetail.get().css
          viewModelZhihuDetailBodyCss = viewModelZhihuDetailGet.getCss();
          // read viewModel.zhihuDetail.get().body
          viewModelZhihuDetailBodyBody = viewModelZhihuDetailGet.getBody();
          // read viewModel.zhihuDetail.get().js
          viewModelZhihuDetailBodyJs = viewModelZhihuDetailGet.getJs();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        com.belvavex.smallpartner.bindingconfig.BindginWebViewConfig.loadData(this.mboundView1, viewModelZhihuDetailBodyBody, viewModelZhihuDetailBodyCss, viewModelZhihuDetailBodyJs, viewModelJS);
    }
  }
  /**
   * Inflates the product_detail layout and returns its ProductDetailBinding.
   */
  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ProductDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.belvavex.smallpartner.R.layout.product_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attaches nothing, then validates and wraps the root through
    // bind.
    return bind(inflater.inflate(com.belvavex.smallpartner.R.layout.product_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProductDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the layout tag written at inflation, so a view from another layout fails
    // here with its tag in the message instead of failing with a cast error in the constructor.
    if (!"layout/product_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ProductDetailBinding(bindingComponent, view);
  }
}
