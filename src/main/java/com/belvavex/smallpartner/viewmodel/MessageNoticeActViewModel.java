/*
 * Backs a list screen of message notices. Posting a parameter object to mParamsLiveData makes the
 * repository turn it into a Listing, and the status and paged-data LiveData are switched to that
 * Listing. Nothing loads until postParam or onRefresh runs while one of those outputs is observed.
 * Taps become values on the base class's activity-change channel: a Bundle for a row, the view id
 * for the header's left button, and the entity itself for a child button. A separate direct
 * request path fills the base item list through updateList.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.paging.PagedList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.MessNotice;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.MessageNoticeService;
import com.belvavex.smallpartner.paging.Listing;
import com.belvavex.smallpartner.paging.MessageNoticeDataSource;
import com.belvavex.smallpartner.repository.PagekeyRepository;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.base.BaseRefreshViewModel;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageNoticeActViewModel extends BaseRefreshViewModel {


    /**
     * Built once, with the network executor and a MessageNoticeDataSource; every params object is
     * handed to its postOfParams to obtain the Listing.
     */
    private final PagekeyRepository mPageRepository;
    private final Executor mNetworkIO;
    /**
     * Input of the paging chain; each setValue, even with equal content, passes through map and
     * produces another Listing.
     */
    private MutableLiveData<JSONObject> mParamsLiveData;
    /**
     * Null until the first params object is posted, because switchMap has no source Listing before
     * then.
     */
    public LiveData<Integer> mStatusLiveData;
    public LiveData<PagedList<Object>> mDataLiveData;


    /**
     * The item layout id goes to the base class as the row layout for this list.
     */
    public MessageNoticeActViewModel(@NonNull Application application) {
        super(application, R.layout.messagenotice_item);
        mParamsLiveData = new MutableLiveData();
        mNetworkIO = ((MyApp) getApplication()).getExecutors().networkIO();
        mPageRepository = new PagekeyRepository(mNetworkIO, new MessageNoticeDataSource());
        // Must come after mParamsLiveData is assigned, since Transformations.map subscribes to it
        // here; mPageRepository is only read later, inside apply.
        initFetchFromNet();
    }

    /**
     * 这里参数设置数据源
     */
    private void initFetchFromNet() {
        // One mediator is shared by both switchMaps, so each posted params object triggers one
        // postOfParams call, and status and pages come from the same Listing.
        LiveData<Listing> repoResult = Transformations.map(mParamsLiveData, new Function<JSONObject, Listing>() {
            @Override
            public Listing apply(JSONObject input) {
                return mPageRepository.postOfParams(input);
            }
        });

        // When a new Listing arrives, switchMap detaches the previous Listing's status, so an
        // older load no longer reaches the screen.
        mStatusLiveData = Transformations.switchMap(repoResult, new Function<Listing, LiveData<Integer>>() {
            public LiveData<Integer> apply(Listing repoResult) {
                return repoResult.status;
            }
        });


        mDataLiveData = Transformations.switchMap(repoResult, new Function<Listing, LiveData<PagedList<Object>>>() {
            public LiveData<PagedList<Object>> apply(Listing repoResult) {
                return repoResult.pageList;
            }
        });

    }

    /**
     * Uses setValue, so it must be called on the main thread; every call starts a fresh load with
     * newly built params.
     */
    public void postParam() {
        mParamsLiveData.setValue(getParams());
    }

    @Override
    public void onRefresh() {
        postParam();
    }

    /**
     * @return 获取请求参数
     */
    private JSONObject getParams() {
        // Holds only the current user's uid; if put throws, the trace is printed and an object
        // without uid is returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", MyApp.getUser_2().getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonObject.toString());
        return jsonObject;
    }


    /**
     * Requires mDataLiveData to already hold a list, which needs params posted and the data
     * observed.
     */
    @Override
    public void onItemClick(View view, int position, Object item) {
        // A notice row opens its detail (MessNoticeDetailActivity's extras), which marks it read.
        Object o = mDataLiveData.getValue().get(position);
        // Looks up the row by position in the current paged list and ignores the item argument; a
        // null placeholder or any other type fails instanceof, so nothing happens.
        if (o instanceof MessNotice.MessResult) {
            MessNotice.MessResult messResult = (MessNotice.MessResult) o;
            Bundle bundle = new Bundle();
            bundle.putString("title", messResult.getTitle());
            bundle.putString("content", messResult.getContent());
            bundle.putString("time", messResult.getCrtime());
            bundle.putString("mid", messResult.getMid());
            // The same channel also carries the header id from onClick and the entity from
            // childClick, so its observer has to branch on the value's type.
            getActivityChange().setValue(bundle);
        }
    }


    /**
     * 获取数据 实现类
     */
    private void fetchFromeNetwork() {
        // Always asks for page 1 with 10 rows, whereas the paged path sends only uid.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", MyApp.getUser_2().getUid());
            jsonObject.put("pageNum", 1);
            jsonObject.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonObject.toString());

        final String uid = MyApp.getUser_2().getUid();
        final String md5 = SharedPreUtil.getString(getApplication(), "token", "");

        // The body is the JSON text; start and end are signalled with the strings "start" and
        // "complete" on the activity-change channel, and a failure shows msg as a short toast.
        mHttpRequest.createService(MessageNoticeService.class).selectMegByUser(jsonObject.toString()).enqueue(new HttpServiceCallback<MessNotice>() {
            @Override
            public void onHttpSuccess(MessNotice data, String msg) {
                LogUtil.e("DataList().size()=" + data.getResultList());
                updateList(data);
            }

            @Override
            public void onHttpFaile(int code, String msg) {
                super.onHttpFaile(code, msg);
                LogUtil.e(code + ":" + msg);
                ToastUtil.showShortToast(msg);
            }

            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
                getActivityChange().setValue("complete");
            }

            @Override
            public void onHttpStart() {
                super.onHttpStart();
                getActivityChange().setValue("start");
            }
        });

    }

    /**
     * Clears the base list, then prepares every entry. Each entry gets a listener that calls
     * childClick with that entry captured, plus an icon chosen by status.
     */
    public void updateList(MessNotice data) {
        clear();
        for (final MessNotice.MessResult entity : data.getResultList()) {
            entity.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    childClick(v, entity);
                }
            });
            // Example: status "0" gets xiaoxi_weidu, while "1" or null gets xiaoxi_yiidu, since
            // "0".equalsIgnoreCase(null) is false.
            if ("0".equalsIgnoreCase(entity.getStatus())) {
                entity.setImageid(R.drawable.xiaoxi_weidu);
            } else {
                entity.setImageid(R.drawable.xiaoxi_yiidu);
            }
        }
        // Added after the loop, so listeners and icons are already set when the entries reach the
        // list.
        items.addAll(data.getResultList());
    }

    /**
     * 点击子item 子item 点击事件处理
     *
     * @param data
     */
    public void childClick(View view, MessNotice.MessResult data) {
        LogUtil.e(view.getId() + "," + data.getContent());
        // Only rl_seeline reacts, passing the whole entity on; other ids are just logged.
        switch (view.getId()) {
            case R.id.rl_seeline:
                getActivityChange().setValue(data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the header's left button is handled; any other id is ignored.
        switch (view.getId()) {
            case R.id.layout_header_left:
                getActivityChange().setValue(view.getId());
                break;
        }
    }

}
