package com.belvavex.smallpartner.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.paging.PagedList;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.base.BasePageAdapter;
import com.belvavex.smallpartner.collections.ItemViewArg;
import com.belvavex.smallpartner.databinding.FragmentFocusMineBinding;
import com.belvavex.smallpartner.model.FocusMineModel;
import com.belvavex.smallpartner.ui.activity.OtherUserDataActivity;
import com.belvavex.smallpartner.ui.view.ItemDecoration;
import com.belvavex.smallpartner.ui.view.viewUtils.ViewUtils;
import com.belvavex.smallpartner.ui.view.viewUtils.annotation.OnClick;
import com.belvavex.smallpartner.viewmodel.FocusMineFragViewModel;

/**
 * 关注我的: the users who follow me, paged; "关 注" on a row follows that user back, a row tap opens
 * their profile. The request goes out in initData when the page becomes visible.
 */
public class FocusMineFragment extends LazyFragment<FragmentFocusMineBinding, FocusMineFragViewModel> {

    @Override
    public int setLayout() {
        return R.layout.fragment_focus_mine;
    }

    @Override
    public Class createViewModel() {
        return FocusMineFragViewModel.class;
    }

    @Override
    public void init() {
        // These draw gray_diliver dividers between the rows.
        getBinding().productsList.addItemDecoration(new ItemDecoration(
                getActivity(),
                getResources().getColor(R.color.gray_diliver),
                1,
                1));
        // The view model supplies the item views, so the row layouts are chosen there.
        final BasePageAdapter adapter = new BasePageAdapter<>(ItemViewArg.of(getViewModel().getItemViews()));
        // Each row is injected as it attaches, which routes its clicks to @OnClick methods such as
        // clickFocus. Recycled rows are injected again on every attach.
        mBinding.productsList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                ViewUtils.inject(view, FocusMineFragment.this);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        mBinding.productsList.setAdapter(adapter);

        mViewModel.mDataLiveData.observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(@Nullable PagedList<Object> objects) {
                adapter.submitList(objects);
                // FocusMineDataSource posts no status, so a new list ends the pull to refresh.
                mViewModel.setRefreshing(false);
            }
        });
    }

    @OnClick(R.id.tv_focusmine)
    public void clickFocus(View view, Object tag) {
        // The tag is the row's FocusMineBean; the view model follows back only when status is 0.
        if (tag instanceof FocusMineModel.FocusMineBean) {
            mViewModel.childClick(view, (FocusMineModel.FocusMineBean) tag);
        }
    }

    @Override
    public void loadData() {
        // A Bundle holding "taUid" opens that user's profile.
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o instanceof Bundle) {
                    // The view model's Bundle is passed on whole under "bundle".
                    Intent intent = new Intent(getActivity(), OtherUserDataActivity.class);
                    intent.putExtra("bundle", (Bundle) o);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // This is called from LazyFragment, not from onCreateView, so the list is requested only
        // when the page becomes visible.
        mViewModel.postParam();
    }
}
