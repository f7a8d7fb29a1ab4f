/*
 * Shows a paged list of the current user's entries, requested with isdelete 1 through a
 * PagekeyRepository backed by PublishDataSource. postParam, invoked directly or by onRefresh, sets
 * a JSON parameter object on mParamsLiveData. A map step builds a Listing from it, and two
 * switchMap steps surface that Listing's status and pageList. Loading begins only when params are
 * set and the chain is observed. Row taps resolve the row from the current PagedList and hand it
 * to the activity.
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
import com.belvavex.smallpartner.paging.PublishDataSource;
import com.belvavex.smallpartner.repository.PagekeyRepository;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.base.BaseRefreshViewModel;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPublishGoingFragViewModel extends BaseRefreshViewModel {

    /**
     * Any value set here creates a new Listing, even if its JSON matches the one before.
     */
    private MutableLiveData<JSONObject> mParamsLiveData = new MutableLiveData();

    /**
     * Field initializers run after super(...) returns, so getApplication() is already set; it has
     * to be a MyApp or the cast throws.
     */
    private Executor mNetworkIO = ((MyApp) getApplication()).getExecutors().networkIO();
    private PagekeyRepository mPageRepository = new PagekeyRepository(mNetworkIO, new PublishDataSource());

    public LiveData<Integer> mStatusLiveData;//分页请求状态
    public LiveData<PagedList<Object>> mDataLiveData;//分页请求数据

    /**
     * Wiring the chain in the constructor means both public LiveData fields exist before the view
     * layer starts observing.
     */
    public MyPublishGoingFragViewModel(@NonNull Application application) {
        super(application, R.layout.mymess_item);
        initFetchFromNet();
    }

    /**
     * Each new params value triggers exactly one postOfParams call. switchMap then follows only
     * the newest Listing, so the status and pages of a replaced request are no longer delivered.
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
     * setValue requires the main thread. If no observer is active yet, the repository call happens
     * later, when one attaches, with the latest params.
     */
    public void postParam(){
        mParamsLiveData.setValue(getParams());
    }

    @Override
    public void onRefresh() {
        postParam();
    }

    /**
     * For uid "42" this returns {"uid":"42","isdelete":1}. On a JSONException the trace is
     * printed, and the object built so far is still logged and returned.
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
        String tuid = MyApp.getUser_2().getUid();
        String token = SharedPreUtil.getString(getApplication(), "token", "");

        mHttpRequest.createService(MyPublishService.class).selectFaBuCampaign(getParams().toString()).enqueue(new HttpServiceCallback<MyPublishModel>() {
            @Override
            public void onHttpSuccess(MyPublishModel data, String msg) {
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
     * Attaches to each entity a listener that calls childClick with that entity. It also sets the
     * sex icon: "男" maps to xingbie_nan, and any other sex, including null, maps to xingbie_nv.
     * The whole list is then added to items at once.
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
     * Logs the view id and item time; only a tap on fl_userphoto goes further, logging the item's
     * sub images.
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
