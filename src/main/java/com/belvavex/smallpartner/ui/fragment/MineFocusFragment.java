/*
 * Shows the followed users as a paged RecyclerView list and lets the user cancel a follow from a
 * row's button. The ViewModel's paged LiveData feeds the adapter, and its status LiveData drives
 * the refreshing flag. The first request (postParam) waits for LazyFragment's initData, so it is
 * sent only once the view is prepared and the page is visible. loadData subscribes to the
 * ViewModel's event stream to show or hide a loading dialog and to open another user's profile.
 */
package com.belvavex.smallpartner.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.paging.PagedList;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.base.BasePageAdapter;
import com.belvavex.smallpartner.collections.ItemViewArg;
import com.belvavex.smallpartner.databinding.FragmentMineFocusBinding;
import com.belvavex.smallpartner.model.MineFocusModel;
import com.belvavex.smallpartner.ui.activity.OtherUserDataActivity;
import com.belvavex.smallpartner.ui.view.ItemDecoration;
import com.belvavex.smallpartner.ui.view.viewUtils.ViewUtils;
import com.belvavex.smallpartner.ui.view.viewUtils.annotation.OnClick;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.MineFocusFragViewModel;

public class MineFocusFragment extends LazyFragment<FragmentMineFocusBinding,MineFocusFragViewModel> {
    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    public MineFocusFragment() {
    }

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static MineFocusFragment newInstance(int sectionNumber) {
        MineFocusFragment fragment = new MineFocusFragment();
        Bundle args = new Bundle();
        // The section number is stored in the arguments Bundle, which the framework restores when
        // the fragment is recreated.
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mine_focus;
    }

    @Override
    public Class createViewModel() {
        return MineFocusFragViewModel.class;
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
        // Rows are created by the adapter after the fragment's own injection in onCreateView, so
        // each row view is passed to ViewUtils.inject as it attaches; a recycled view that
        // attaches again is injected again.
        mBinding.productsList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                ViewUtils.inject(view,MineFocusFragment.this);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        mBinding.productsList.setAdapter(adapter);

        // Observing with this as the lifecycle owner ties the subscription to the fragment's
        // lifecycle. Each new PagedList is handed to the adapter with submitList.
        mViewModel.mDataLiveData.observe(this, new Observer<PagedList<Object>>() {
        @Override
        public void onChanged(@Nullable PagedList<Object> objects) {
            adapter.submitList(objects);
            }
        });

        mViewModel.mStatusLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer status) {
                // Status 0 turns refreshing on and any other value turns it off. For example, 0
                // gives setRefreshing(true) and 1 gives setRefreshing(false).
                if (status == 0) {
                    mViewModel.setRefreshing(true);
                } else {
                    mViewModel.setRefreshing(false);
                }
            }
        });
    }

    @OnClick(R.id.tv_cancalfocus)
    public void clickUserphoto(View view,Object tag){
        // The tag holds the row's data. Taps whose tag is not a MineFocusBean are ignored, and so
        // are taps whose uid matches the logged-in user's uid, compared without regard to case.
        if(tag != null && tag instanceof MineFocusModel.MineFocusBean){
            MineFocusModel.MineFocusBean data = (MineFocusModel.MineFocusBean) tag;
            LogUtil.e("uid:" + data.getUid());
            //如果不是自己
            if(!data.getUid().equalsIgnoreCase(MyApp.getUser_2().getUid())){
                mViewModel.cancelFocus(data.getUid());
            }
        }
    }

    @Override
    public void loadData() {
        // Events arrive as plain Objects and are told apart by runtime type. Long and Integer are
        // only logged. The String "start" shows the dialog, "complete" closes it, and other
        // strings are ignored. A Bundle is passed under the extra "bundle" to
        // OtherUserDataActivity.
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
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
                }else if(o instanceof Bundle){
                    Bundle bundle = (Bundle) o;
                    Intent intent = new Intent(getActivity(),OtherUserDataActivity.class);
                    intent.putExtra("bundle",bundle);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e(" MineFocusFragment initData");
    }

    @Override
    protected void initData() {
        // Called from LazyFragment.lazyLoad, so the request is posted again each time the page
        // becomes visible.
        mViewModel.postParam();
    }
}
