/*
 * The fragment version of BaseActivity. onCreateView inflates the binding, binds click handlers
 * through ViewUtils and gets a fragment-scoped view model. It then runs init and loadData, so both
 * run each time the fragment's view is created, not once per fragment. Unlike BaseActivity,
 * setVariable is not wrapped in a catch here. The layout's viewModel variable must therefore
 * accept V. The startActivity helpers and the loading dialog need the fragment to be attached.
 */
package com.belvavex.smallpartner.ui.base;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvavex.smallpartner.BR;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.ui.view.viewUtils.ViewUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.Serializable;

/**
 * Base of the app's tab and list fragments, as BaseActivity is of its screens.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends AndroidViewModel> extends Fragment implements BaseUi {
    protected Context mContext;
    protected T mBinding;
    protected V mViewModel;
    private LoadingDialog ld;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set in onAttach, which comes before onCreateView. The startActivity helpers build their
        // intents from it.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The container supplies only layout parameters; the fragment manager attaches the
        // returned view itself.
        mBinding = DataBindingUtil.inflate(inflater, setLayout(), container, false);
        View view = mBinding.getRoot();
        ViewUtils.inject(view, this);
        Class<V> clzz = createViewModel();
        if (clzz != null) {
            // Scoped to this fragment, so a rebuilt view gets back the same view model while the
            // fragment lives.
            mViewModel = ViewModelProviders.of(this).get(clzz);
            mBinding.setVariable(BR.viewModel, mViewModel);
        }
        init();
        loadData();
        return view;
    }

    public T getBinding() {
        return mBinding;
    }

    public V getViewModel() {
        return mViewModel;
    }

    @Override
    public void startActivity(Class activityName, Parcelable value) {
        Intent intent = new Intent(mContext, activityName);
        intent.putExtra("value", value);
        startActivity(intent);
    }

    @Override
    public void startActivity(Class activityName, Serializable value) {
        Intent intent = new Intent(mContext, activityName);
        intent.putExtra("value", value);
        startActivity(intent);
    }

    public void showDialog(String text) {
        // Built from getActivity(), which returns null once the fragment is detached.
        ld = new LoadingDialog(getActivity());
        ld.setLoadingText(text)
                .setSuccessText(getString(R.string.success))
                .setInterceptBack(true)
                .setLoadSpeed(LoadingDialog.Speed.SPEED_ONE)
                .setRepeatCount(10)
                .setShowTime(10000)
                .show();
    }

    public void dismissDialog() {
        if (ld != null) {
            ld.close();
        }
    }
}
