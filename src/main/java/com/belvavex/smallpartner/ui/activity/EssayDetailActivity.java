/*
 * Shows a detail screen for one item: the id from the "value" extra goes to the view model, and
 * image URLs that the view model emits open ImageActivity.
 */
package com.belvavex.smallpartner.ui.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.ProductDetailBinding;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.viewmodel.EssayDetailViewModel;

public class EssayDetailActivity extends BaseActivity<ProductDetailBinding,EssayDetailViewModel> {
  @Override public int setLayout() {
    return R.layout.product_detail;
  }

  @Override public void init() {
    // Falls back to -1 when the launching intent has no "value" extra, so the view model then
    // receives -1 instead of an id.
    long zhihuStoriesId=getIntent().getLongExtra("value",-1L);
    getBinding().setViewModel(mViewModel);
    mViewModel.setZhihuItemId(zhihuStoriesId);
  }

  @Override public Class<EssayDetailViewModel> createViewModel() {
    return EssayDetailViewModel.class;
  }

  @Override public void loadData() {
    mViewModel.getActivityChange().observe(this, new Observer() {
      @Override public void onChanged(@Nullable Object o) {
            // Only String events are acted on; any other type emitted on this stream is ignored.
            if(o instanceof String){
              String url= (String) o;
              startActivity(ImageActivity.class,url);
            }
      }
    });
  }
}
