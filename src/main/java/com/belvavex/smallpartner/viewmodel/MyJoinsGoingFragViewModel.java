/*
 * Shows a paged list of entries for the current user, requested with isdelete 1 through a
 * PagekeyRepository backed by SignDataSource. postParam, also reached from onRefresh, pushes a
 * JSON parameter object into mParamsLiveData. A map step turns that object into a Listing, and two
 * switchMap steps expose the Listing's status and page list. Nothing is requested until postParam
 * runs while one of the exposed LiveData is observed. Row taps read the row back from the current
 * PagedList and forward it to the activity.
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

public class MyJoinsGoingFragViewModel extends BaseRefreshViewModel {

    /**
     * Every setValue here yields a new Listing, even when the JSON content matches the previous
     * one.
     */
    private MutableLiveData<JSONObject> mParamsLiveData = new MutableLiveData();

    /**
     * Field initializers run after the super constructor, so getApplication() already returns the
     * Application; the cast requires it to be a MyApp.
     */
    private Executor mNetworkIO = ((MyApp) getApplication()).getExecutors().networkIO();
    private PagekeyRepository mPageRepository = new PagekeyRepository(mNetworkIO, new SignDataSource());

    public LiveData<Integer> mStatusLiveData;//分页请求状态
    public LiveData<PagedList<Object>> mDataLiveData;//分页请求数据

    /**
     * Builds the LiveData chain during construction, so both public LiveData fields are non-null
     * before any observer can attach.
     */
    public MyJoinsGoingFragViewModel(@NonNull Application application) {
        super(application, R.layout.mymess_item);
        initFetchFromNet();
    }

    /**
     * map calls postOfParams once per new params value; switchMap then detaches from the previous
     * Listing's status and pageList and follows the new ones, so results from an earlier request
     * stop reaching observers.
     */
    private void initFetchFromNet() {

        //转化（对LiveData扩展转化，便于触发依赖观察者）
        LiveData<Listing> repoResult = Transformations.map(mParamsLiveData, new Function<JSONObject, Listing>() {
            @Override
            public Listing apply(JSONObject input) {
                return mPageRepository.postOfParams(input);
            }
        });

        //监听请求状态
        mStatusLiveData = Transformations.switchMap(repoResult, new Function<Listing, LiveData<Integer>>() {
            @Override
            public LiveData<Integer> apply(Listing input) {
                return input.status;
            }
        });

        //监听数据
        mDataLiveData = Transformations.switchMap(repoResult, new Function<Listing, LiveData<PagedList<Object>>>() {
            @Override
            public LiveData<PagedList<Object>> apply(Listing input) {
                return input.pageList;
            }
        });

    }

    /**
     * Must be called on the main thread because it uses setValue. If nothing observes the chain
     * yet, the repository call waits until an observer becomes active and then uses the latest
     * params.
     */
    public void postParam(){
        mParamsLiveData.setValue(getParams());
    }

    @Override
    public void onRefresh() {
        postParam();
    }

    /**
     * For uid "42" this produces {"uid":"42","isdelete":1}. If a put throws, the trace is printed
     * and the partly filled object is still logged and returned.
     */
    private JSONObject getParams(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", MyApp.getUser_2().getUid());
            jsonObject.put("isdelete", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonObject.toString());
        return jsonObject;
    }

    private void fetchFromeNetwork() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", MyApp.getUser_2().getUid());
            jsonObject.put("pageNum", 1);
            jsonObject.put("pageSize", 10);
            jsonObject.put("isdelete", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonObject.toString());
        String tuid = MyApp.getUser_2().getUid();
        String token = SharedPreUtil.getString(getApplication(), "token", "");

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
                LogUtil.e(code+":"+msg);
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
     * Each entity gets its own listener that passes that entity to childClick. It also gets a sex
     * icon: only a sex equal to "男" selects xingbie_nan, and any other value, including null,
     * selects xingbie_nv. The prepared entities are then added to items in one call.
     */
    public void updateList(MyPublishModel myPublishModel) {
        clear();
        for (MyPublishModel.PublishEntity entity : myPublishModel.getDataList()) {
            entity.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    childClick(v, entity);
                }
            });
            if ("男".equalsIgnoreCase(entity.getSex())) {
                entity.setSeximageid(R.drawable.xingbie_nan);
            } else {
                entity.setSeximageid(R.drawable.xingbie_nv);
            }
        }
        items.addAll(myPublishModel.getDataList());
    }

    /**
     * Logs the view id and the item's time; only fl_userphoto gets more handling, which logs the
     * item's sub images.
     */
    public void childClick(View view, MyPublishModel.PublishEntity item) {
        LogUtil.e(view.getId() + "," + item.getTime());
        switch (view.getId()) {
            case R.id.fl_userphoto:
                LogUtil.e(item.getSubImages());
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        Object tag = mDataLiveData.getValue().get(position);
        if (tag instanceof MyPublishModel.PublishEntity) {
            MyPublishModel.PublishEntity headlineBean = (MyPublishModel.PublishEntity) tag;
            getActivityChange().setValue(headlineBean);
        } else {
            Toast.makeText(getApplication(), "点击了header 或 footer", Toast.LENGTH_LONG).show();
        }
    }

}
