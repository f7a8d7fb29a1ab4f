/*
 * Shows the user's ongoing published entries as a paged list and reacts to events coming from its
 * view model. initComponent adds a divider, builds a BasePageAdapter from the view model's item
 * views, and feeds each new PagedList from mDataLiveData into it. It also maps mStatusLiveData
 * onto the refreshing flag, then calls postParam. loadData observes getActivityChange: strings
 * "start" and "complete" show and dismiss a dialog, and a PublishEntity opens
 * CompanionDetailsActivity.
 */
package com.belvavex.smallpartner.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.paging.PagedList;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.base.BasePageAdapter;
import com.belvavex.smallpartner.collections.ItemViewArg;
import com.belvavex.smallpartner.databinding.FragmentPublishGoingBinding;
import com.belvavex.smallpartner.model.MyPublishModel;
import com.belvavex.smallpartner.ui.activity.CompanionDetailsActivity;
import com.belvavex.smallpartner.ui.base.BaseFragment;
import com.belvavex.smallpartner.ui.view.ItemDecoration;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.MyPublishGoingFragViewModel;

public class MyPublishGoingFragment extends BaseFragment<FragmentPublishGoingBinding, MyPublishGoingFragViewModel> {

    /**
     * The fragment argument representing the section number.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Stores the section number in the arguments bundle under ARG_SECTION_NUMBER, which the
     * framework keeps when it recreates the fragment.
     */
    public static MyPublishGoingFragment newInstance(int sectionNumber) {
        MyPublishGoingFragment fragment = new MyPublishGoingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_publish_going;
    }

    @Override
    public Class createViewModel() {
        return MyPublishGoingFragViewModel.class;
    }

    @Override
    public void init() {
        initComponent();
    }

    private void initComponent() {
        // Rows are separated with the gray_diliver color; the two trailing 1 arguments are passed
        // to ItemDecoration as they stand.
        getBinding().productsList.addItemDecoration(new ItemDecoration(getActivity(),
                getResources().getColor(R.color.gray_diliver), 1,
                1));
        // The adapter takes its row bindings from mViewModel.getItemViews() wrapped by
        // ItemViewArg.of.
        BasePageAdapter adapter = new BasePageAdapter(ItemViewArg.of(mViewModel.getItemViews()));
        mBinding.productsList.setAdapter(adapter);
        // Both observers use this fragment as lifecycle owner, so updates arrive only while it is
        // started and the observers are removed when it is destroyed.
        mViewModel.mDataLiveData.observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(@Nullable PagedList<Object> objects) {
                // Each new PagedList replaces the one the adapter was showing.
                adapter.submitList(objects);
            }
        });
        mViewModel.mStatusLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // A status of 0 turns the refreshing flag on; any other value, for example 1,
                // turns it off.
                if (integer == 0) {
                    mViewModel.setRefreshing(true);
                } else {
                    mViewModel.setRefreshing(false);
                }
            }
        });

        // The parameters are posted only after both observers are in place.
        mViewModel.postParam();
    }

    @Override
    public void loadData() {
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Events arrive as plain Objects, so the branch is chosen by runtime type; Long
                // and Integer events are only logged, and strings other than "start" or "complete"
                // do nothing.
                if (o instanceof Long) {
                    LogUtil.e("itemview click");
                } else if (o instanceof Integer) {
                    LogUtil.e("button click");
                } else if (o instanceof String) {
                    switch ((String) o) {
                        case "start":
                            showDialog("加载中");
                            break;
                        case "complete":
                            dismissDialog();
                            break;
                    }
                } else if (o instanceof MyPublishModel.PublishEntity) {
                    MyPublishModel.PublishEntity data = (MyPublishModel.PublishEntity) o;
                    Intent intent = new Intent(getActivity(), CompanionDetailsActivity.class);
                    // ta_uid comes from MyApp.getUser_2() rather than from the clicked entity,
                    // while idStr and type are read from the entity.
                    intent.putExtra("ta_uid", MyApp.getUser_2().getUid());
                    intent.putExtra("idStr", data.getIdStr());
                    intent.putExtra("type", data.getType());
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
