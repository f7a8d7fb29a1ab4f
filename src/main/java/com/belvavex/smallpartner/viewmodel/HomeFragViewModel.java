/*
 * Drives the home screen list: three fixed header views followed by a paged list whose query is
 * rebuilt whenever a tab is chosen or the screen is refreshed. Each query JSON pushed into
 * mBelowParams is turned into a repository Listing by getBelowLiveData, which then follows that
 * listing's paged list. Banner ads and the second header's picture and text are fetched separately
 * and written into their header slots by index, 0 and 1. The selected tab lives in mType, which
 * onTabSelected and postBelow share, and MyApp's location goes into both the GPS upload and every
 * list query.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.paging.PagedList;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Toast;

import com.belvavex.smallpartner.AppExecutors;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.HomeHeaderItem;
import com.belvavex.smallpartner.adapter.base.HeaderItem;
import com.belvavex.smallpartner.adapter.base.PageAndHeaderAdapter;
import com.belvavex.smallpartner.db.AppDatabase;
import com.belvavex.smallpartner.db.entity.ZhihuItemEntity;
import com.belvavex.smallpartner.model.Advertisement;
import com.belvavex.smallpartner.model.HomeBelowModel;
import com.belvavex.smallpartner.model.HomeImgAndName;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.HomeService;
import com.belvavex.smallpartner.paging.HomeDataSource;
import com.belvavex.smallpartner.paging.Listing;
import com.belvavex.smallpartner.repository.PagekeyRepository;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.base.BaseRefreshViewModel;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragViewModel extends BaseRefreshViewModel {

    private AppDatabase mDatabase;
    private AppExecutors mExecutors;

    public ObservableField<HomeHeaderItem> homeHeader = new ObservableField<>();
    /**
     * The same instance is registered as header 0, so setItems on it and updateHeader(0, ...) act
     * on one object.
     */
    private HomeHeaderItem mHomeHeaderItem;
    /**
     * Every new value replaces the list query; setValue has to run on the main thread, as LiveData
     * requires.
     */
    public MutableLiveData<JSONObject> mBelowParams = new MutableLiveData<>();


    /**
     * Headers keep their insertion order, and that order matters: updateHeader addresses them by
     * index, and onItemClick subtracts the header count from adapter positions.
     */
    private HeaderItem mHeaderPaginItem;//自定义的加载headers of Recyclerview
    private PagekeyRepository mHomeRepositor;
    /**
     * Assigned only in getBelowLiveData, so onItemClick can read the current page only after that
     * method has run.
     */
    private LiveData<PagedList<Object>> mLiveData;

    /**
     * The pattern groups thousands and keeps two decimals, e.g. 1234.5 becomes "1,234.50" and 0
     * becomes "0.00".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");

    public HomeFragViewModel(@NonNull Application application) {
        super(application, R.layout.homemess_item);
        mapplication = application;
        // The cast requires the running Application to be MyApp; any other subclass throws
        // ClassCastException here.
        mDatabase = ((MyApp)application).getDatabase();
        mExecutors = ((MyApp)application).getExecutors();

        {
            // Paged loads run on the network IO executor, not the main thread.
            mHomeRepositor = new PagekeyRepository(mExecutors.networkIO(), new HomeDataSource());
            mHomeHeaderItem = new HomeHeaderItem();
            mHeaderPaginItem = new HeaderItem(R.layout.homemess_item);
            // Header order is fixed here: index 0 is the banner item, 1 starts as a blank
            // HomeImgAndName until getHeader2ImgAndName replaces it, 2 binds this view model
            // itself to the third header layout.
            mHeaderPaginItem.addHeader(R.layout.home_headerone, mHomeHeaderItem);
            mHeaderPaginItem.addHeader(R.layout.home_headertwo, new HomeImgAndName());
            mHeaderPaginItem.addHeader(R.layout.home_headerthree, this);
        }
        initTabLayout();
    }

    public HeaderItem getItem() {
        return mHeaderPaginItem;
    }

    public void addPageHeaders(PageAndHeaderAdapter pageAdapter) {}

    /**
     * Each call builds a new chain and overwrites mLiveData, so the screen should call it once and
     * keep observing the result. Each mBelowParams value goes through postOfParams to a fresh
     * Listing, and switchMap then drops the previous paged list and follows the new one. Nothing
     * is mapped until something observes the returned LiveData.
     */
    public LiveData<PagedList<Object>> getBelowLiveData() {

        LiveData<Listing> repoResult = Transformations.map(mBelowParams, new Function<JSONObject, Listing>() {
            @Override
            public Listing apply(JSONObject input) {
                return mHomeRepositor.postOfParams(input);
            }
        });

        mLiveData = Transformations.switchMap(repoResult, new Function<Listing, LiveData<PagedList<Object>>>() {
            @Override
            public LiveData<PagedList<Object>> apply(Listing input) {
                return input.pageList;
            }
        });
        return  mLiveData;
    }
    /**
     * Reissues the list query with the tab type currently held in mType.
     */
    public void postBelow(){
        mBelowParams.setValue(getBelowParams(mType));
    }
    /**
     * Values 1 to 4 follow the tab order set in initTabLayout; it starts at 1, the "all" tab.
     */
    private int mType=1;

    /**
     * Clearing first keeps repeated calls from duplicating tabs; the add order here is the tab
     * order (all, same city, free, AA), and onTabSelected matches these exact strings.
     */
    public void initTabLayout() {
        mTabItems.clear();
        mTabItems.add("全部");
        mTabItems.add("同城");
        mTabItems.add("免费");
        mTabItems.add("AA");
    }


    /**
     * Sends an empty JSON body, "{}". A new MediatorLiveData is returned on each call and receives
     * a value only on success, which also feeds the list into header 0. On failure it stays empty
     * and a toast shows the error. "start" and "complete" go through getActivityChange around the
     * request.
     */
    public LiveData<List<Advertisement>> getAdvertisement(){
        MediatorLiveData<List<Advertisement>> liveData = new MediatorLiveData<>();
        JSONObject jsonObject = new JSONObject();
        mHttpRequest.createService(HomeService.class)
                .selectAppAdPhoto(jsonObject.toString())
                .enqueue(new HttpServiceCallback<List<Advertisement>>(this) {
                    @Override
                    public void onHttpSuccess(List<Advertisement> data, String msg) {
                        LogUtil.e("data.size()"+data.size());
                            liveData.setValue(data);
                            // setItems' return value is what header 0 is updated with.
                            mHeaderPaginItem.updateHeader(0, mHomeHeaderItem.setItems(data));

                    }
                    @Override
                    public void onHttpFaile(int errorCode, String errorMsg) {
                        super.onHttpFaile(errorCode, errorMsg);
                        LogUtil.e(errorCode+":"+errorMsg);
                        ToastUtil.showShortToast(errorMsg);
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

        return liveData;
    }


    /**
     * Fetches the second header's content with an empty JSON body; on success the rmk text is
     * saved to SharedPreferences under "rmk" and header 1 is replaced by the returned object. A
     * failure is only logged, and header 1 keeps its previous content.
     */
    public void getHeader2ImgAndName(){

        JSONObject jsonObject = new JSONObject();
        mHttpRequest.createService(HomeService.class)
                .selectActivityPhoto(jsonObject.toString())
                .enqueue(new HttpServiceCallback<HomeImgAndName>(this) {
                    @Override
                    public void onHttpSuccess(HomeImgAndName data, String msg) {
                        LogUtil.e("成功"+data.getRmk());
                        LogUtil.e("成功"+data.getPicture());
                        SharedPreUtil.putString(mapplication,"rmk",data.getRmk());
                        mHeaderPaginItem.updateHeader(1, data);
                    }
                    @Override
                    public void onHttpFaile(int errorCode, String errorMsg) {
                        super.onHttpFaile(errorCode, errorMsg);
                        LogUtil.e(errorCode+":"+errorMsg);
                    }
                });
    }
    Application mapplication;
    /**
     * Uploads the current location with an empty uid when the user has none; note the latitude
     * travels under the key "dimension". If put throws, the partly filled object is still sent.
     * Success only logs; reloading the list is left to the caller, as in onRefresh.
     */
    public void updateGPS(){
        JSONObject jsonObject = new JSONObject();
        try {
            if(MyApp.getUser_2().getUid()!=null)
                jsonObject.put("uid", MyApp.getUser_2().getUid());
            else
                jsonObject.put("uid", "");

            jsonObject.put("longitude", MyApp.getLongitude());//经度
            jsonObject.put("dimension", MyApp.getLatitude());//纬度
            jsonObject.put("address_name", MyApp.getAddress_name());//定位城市名
            LogUtil.e(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mHttpRequest.createService(HomeService.class)
                .updateUserGps(jsonObject.toString())
                .enqueue(new HttpServiceCallback(this) {
                    @Override
                    public void onHttpSuccess(Object data, String msg) {
                        LogUtil.e("上传经纬度成功");
                        LogUtil.e("再获取列表数据");
                    }
                    @Override
                    public void onHttpFaile(int errorCode, String errorMsg) {
                        super.onHttpFaile(errorCode, errorMsg);
                        LogUtil.e(errorCode+":"+errorMsg);
                    }
                });
    }
    /**
     * The parameter shadows the mType field, so the caller chooses the type. Every filter field is
     * sent as an empty string, and the city name goes under "address" here, unlike "address_name"
     * in updateGPS.
     */
    public JSONObject getBelowParams(int mType) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type",mType);
            if(MyApp.getUser_2().getUid()!=null)
                jsonObject.put("uid", MyApp.getUser_2().getUid());
            else
                jsonObject.put("uid", "");
            jsonObject.put("nearby_address", "");
            jsonObject.put("time", "");
            jsonObject.put("people_count", "");
            jsonObject.put("sex", "");
            jsonObject.put("budget", "");
            jsonObject.put("start_address", "");
            jsonObject.put("end_address", "");
            jsonObject.put("start_time", "");
            jsonObject.put("end_time", "");
            jsonObject.put("day", "");
            jsonObject.put("search", "");

            jsonObject.put("longitude", MyApp.getLongitude());//经度
            jsonObject.put("dimension", MyApp.getLatitude());//纬度
            jsonObject.put("address", MyApp.getAddress_name());//定位城市名
            jsonObject.put("statsu",2);


            LogUtil.e(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return  jsonObject;
    }

    @Override
    public void onRefresh() {
        // The GPS upload is asynchronous, so the list query below does not wait for it and may use
        // the location as it was before the upload.
        updateGPS();
        postBelow();
    }

    /**
     * Positions count the header rows, so with three headers a tap at position 5 maps to list
     * index 2. Taps on headers or on an empty or unloaded page are ignored.
     */
    @Override
    public void onItemClick(View view, int position, Object data) {

        if(null==mLiveData.getValue()||mLiveData.getValue().size()==0)
        {
            return;
        }
        if(position <mHeaderPaginItem.getHeaders().size()){
           //头部数据，直接返回
            return;

        }

        Object object = mLiveData.getValue().get(position - mHeaderPaginItem.getHeaders().size());
        if (object instanceof HomeBelowModel.BelowModel) {
            HomeBelowModel.BelowModel zhihuItemModel = (HomeBelowModel.BelowModel) object;
            // Sends the tapped list item to the activity; any item of another type only shows a
            // toast.
            getActivityChange().setValue(zhihuItemModel);
        }else
            {
                Toast.makeText(getApplication(), "点击了header 或 footer", Toast.LENGTH_LONG).show();
        }



    }
    @Override
    public void onBannerClick(int position) {
        if (mHomeHeaderItem != null) {
        }
    }
    //保存到本地数据库
    private void saveToDb(ZhihuItemEntity zhihuItemEntity) {
        mExecutors.getmDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                mDatabase.zhihuDao().insertAll(zhihuItemEntity);
            }
        });
    }

    /**
     * The type is chosen by matching the tab's label text, so labels must match those added in
     * initTabLayout. An unmatched label leaves mType unchanged, but the query is still reissued.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        super.onTabSelected(tab);
        LogUtil.e("onTabSelected"+tab.getText().toString());
        switch (tab.getText().toString()){
            case "全部":
                mType = 1;
                break;
            case "同城":
                mType = 2;

                break;
            case "免费":
                mType = 3;

                break;
            case "AA":
                mType = 4;

                break;
        }
        mBelowParams.setValue(getBelowParams(mType));
    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        super.onTabUnselected(tab);
        LogUtil.e("onTabUnselected"+tab.getText().toString());
    }
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        super.onTabReselected(tab);
        LogUtil.e("onTabReselected"+tab.getText().toString());
    }
}
