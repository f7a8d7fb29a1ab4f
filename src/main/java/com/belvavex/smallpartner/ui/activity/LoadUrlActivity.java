/*
 * Loads a fixed page: the address is the configured host with a fixed relative path appended, it
 * is bound into the layout in init, and loadData does nothing.
 */
package com.belvavex.smallpartner.ui.activity;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.constant.UrlPath;
import com.belvavex.smallpartner.databinding.ActivityLoadUrlBinding;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

public class LoadUrlActivity extends BaseActivity<ActivityLoadUrlBinding, BaseViewModel> {
    @Override
    public int setLayout() {
        return R.layout.activity_load_url;
    }

    @Override
    public void init() {
        // The path is joined to the host with no separator added, so any slash between them has to
        // come from the host value.
        String url=UrlPath.host+"sorder/test.html";
        getBinding().setViewModel(url);
    }

    @Override
    public Class<BaseViewModel> createViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public void loadData() {

    }
}
