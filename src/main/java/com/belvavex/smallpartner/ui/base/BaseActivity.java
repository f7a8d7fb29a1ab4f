/*
 * Generic base for the app's activities. onCreate does the setup in a fixed order: it binds the
 * layout from setLayout, then binds this activity's click handlers to the root view through
 * ViewUtils. It then gets the view model from ViewModelProviders, scoped to this activity so it
 * outlives configuration changes. Last it calls init and loadData. Both steps can therefore use
 * mBinding and mViewModel. The class also holds one loading dialog, and offers startActivity
 * helpers that pass a single value under the extra "value".
 */
package com.belvavex.smallpartner.ui.base;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.belvavex.smallpartner.BR;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.ui.view.viewUtils.ViewUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.Serializable;

/**
 * Base of the app's screens: binds the layout, creates the view model and sets it as the
 * binding's viewModel variable, then runs init() and loadData().
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends AndroidViewModel> extends AppCompatActivity implements BaseUi {
    protected T mBinding;
    protected V mViewModel;
    private LoadingDialog ld;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLayout is called before anything else is set up, so an override must not use mBinding
        // or mViewModel.
        mBinding = DataBindingUtil.setContentView(this, setLayout());
        ViewUtils.inject(mBinding.getRoot(), this);
        Class<V> clzz = createViewModel();
        // When createViewModel returns null, mViewModel stays null, and the subclass must not use
        // it.
        if (clzz != null) {
            mViewModel = ViewModelProviders.of(this).get(clzz);
            try {
                mBinding.setVariable(BR.viewModel, mViewModel);
            } catch (ClassCastException e) {
                // The layout's viewModel is of another type (LoadUrlActivity's is the page's URL,
                // which the screen sets itself).
            }
        }
        // init runs first so views are ready before loadData subscribes to the view model and
        // starts requests.
        init();
        loadData();
    }

    public T getBinding() {
        return mBinding;
    }

    public V getViewModel() {
        return mViewModel;
    }

    /**
     * Shows the fragment in the container, in place of what it held.
     */
    public void toFragment(int containerId, Fragment fragment) {
        // replace removes any fragment already in the container. A plain commit() throws if the
        // activity's state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    @Override
    public void startActivity(Class activityName, Parcelable value) {
        Intent intent = new Intent(this, activityName);
        // The started screen reads its argument from the extra "value".
        intent.putExtra("value", value);
        startActivity(intent);
    }

    @Override
    public void startActivity(Class activityName, Serializable value) {
        Intent intent = new Intent(this, activityName);
        intent.putExtra("value", value);
        startActivity(intent);
    }

    public void showDialog(String text) {
        // Each call builds a new dialog and overwrites ld, so dismissDialog closes only the one
        // made most recently.
        ld = new LoadingDialog(this);
        ld.setLoadingText(text)
                .setSuccessText(getString(R.string.success))
                .setInterceptBack(true)
                .setLoadSpeed(LoadingDialog.Speed.SPEED_ONE)
                .setRepeatCount(10)
                .setShowTime(10000)
                .show();
    }

    public void dismissDialog() {
        // Calling it before any showDialog does nothing.
        if (ld != null) {
            ld.close();
        }
    }
}
