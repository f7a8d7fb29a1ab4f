/*
 * Shows a single image whose URL arrives in the "value" extra; it uses no view model and binds the
 * URL string straight into the layout.
 */
package com.belvavex.smallpartner.ui.activity;

import android.arch.lifecycle.AndroidViewModel;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.ActivityImageBinding;
import com.belvavex.smallpartner.ui.base.BaseActivity;

public class ImageActivity extends BaseActivity<ActivityImageBinding, AndroidViewModel> {
    @Override
    public int setLayout() {
        return R.layout.activity_image;
    }

    @Override
    public void init() {

    }

    @Override
    public Class<AndroidViewModel> createViewModel() {
        // No view model class is supplied, so the layout is driven only by the URL bound in
        // loadData.
        return null;
    }

    @Override
    public void loadData() {
        String imageUrl=getIntent().getStringExtra("value");
        getBinding().setViewModel(imageUrl);
    }
}
