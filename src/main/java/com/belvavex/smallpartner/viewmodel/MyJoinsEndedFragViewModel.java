/*
 * Backs a paged list loaded through a SignDataSource. Params holding uid and isdelete 2 are posted
 * by postParam or onRefresh and mapped by the repository to a Listing, whose status and pages are
 * exposed as LiveData. A row tap sends the whole PublishEntity through the activity-change
 * channel. updateList fills the base item list with entities that have a sex icon and a click
 * handler leading to childClick.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.paging.PagedList;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.MyPublishModel;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.MyPublishService;
import com.belvavex.smallpartner.paging.Listing;
import com.belvavex.smallpartner.paging.SignDataSource;
import com.belvavex.smallpartner.repository.PagekeyRepository;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.base.BaseRefreshViewModel;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJoinsEndedFragViewModel extends BaseRefreshViewModel {

    /**
     * Bound to SignDataSource; postOfParams turns each params object into a Listing.
     */
    private final PagekeyRepository mPageRepository;
    private final Executor mNetworkIO;
    /**
     * Each setValue on it, even with equal content, yields another Listing.
     */
    private MutableLiveData<JSONObject> mParamsLiveData;
    public LiveData<Integer> mStatusLiveData;
    public LiveData<PagedList<Object>> mDataLiveData;


    public MyJoinsEndedFragViewModel(@NonNull Application application) {
        // mymess_item is given to the base class as the row layout.
        super(application, R.layout.mymess_item);

        mParamsLiveData = new MutableLiveData();
        mNetworkIO = ((MyApp) getApplication()).getExecutors().networkIO();
        mPageRepository = new PagekeyRepository(mNetworkIO, new SignDataSource());
        // Needs mParamsLiveData assigned first, because map subscribes to it when this runs.
        initFetchFromNet();
    }

    /**
     * 这里参数设置数据源
     */
    private void initFetchFromNet() {
        // Both switchMaps read this one mediator, so status and pages come from the same Listing,
        // with one postOfParams call per posted value.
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


        // switchMap unhooks the previous Listing's pages when a new one arrives, so a refresh
        // replaces the list.
        mDataLiveData = Transformations.switchMap(repoResult, new Function<Listing, LiveData<PagedList<Object>>>() {
            public LiveData<PagedList<Object>> apply(Listing repoResult) {
                return repoResult.pageList;
            }
        });

    }

    /**
     * Call on the main thread, since setValue is used; loading starts only while an output is
     * observed.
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
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", MyApp.getUser_2().getUid());
            // The same isdelete value is also sent by fetchFromeNetwork, so the two request bodies
            // must change together.
            jsonObject.put("isdelete", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonObject.toString());
        return jsonObject;
    }


    /**
     * 获取数据 实现类
     */
    private void fetchFromeNetwork() {
        // Fixed first page of 10 rows, plus the same uid and isdelete as getParams.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", MyApp.getUser_2().getUid());
            jsonObject.put("pageNum", 1);
            jsonObject.put("pageSize", 10);
            jsonObject.put("isdelete", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonObject.toString());
        final String uid = MyApp.getUser_2().getUid();
        final String md5 = SharedPreUtil.getString(getApplication(), "token", "");
        // On success it logs the page count and row count before updateList; start and end are
        // signalled as "start" and "complete", and a failure shows msg as a toast.
        mHttpRequest.createService(MyPublishService.class).selectBaoMingCampaign(jsonObject.toString()).enqueue(new HttpServiceCallback<MyPublishModel>() {
            @Override
            public void onHttpSuccess(MyPublishModel data, String msg) {
                LogUtil.e("Pages=" + data.getPages());
                LogUtil.e("DataList().size()=" + data.getDataList().size());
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
     * Clears the base list; each entity gets a listener that calls childClick with itself
     * captured.
     */
    public void updateList(MyPublishModel data) {
        clear();
        for (final MyPublishModel.PublishEntity entity : data.getDataList()) {
            entity.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    childClick(v, entity);
                }
            });
            // Example: sex "男" gets xingbie_nan, while "女", an empty string or null gets
            // xingbie_nv.
            if ("男".equalsIgnoreCase(entity.getSex())) {
                entity.setSeximageid(R.drawable.xingbie_nan);
            } else {
                entity.setSeximageid(R.drawable.xingbie_nv);
            }
        }
        // Added only after the loop has set every listener and icon.
        items.addAll(data.getDataList());
    }

    /**
     * 点击子item 子item 点击事件处理
     *
     * @param data
     */
    public void childClick(View view, MyPublishModel.PublishEntity data) {
        LogUtil.e(view.getId() + "," + data.getTime());
        // fl_userphoto only logs the entity's sub-image string; other ids are just logged.
        switch (view.getId()) {
            case R.id.fl_userphoto:
                LogUtil.e(data.getSubImages());
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Reads the row by position from the current paged list; the item argument is unused, and
        // a null placeholder or other type reaches the toast branch.
        Object o = mDataLiveData.getValue().get(position);
        if (o instanceof MyPublishModel.PublishEntity) {
            MyPublishModel.PublishEntity actItem = (MyPublishModel.PublishEntity) o;
            // Sends the entity object itself rather than a Bundle, so the observer must accept a
            // PublishEntity.
            getActivityChange().setValue(actItem);
        } else {
            Toast.makeText(getApplication(), "点击了header 或 footer", Toast.LENGTH_LONG).show();
        }
    }
}
