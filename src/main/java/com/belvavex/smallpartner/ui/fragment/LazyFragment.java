/*
 * Inflates the data-binding layout that a subclass names, gets a fragment-scoped ViewModel of the
 * class the subclass returns, binds it as the layout's viewModel variable, and then runs the
 * subclass hooks init and loadData. The subclass's initData is held back until two flags are both
 * true: isPrepared, set in onActivityCreated, and isVisible, set by setUserVisibleHint, which a
 * pager calls as its current page changes. The class also offers a loading dialog and activity
 * starts that carry one extra named "value".
 */
package com.belvavex.smallpartner.ui.fragment;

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
import com.belvavex.smallpartner.ui.base.BaseUi;
import com.belvavex.smallpartner.ui.view.viewUtils.ViewUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.Serializable;

/**
 * Description :  fragment懒加载
 */

public abstract class LazyFragment<T extends ViewDataBinding,V extends AndroidViewModel> extends Fragment implements BaseUi {
    /**
     * Set in onAttach and used as the Context for the Intents built by both startActivity
     * overloads.
     */
    protected Context mContext;
    protected T mBinding;
    private View mView;
    protected V mViewModel;
    private LoadingDialog ld;
    /**
     * 是否可见状态
     */
    protected boolean isVisible;
    /**
     * 标志位，View是否初始化完成
     */
    private boolean isPrepared;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, setLayout(), container, false);
        mView = mBinding.getRoot();
        ViewUtils.inject(mView, this);
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so later get calls
        // with the same class return this same instance.
        mViewModel = (V) ViewModelProviders.of(this).get(createViewModel());
        initViewModel();
        init();
        loadData();
        return mView;
    }

    /**
     * Only when createViewModel returns a class does this fetch the ViewModel and set it as the
     * layout's viewModel variable; with null the binding variable is left unset.
     */
    private void initViewModel() {
        Class<V> clzz = createViewModel();
        if (clzz != null) {
            mViewModel = (V) ViewModelProviders.of(this).get(createViewModel());
            mBinding.setVariable(BR.viewModel, mViewModel);
        }
    }

    public T getBinding(){
        return mBinding;
    }

    public V getViewModel(){
        return mViewModel;
    }

    @Override
    public void startActivity(Class activityName, Parcelable value) {
        Intent intent = new Intent(mContext,activityName);
        intent.putExtra("value",value);
        startActivity(intent);
    }

    @Override
    public void startActivity(Class activityName, Serializable value) {
        Intent intent = new Intent(mContext,activityName);
        intent.putExtra("value",value);
        startActivity(intent);
    }

    /**
     * Each call makes a new LoadingDialog and overwrites ld, so dismissDialog closes only the
     * latest one. The back key is intercepted, and the show time is set to 10000 ms.
     */
    public void showDialog(String text){
        ld = new LoadingDialog(getActivity());
        ld.setLoadingText(text)
                .setSuccessText(getString(R.string.success))
                .setInterceptBack(true)
                .setLoadSpeed(LoadingDialog.Speed.SPEED_ONE)
                .setRepeatCount(10)
                .setShowTime(10000)
                .show();

    }

    public void dismissDialog(){
        // The null check lets dismissDialog run before showDialog has ever been called.
        if(ld != null){
            ld.close();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //此处模拟Fragment的生命周期
        isPrepared = true;
        // Covers a page that was already marked visible before its view existed: isVisible is
        // true, so initData runs now.
        lazyLoad();
    }

    /**
     * Can arrive before onCreateView, so lazyLoad also needs isPrepared. Example: a pager marks
     * this page visible first (isVisible true, isPrepared false, so nothing loads), and
     * onActivityCreated later sets isPrepared and loads.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }
    private void onVisible(){
        lazyLoad();
    }

    /**
     * Empty hook that subclasses can override to react when the page is hidden.
     */
    protected void onInvisible(){}
    private void lazyLoad(){
        // Neither flag is reset after loading, so initData runs again every time a prepared page
        // becomes visible again.
        if(isVisible && isPrepared){
            initData();
        }
    }

    protected abstract void initData();
}
