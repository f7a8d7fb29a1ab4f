/*
 * Runs a paged search over activity listings and hands clicks back to its host. Each query is a
 * JSON object pushed into mParamsLiveData. That push makes the repository build a new Listing, and
 * mDataLiveData and mStatusLiveData switch to that Listing's page list and load status.
 * Pull-to-refresh and the confirm button both start a search through postParam. Clicks leave
 * through the activity-change LiveData as a view id, a tapped listing, or a Bundle naming another
 * user.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.paging.PagedList;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.HomeBelowModel;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.HomeService;
import com.belvavex.smallpartner.paging.ChooseDataSource;
import com.belvavex.smallpartner.paging.Listing;
import com.belvavex.smallpartner.repository.PagekeyRepository;
import com.belvavex.smallpartner.util.KeyBoardUtil;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.base.BaseRefreshViewModel;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActViewModel extends BaseRefreshViewModel {
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<String> address_name = new ObservableField<>();
    public ObservableField<Double> longitude = new ObservableField<>();
    /**
     * These bound location fields are read only by doSearchByKeyWord; getParams takes its location
     * from MyApp instead.
     */
    public ObservableField<Double> Latitude = new ObservableField<>();

    /**
     * Each value set here is one complete query, and nothing loads until the first value arrives.
     */
    private MutableLiveData<JSONObject> mParamsLiveData = new MutableLiveData<>();
    public LiveData<PagedList<Object>> mDataLiveData;//网络中获取到的分页列表
    public LiveData<Integer> mStatusLiveData;//上拉下拉状态Live data
    private Executor mNetworkIO;
    private PagekeyRepository mPageRepository;

    public SearchActViewModel(@NonNull Application application) {
        super(application, R.layout.homemess_item);
        mNetworkIO= ((MyApp)getApplication()).getExecutors().networkIO();
        // Page loads run on the app's shared network executor, which is passed into the repository
        // together with the data source.
        mPageRepository = new PagekeyRepository(mNetworkIO, new ChooseDataSource<>());
        //Initialize fetch data from network code
        initFetchFromNet();
    }

    private void initFetchFromNet() {//这里的查询网络一定要有参数 所以就可以根据参数进行区分了
        // Transformations.map calls postOfParams once for each new params value, so every posted
        // query gets a fresh Listing rather than reusing the previous one.
        LiveData<Listing> repoResult = Transformations.map(mParamsLiveData,
                new Function<JSONObject, Listing>() {
                    @Override
                    public Listing apply(JSONObject input) {
                        return mPageRepository.postOfParams(input);
                    }
                });
        // switchMap stops following the previous Listing's status once a new Listing arrives, so a
        // status from an older query does not reach the view.
        mStatusLiveData = Transformations.switchMap(repoResult,
                new Function<Listing, LiveData<Integer>>() {
                    @Override
                    public LiveData<Integer> apply(Listing input) {
                        return input.status;
                    }
                });
        // The page list follows the same switch, so data and status always come from the same
        // query.
        mDataLiveData = Transformations.switchMap(repoResult,
                new Function<Listing, LiveData<PagedList<Object>>>() {
                    @Override
                    public LiveData<PagedList<Object>> apply(Listing input) {
                        return input.pageList;
                    }
                });
    }
    public void postParam(){
        mParamsLiveData.setValue(getParams());
    }
    @Override
    public void onRefresh() {
        postParam();
    }
    /**
     * Builds the query from the keyword and from the location kept in MyApp. Unused filters are
     * sent as empty strings, and no paging fields are set here.
     */
    private JSONObject getParams() {
        JSONObject object = new JSONObject();
        try {
            // A null uid is sent as an empty string so the key stays present; JSONObject.put with
            // null would leave it out.
            if (MyApp.getUser_2().getUid() != null) {
                object.put("uid", MyApp.getUser_2().getUid());
            } else {
                object.put("uid", "");
            }
            object.put("start_address", "");
            object.put("end_address", "");
            object.put("start_time", "");
            object.put("end_time", "");
            object.put("day", "");
            // The search box text goes out as type. Because keyword starts as "", an untouched box
            // sends an empty type rather than no key.
            object.put("type", keyword.get());
            object.put("nearby_address", "");
            object.put("time", "");
            object.put("people_count", "");
            object.put("sex", "");
            object.put("budget", "");
            object.put("search", "");
            object.put("longitude", MyApp.getLongitude());
            object.put("dimension", MyApp.getLatitude());
            object.put("address", MyApp.getAddress_name());
            object.put("statsu", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(object.toString());
        return object;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {

        // The row is looked up by position in the current paged list instead of using the item
        // argument, so position has to index that same list.
        Object o = mDataLiveData.getValue().get(position);
        // Anything other than a BelowModel at that position, such as a header or footer row, gets
        // a toast instead.
        if (o instanceof HomeBelowModel.BelowModel){
            HomeBelowModel.BelowModel entity = (HomeBelowModel.BelowModel) o;
            getActivityChange().setValue(entity);
        }else{
            Toast.makeText(getApplication(), "点击了header 或 footer", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The back button only forwards its id. Confirm hides the keyboard and reruns the
            // search with the current keyword.
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_header_confirm:
                KeyBoardUtil.hide(v);
                postParam();
                break;
        }
    }


    /**
     * Fetches only page 1 with 10 results directly through HomeService, then replaces the plain
     * items list instead of using the paged pipeline. The keyword comes from the argument rather
     * than from the field.
     */
    private void doSearchByKeyWord(final String keyword) {
        JSONObject json = new JSONObject();
        try {
            if (MyApp.getUser_2().getUid() != null) {
                json.put("uid", MyApp.getUser_2().getUid());
            } else {
                json.put("uid", "");
            }
            json.put("start_address", "");
            json.put("end_address", "");
            json.put("start_time", "");
            json.put("end_time", "");
            json.put("day", "");
            json.put("type", keyword);
            json.put("nearby_address", "");
            json.put("time", "");
            json.put("people_count", "");
            json.put("sex", "");
            json.put("budget", "");
            json.put("search", "");
            json.put("longitude", longitude.get());
            json.put("dimension", Latitude.get());
            json.put("address", address_name.get());
            json.put("statsu", 1);
            json.put("pageNum", 1);
            json.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mHttpRequest.createService(HomeService.class)
                .selectHomeBelow(json.toString()).enqueue(new HttpServiceCallback<HomeBelowModel>(this) {
            @Override
            public void onHttpSuccess(HomeBelowModel data, String msg) {
                ArrayList<HomeBelowModel.BelowModel> listdatas = data.getResultList();
                for (HomeBelowModel.BelowModel entity:listdatas){
                    // Each row gets its own listener that captures its entity, so childClick
                    // learns which listing the tapped sub-view belongs to.
                    entity.setClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            childClick(v,entity);
                        }
                    });
                    //处理性别
                    if ("男".equalsIgnoreCase(entity.getSex())) {
                        entity.setSeximageid(R.drawable.xingbie_nan);
                    } else {
                        entity.setSeximageid(R.drawable.xingbie_nv);
                    }
                }
                updateList(listdatas);
            }
        });
    }

    public void childClick(View v,HomeBelowModel.BelowModel data){
        LogUtil.e(v.getId()+","+data.getTime());
        switch (v.getId()){
            case R.id.fl_userphoto:
                LogUtil.e(data.getUid());
                // Tapping the avatar on another user's listing sends a Bundle carrying their uid
                // under "taUid". The comparison ignores case, and a null uid or the user's own uid
                // sends nothing.
                if (null != data.getUid() && !data.getUid().equalsIgnoreCase(MyApp.getUser_2().getUid())) {//是不是自己
                    String taUid = data.getUid();
                    Bundle bundle = new Bundle();
                    bundle.putString("taUid", taUid);
                    getActivityChange().setValue(bundle);
                }
                break;
        }
    }

    public void updateList(ArrayList<HomeBelowModel.BelowModel> data) {
        // Clearing first makes each successful response replace the rows instead of appending to
        // them.
        clear();
        items.addAll(data);
    }

}
