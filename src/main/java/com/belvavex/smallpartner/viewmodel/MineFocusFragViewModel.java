/*
 * Backs a paged list of users tied to the current user, loaded through a MineFocusDataSource. A
 * uid-only params object, posted by postParam or onRefresh, is mapped by the repository to a
 * Listing, and that Listing's status and pages feed the two public LiveData. cancelFocus sends a
 * removal request and, on success, reposts the params so the list reloads. A row tap sends that
 * user's uid in a Bundle through the activity-change channel. updateList gives each bean an age
 * label and a sex icon before it goes into the base item list.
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
import android.widget.Toast;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.MineFocusModel.MineFocusBean;
import com.belvavex.smallpartner.model.MineFocusModel;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.FollowService;
import com.belvavex.smallpartner.paging.Listing;
import com.belvavex.smallpartner.paging.MineFocusDataSource;
import com.belvavex.smallpartner.repository.PagekeyRepository;
import com.belvavex.smallpartner.util.AgeUtils;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.base.BaseRefreshViewModel;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFocusFragViewModel extends BaseRefreshViewModel {

    /**
     * Bound to MineFocusDataSource; its postOfParams turns each params object into a Listing.
     */
    private final PagekeyRepository mPageRepository;
    private final Executor mNetworkIO;
    /**
     * Every setValue, equal content or not, gives the chain a new value and therefore another
     * Listing.
     */
    private MutableLiveData<JSONObject> mParamsLiveData;
    public LiveData<Integer> mStatusLiveData;
    public LiveData<PagedList<Object>> mDataLiveData;


    /**
     * minefocus_item is handed to the base class as the row layout.
     */
    public MineFocusFragViewModel(@NonNull Application application) {
        super(application, R.layout.minefocus_item);


        mParamsLiveData = new MutableLiveData();
        mNetworkIO = ((MyApp) getApplication()).getExecutors().networkIO();
        mPageRepository = new PagekeyRepository(mNetworkIO, new MineFocusDataSource());
        // Runs after mParamsLiveData exists, because map subscribes to it at this point.
        initFetchFromNet();
    }

    /**
     * 这里参数设置数据源
     */
    private void initFetchFromNet() {
        // A single mediator feeds both switchMaps, so one posted params object means one
        // postOfParams call, whose Listing supplies both status and pages.
        LiveData<Listing> repoResult = Transformations.map(mParamsLiveData, new Function<JSONObject, Listing>() {
            @Override
            public Listing apply(JSONObject input) {
                return mPageRepository.postOfParams(input);
            }
        });

        mStatusLiveData = Transformations.switchMap(repoResult, new Function<Listing, LiveData<Integer>>() {
            public LiveData<Integer> apply(Listing repoResult) {
                return repoResult.status;
            }
        });


        // The old Listing's page list is dropped when a new one arrives, so a refresh replaces the
        // list rather than merging into it.
        mDataLiveData = Transformations.switchMap(repoResult, new Function<Listing, LiveData<PagedList<Object>>>() {
            public LiveData<PagedList<Object>> apply(Listing repoResult) {
                return repoResult.pageList;
            }
        });

    }

    /**
     * setValue requires the main thread, and nothing loads unless mStatusLiveData or mDataLiveData
     * has an observer.
     */
    public void postParam() {
        mParamsLiveData.setValue(getParams());
    }

    /**
     * @return 获取请求参数
     */
    private JSONObject getParams() {
        // If put throws, the stack trace is printed and the object goes out without uid.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", MyApp.getUser_2().getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonObject.toString());
        return jsonObject;
    }


    @Override
    public void onRefresh() {
        postParam();
    }

    /**
     * 获取数据 实现类
     */
    private void fetchFromeNetwork() {
        // Sends only uid, with no page number or size.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", MyApp.getUser_2().getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonObject.toString());

        final String uid = MyApp.getUser_2().getUid();
        final String md5 = SharedPreUtil.getString(getApplication(), "token", "");

        // A successful reply is only logged as the size of getResultData; a failure logs code and
        // message and shows msg as a short toast.
        mHttpRequest.createService(FollowService.class).MySendFollow(jsonObject.toString()).enqueue(new HttpServiceCallback<MineFocusModel>() {
            @Override
            public void onHttpSuccess(MineFocusModel data, String msg) {
                LogUtil.e(data.getResultData().size() + "");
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
            }

            @Override
            public void onHttpStart() {
                super.onHttpStart();
            }
        });

    }


    /**
     * Clears the base list, prepares every bean, then adds them all.
     */
    public void updateList(ArrayList<MineFocusBean> data) {
        clear();
        for (final MineFocusBean entity : data) {
            String birthday = entity.getBirth_day();
            int age = AgeUtils.getAgeFromBirthTime(birthday);
            // Example: if AgeUtils returns 25 for birth_day, the label becomes "24岁".
            age = age-1;
            entity.setAge(age + "岁");
            // Only an exact "男" gets xingbie_nan; anything else, including null, gets xingbie_nv.
            if ("男".equalsIgnoreCase(entity.getSex())) {
                entity.setSeximageid(R.drawable.xingbie_nan);
            } else {
                entity.setSeximageid(R.drawable.xingbie_nv);
            }
        }
        items.addAll(data);
    }

    /**
     * 点击子item 子item 点击事件处理
     *
     * @param data
     */
    public void childClick(View view, MineFocusBean data) {
        LogUtil.e(view.getId() + "," + data.nick);
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * 取消关注
     *
     * @param taUid
     */
    public void cancelFocus(String taUid) {
        // The body carries the own uid and the other user's uid as r_uid.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", MyApp.getUser_2().getUid());
            jsonObject.put("r_uid", taUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonObject.toString());

        final String uid = MyApp.getUser_2().getUid();
        final String md5 = SharedPreUtil.getString(getApplication(), "token", "");
        // The raw callback type makes the success data an untyped Object, which goes unused.
        mHttpRequest.createService(FollowService.class).deleteFollowUid(jsonObject.toString()).enqueue(new HttpServiceCallback() {
            @Override
            public void onHttpSuccess(Object data, String msg) {
                // Reposting the params builds a new Listing, so the list is fetched again after
                // the removal.
                postParam();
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
            }

            @Override
            public void onHttpStart() {
                super.onHttpStart();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Indexes the current paged list by position and ignores the item argument; a null
        // placeholder or a non-bean entry falls to the toast branch.
        Object o = mDataLiveData.getValue().get(position);
        if (o instanceof MineFocusModel.MineFocusBean) {
            MineFocusModel.MineFocusBean useritem = (MineFocusModel.MineFocusBean) o;
            String taUid = ((MineFocusModel.MineFocusBean) o).getUid();
            Bundle bundle = new Bundle();
            bundle.putString("taUid", taUid);
            // The Bundle holds only taUid.
            getActivityChange().setValue(bundle);
        } else {
            Toast.makeText(getApplication(), "点击了header 或 footer", Toast.LENGTH_LONG).show();
        }

    }

}
