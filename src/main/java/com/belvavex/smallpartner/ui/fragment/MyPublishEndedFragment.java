/*
 * Shows the current user's ended publications as a paged RecyclerView list, fed by the ViewModel's
 * paged LiveData, with its status LiveData driving the refreshing flag. Unlike the lazy fragment,
 * it extends BaseFragment and sends the first request (postParam) directly at the end of init,
 * after both observers are attached. loadData listens to the ViewModel's event stream to show or
 * hide a loading dialog and to open CompanionDetailsActivity for a tapped entry.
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
import com.belvavex.smallpartner.databinding.FragmentPublishEndedBinding;
import com.belvavex.smallpartner.model.MyPublishModel;
import com.belvavex.smallpartner.ui.activity.CompanionDetailsActivity;
import com.belvavex.smallpartner.ui.base.BaseFragment;
import com.belvavex.smallpartner.ui.view.ItemDecoration;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.MyPublishEndedFragViewModel;

public class MyPublishEndedFragment extends BaseFragment<FragmentPublishEndedBinding,MyPublishEndedFragViewModel> {
    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    public MyPublishEndedFragment() {
    }

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static MyPublishEndedFragment newInstance(int sectionNumber) {
        MyPublishEndedFragment fragment = new MyPublishEndedFragment();
        Bundle args = new Bundle();
        // The section number is stored in the arguments Bundle, which the framework restores when
        // the fragment is recreated.
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_publish_ended;
    }

    @Override
    public Class createViewModel() {
        return MyPublishEndedFragViewModel.class;
    }

    @Override
    public void init() {
        initComponent();
    }

    private void initComponent() {
        getBinding().productsList.addItemDecoration(new ItemDecoration(
                getActivity(),
                getResources().getColor(R.color.gray_diliver),
                1,
                1));

        final BasePageAdapter adapter = new BasePageAdapter<>(ItemViewArg.of(getViewModel().getItemViews()));
        // No child-attach injection is set up here, unlike the focus list.
        mBinding.productsList.setAdapter(adapter);

        // Each new PagedList emitted while the fragment is active is handed to the adapter.
        mViewModel.mDataLiveData.observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(@Nullable PagedList<Object> objects) {
                adapter.submitList(objects);
            }
        });

        mViewModel.mStatusLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer status) {
                // Status 0 turns refreshing on and any other value turns it off.
                if (status == 0) {
                    mViewModel.setRefreshing(true);
                } else {
                    mViewModel.setRefreshing(false);
                }
            }
        });

        // Sent once from init rather than on each visibility change.
        mViewModel.postParam();
    }

    @Override
    public void loadData() {
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Long and Integer events are only logged. The Strings "start" and "complete"
                // toggle the dialog. A PublishEntity opens its detail screen.
                if (o instanceof Long) {
                    LogUtil.e("itemview click");
                }else if(o instanceof Integer){
                    LogUtil.e("button click");
                }else if(o instanceof String){
                    switch ((String)o){
                        case "start":
                            showDialog("加载中");
                            break;
                        case "complete":
                            dismissDialog();
                            break;
                    }
                }else if(o instanceof MyPublishModel.PublishEntity){
                    MyPublishModel.PublishEntity publishEntity = (MyPublishModel.PublishEntity) o;
                    Intent intent = new Intent(getActivity(),CompanionDetailsActivity.class);
                    // ta_uid is filled with the logged-in user's uid from MyApp, not with a value
                    // taken from the entity.
                    intent.putExtra("ta_uid",MyApp.getUser_2().getUid());
                    intent.putExtra("idStr",publishEntity.getIdStr());
                    intent.putExtra("type",publishEntity.getType());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the superclass's onResume.
        super.onResume();
    }

}
