/*
 * Lists the entries the user has joined that have ended, as a paged list driven by
 * MyJoinsEndedFragViewModel. initComponent wires a divider and a BasePageAdapter, pushes every
 * PagedList from mDataLiveData into the adapter, turns mStatusLiveData into the refreshing flag,
 * and finally calls postParam. loadData watches getActivityChange and opens
 * CompanionDetailsActivity either from a Long value or from a PublishEntity; Integer events are
 * only logged.
 */
package com.belvavex.smallpartner.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.paging.PagedList;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.base.BasePageAdapter;
import com.belvavex.smallpartner.collections.ItemViewArg;
import com.belvavex.smallpartner.databinding.FragmentMySignEndedBinding;
import com.belvavex.smallpartner.model.MyPublishModel;
import com.belvavex.smallpartner.ui.activity.CompanionDetailsActivity;
import com.belvavex.smallpartner.ui.base.BaseFragment;
import com.belvavex.smallpartner.ui.view.ItemDecoration;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.MyJoinsEndedFragViewModel;

import java.io.Serializable;

public class MySignEndedFragment extends BaseFragment<FragmentMySignEndedBinding, MyJoinsEndedFragViewModel> {

    /**
     * The fragment argument representing the section number.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Puts the section number into the arguments bundle so it survives fragment recreation.
     */
    public static MySignEndedFragment newInstance(int sectionNumber) {
        MySignEndedFragment fragment = new MySignEndedFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_my_sign_ended;
    }

    @Override
    public Class createViewModel() {
        return MyJoinsEndedFragViewModel.class;
    }

    @Override
    public void init() {
        initComponent();
    }

    /**
     * 绑定Recyc的布局
     */
    private void initComponent() {

        // Dividers use the gray_diliver color; the trailing 1 arguments go to ItemDecoration
        // unchanged.
        getBinding().productsList.addItemDecoration(new ItemDecoration(getActivity(),
                getResources().getColor(R.color.gray_diliver), 1,
                1));


        BasePageAdapter adapter = new BasePageAdapter(ItemViewArg.of(mViewModel.getItemViews()));

        mBinding.productsList.setAdapter(adapter);

        // Observing with this fragment as owner limits delivery to its active lifecycle and
        // detaches the observer on destroy.
        mViewModel.mDataLiveData.observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(@Nullable PagedList<Object> objects) {

                adapter.submitList(objects);
            }
        });
        mViewModel.mStatusLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Only status 0 sets refreshing to true; every other value, such as 2, clears it.
                if (integer == 0) {
                    mViewModel.setRefreshing(true);
                } else {
                    mViewModel.setRefreshing(false);
                }
            }
        });

        // Called last, once the data and status observers are registered.
        mViewModel.postParam();
    }

    @Override
    public void loadData() {

        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                // The event's runtime type selects the action; String values and any other type
                // fall through and are ignored.
                if (data instanceof Long) {
                    LogUtil.e("itemview click");
                    // The Long itself is handed to the base startActivity as the Serializable
                    // extra for CompanionDetailsActivity.
                    startActivity(CompanionDetailsActivity.class, (Serializable) data);
                } else if (data instanceof Integer) {
                    LogUtil.e("button click");
                } else if (data instanceof MyPublishModel.PublishEntity) {
                    MyPublishModel.PublishEntity data1 = (MyPublishModel.PublishEntity) data;

                    Intent intent = new Intent(getActivity(), CompanionDetailsActivity.class);
                    // All three extras, including ta_uid, are taken from the clicked entity.
                    intent.putExtra("ta_uid", data1.getUid());
                    intent.putExtra("idStr", data1.getIdStr());
                    intent.putExtra("type", data1.getType());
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
