/*
 * Keeps the filter state for a list screen and turns it into request JSON for two loading paths.
 * The bound fields and myCurrentSearchType feed getParams(). postParam() pushes that object into
 * mParamsLiveData, which map hands to PagekeyRepository.postOfParams; switchMap then splits the
 * resulting Listing into mStatusLiveData and mDataLiveData for the paged list. fetchFromeNetwork()
 * builds a near-identical first-page request, calls HomeService directly and replaces the
 * inherited items. Row and filter clicks are not handled here: they are forwarded to the host
 * through getActivityChange(), with an Integer view id, a Bundle or a row model as payload.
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
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.base.BaseRefreshViewModel;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseActViewModel extends BaseRefreshViewModel {

    /**
     * Unlike the other fields, title has no initial value, so it holds null until set. org.json's
     * put with a null value removes the mapping, so "type" is left out of every request until a
     * title is set.
     */
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> nearAddress = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> peoplenum = new ObservableField<>("");
    public ObservableField<String> sex = new ObservableField<>("");
    /**
     * Sent under the key "budget", and only when myCurrentSearchType is 5.
     */
    public ObservableField<String> sharetype = new ObservableField<>("");
    public ObservableField<String> age = new ObservableField<>("");
    public ObservableField<String> constellation = new ObservableField<>("");
    public ObservableField<String> incoming = new ObservableField<>("");
    public ObservableField<String> height = new ObservableField<>("");
    public ObservableField<String> search = new ObservableField<>("");

    /**
     * Chooses the branch in getParams (0 to 14) and fetchFromeNetwork (0 to 11). It must stay
     * non-null, because both methods unbox it with intValue() on every branch test.
     */
    public ObservableField<Integer> myCurrentSearchType = new ObservableField<>(Integer.valueOf(0));

    /**
     * Read only by search types 8 and above. fromtime becomes start_time (type 12), totime becomes
     * end_time (type 13), and day is sent as-is (type 14); getParams is the only place that sends
     * these last three.
     */
    public ObservableField<String> fromaddress = new ObservableField<>("");
    public ObservableField<String> toaddress = new ObservableField<>("");
    public ObservableField<String> fromtime = new ObservableField<>("");
    public ObservableField<String> totime = new ObservableField<>("");
    public ObservableField<String> day = new ObservableField<>("");

    /**
     * Assigned in initFetchFromNet. It stays without a value until mParamsLiveData receives its
     * first params and something observes it, because Transformations only subscribe to their
     * source while they have an active observer.
     */
    public LiveData<PagedList<Object>> mDataLiveData;
    public LiveData<Integer> mStatusLiveData;
    /**
     * Each new value here produces a fresh Listing through the map in initFetchFromNet, so every
     * posted params object starts a separate query.
     */
    private MutableLiveData<JSONObject> mParamsLiveData = new MutableLiveData<>();

    /**
     * Field initializers run after the super(...) call and in textual order. So mNetworkIO exists
     * before mPageRepository is built, and both exist before initFetchFromNet() in the constructor
     * body captures mPageRepository.
     */
    private Executor mNetworkIO = ((MyApp) getApplication()).getExecutors().networkIO();
    private PagekeyRepository mPageRepository = new PagekeyRepository(mNetworkIO, new ChooseDataSource<>());

    public ChooseActViewModel(@NonNull Application application) {
        // The layout id is handed to the refresh base class as the row layout.
        super(application, R.layout.choosemess_item);

        // This only wires the LiveData chain; no request goes out until postParam() or onRefresh()
        // sets a params value.
        initFetchFromNet();
    }

    /**
     * 初始化数据层 连接viewModel 与数据层
     */
    private void initFetchFromNet() {
        // The function runs each time mParamsLiveData changes while repoResult is observed, and it
        // returns a new Listing from the repository for that exact params object.
        LiveData<Listing> repoResult = Transformations.map(mParamsLiveData, new Function<JSONObject, Listing>() {
            @Override
            public Listing apply(final JSONObject input) {
                return mPageRepository.postOfParams(input);
            }
        });

        //LiveData 模式  观察者
        mStatusLiveData = Transformations.switchMap(repoResult, new Function<Listing, LiveData<Integer>>() {
            @Override
            public LiveData<Integer> apply(Listing input) {
                return input.status;
            }
        });

        // Both switchMaps read the same repoResult, so a new params value swaps status and page
        // list together. The previous Listing's sources are dropped, and later updates from an
        // older query no longer reach observers.
        mDataLiveData = Transformations.switchMap(repoResult, new Function<Listing, LiveData<PagedList<Object>>>() {
            @Override
            public LiveData<PagedList<Object>> apply(Listing input) {
                return input.pageList;
            }
        });
    }

    /**
     * Takes a snapshot of the fields at call time; edits made afterwards have no effect until the
     * next call. LiveData.setValue must be called on the main thread.
     */
    public void postParam() {
        mParamsLiveData.setValue(getParams());
    }

    @Override
    public void onRefresh() {
        // A refresh rebuilds the params from the current field values and so yields a new Listing
        // through the map above.
        postParam();
    }

    /**
     * Every request gets uid, then one branch of filter keys chosen by myCurrentSearchType, then
     * longitude, dimension, address and statsu. Each branch fills the filter its type owns and
     * sends "" for the rest. For example, type 3 with peoplenum "4" sends people_count "4" while
     * time, sex, budget, search and nearby_address are "". A type outside 0 to 14 matches no
     * branch, so only uid and the trailing keys are sent.
     */
    private JSONObject getParams() {
        LogUtil.e("myCurrentSearchType.get()="+String.valueOf(myCurrentSearchType.get()));
        LogUtil.e("="+fromaddress.get());
        LogUtil.e("="+toaddress.get());

        JSONObject jsonobject = new JSONObject();
        try {
            // A null uid is sent as "" so the key is always present; passing null to put would
            // drop it instead.
            if(MyApp.getUser_2().getUid()!=null){
                jsonobject.put("uid",MyApp.getUser_2().getUid());
            }else{
                jsonobject.put("uid","");
            }


            // Types 0 and 6 send the same filter set: type from title, address_name, and every
            // other filter blank.
            if (myCurrentSearchType.get().intValue()==0) {
                //主页搜索
                jsonobject.put("type",title.get());
                jsonobject.put("address_name",MyApp.getAddress_name());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("search","");
            } else if (1 == myCurrentSearchType.get().intValue()) {
                //项目中附近搜索
                jsonobject.put("type",title.get());
                // The "全部" option means no nearby filter, so it is sent as "". fetchFromeNetwork
                // does the same mapping.
                if ("全部".equalsIgnoreCase(nearAddress.get())){
                    jsonobject.put("nearby_address","");
                }else {
                    jsonobject.put("nearby_address",nearAddress.get());
                }
                jsonobject.put("address_name",MyApp.getAddress_name());
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("search","");
            }else if (2 == myCurrentSearchType.get().intValue()) {
                //项目中附加时间搜索
                jsonobject.put("address_name",MyApp.getAddress_name());
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                // time defaults to "", so type 2 with no time chosen sends the same blanks as type
                // 0.
                jsonobject.put("time",time.get());
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("search","");
            }else if (3 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("address_name",MyApp.getAddress_name());
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count",peoplenum.get());
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("search","");
            }else if (4 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("address_name",MyApp.getAddress_name());
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex",sex.get());
                jsonobject.put("budget","");
                jsonobject.put("search","");
            }else if (5 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("address_name",MyApp.getAddress_name());
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget",sharetype.get());
                jsonobject.put("search","");
            }else if (6 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("address_name",MyApp.getAddress_name());
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("search","");
            }else if (7 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("address_name",MyApp.getAddress_name());
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                // Among types 0 to 7, this is the only branch that sends the user's search text
                // instead of "".
                jsonobject.put("search",search.get());
            }else if (8 == myCurrentSearchType.get().intValue()) {
                // Types 8 to 11 send identical keys, including start_address and end_address. In
                // types 0 to 7 those two keys are absent entirely rather than "", unlike in
                // fetchFromeNetwork.
                jsonobject.put("address_name",MyApp.getAddress_name());
                // This local is used only for the log line below; the put further down reads
                // fromaddress again.
                String fromaddressstr = fromaddress.get();
                LogUtil.e("case:8=>"+fromaddressstr);
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("start_address",fromaddress.get());
                jsonobject.put("end_address",toaddress.get());
                jsonobject.put("search",search.get());

            }else if (9 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("address_name",MyApp.getAddress_name());
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("start_address",fromaddress.get());
                jsonobject.put("end_address",toaddress.get());
                jsonobject.put("search",search.get());
            }else if (10 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("address_name",MyApp.getAddress_name());
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("start_address",fromaddress.get());
                jsonobject.put("end_address",toaddress.get());
                jsonobject.put("search",search.get());
            }else if (11 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("address_name",MyApp.getAddress_name());
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("start_address",fromaddress.get());
                jsonobject.put("end_address",toaddress.get());
                jsonobject.put("search",search.get());
            }else if (12 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("address_name",MyApp.getAddress_name());
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("start_address",fromaddress.get());
                jsonobject.put("end_address",toaddress.get());
                // Types 12, 13 and 14 each add one key to the 8 to 11 set: start_time from
                // fromtime here, end_time from totime, and day from day.
                jsonobject.put("start_time",fromtime.get());
                jsonobject.put("search",search.get());
            }else if (13 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("address_name",MyApp.getAddress_name());
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("start_address",fromaddress.get());
                jsonobject.put("end_address",toaddress.get());
                jsonobject.put("end_time",totime.get());
                jsonobject.put("search",search.get());
            }else if (14 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("address_name",MyApp.getAddress_name());
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("start_address",fromaddress.get());
                jsonobject.put("end_address",toaddress.get());
                jsonobject.put("day",day.get());
                jsonobject.put("search",search.get());
            }

            // These trailing keys are added whatever the type. The value from getLatitude is sent
            // under "dimension", and "statsu" is always 2.
            jsonobject.put("longitude", MyApp.getLongitude());
            jsonobject.put("dimension", MyApp.getLatitude());
            // "address" repeats the value that each 0 to 14 branch also sends as "address_name".
            jsonobject.put("address", MyApp.getAddress_name());
            jsonobject.put("statsu", 2);

        } catch (JSONException e) {
            // The error is only printed. Keys put before the failure stay in the object, and that
            // partial object is still returned and posted.
            e.printStackTrace();
        }
        LogUtil.e(jsonobject.toString());

        return jsonobject;
    }

    /**
     * Builds a first-page request and calls HomeService.selectHomeBelow directly, bypassing
     * mParamsLiveData and the paged list. The result reaches the inherited items through
     * updateList, not mDataLiveData. Unlike getParams, it sends no address_name key, and it adds
     * pageNum and pageSize.
     */
    public void fetchFromeNetwork() {
        JSONObject jsonobject = new JSONObject();
        try {
            if(MyApp.getUser_2().getUid()!=null){
                jsonobject.put("uid",MyApp.getUser_2().getUid());
            }else{
                jsonobject.put("uid","");
            }

            // Blank defaults go in first, and the branches below overwrite them, because put
            // replaces an existing mapping. For example, type 8 with fromaddress "A" ends with
            // start_address "A". Types 12 and above match no branch here, so type, nearby_address
            // and the other filters are absent, and only these blanks, uid and the trailing keys
            // are sent.
            jsonobject.put("start_address","");
            jsonobject.put("end_address","");
            jsonobject.put("start_time","");
            jsonobject.put("end_time","");
            jsonobject.put("day","");

            if (myCurrentSearchType.get().intValue()==0) {
                //主页搜索
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("search","");
            } else if (1 == myCurrentSearchType.get().intValue()) {
                //项目中附近搜索
                jsonobject.put("type",title.get());
                // Same mapping as in getParams: the "全部" choice is sent as "", and any other value
                // is sent unchanged.
                jsonobject.put("nearby_address","全部".equalsIgnoreCase(nearAddress.get()) ? "" : nearAddress.get());
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("search","");
            }else if (2 == myCurrentSearchType.get().intValue()) {
                //项目中附加时间搜索
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time",time.get());
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("search","");
            }else if (3 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count",peoplenum.get());
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("search","");
            }else if (4 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex",sex.get());
                jsonobject.put("budget","");
                jsonobject.put("search","");
            }else if (5 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget",sharetype.get());
                jsonobject.put("search","");
            }else if (6 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("search","");
            }else if (7 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("search",search.get());
            }else if (8 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("start_address",fromaddress.get());
                jsonobject.put("end_address",toaddress.get());
                jsonobject.put("search",search.get());

            }else if (9 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("start_address",fromaddress.get());
                jsonobject.put("end_address",toaddress.get());
                jsonobject.put("search",search.get());
            }else if (10 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("start_address",fromaddress.get());
                jsonobject.put("end_address",toaddress.get());
                jsonobject.put("search",search.get());
            }else if (11 == myCurrentSearchType.get().intValue()) {
                jsonobject.put("type",title.get());
                jsonobject.put("nearby_address","");
                jsonobject.put("time","");
                jsonobject.put("people_count","");
                jsonobject.put("sex","");
                jsonobject.put("budget","");
                jsonobject.put("start_address",fromaddress.get());
                jsonobject.put("end_address",toaddress.get());
                jsonobject.put("search",search.get());
            }



            jsonobject.put("longitude", MyApp.getLongitude());
            jsonobject.put("dimension", MyApp.getLatitude());
            jsonobject.put("address", MyApp.getAddress_name());
            jsonobject.put("statsu", 2);
            // Always asks for page 1 with 10 rows; this path never requests a later page.
            jsonobject.put("pageNum", 1);//页码
            jsonobject.put("pageSize", 10);//页尺寸
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs asynchronously, and rows change only when onHttpSuccess runs.
        mHttpRequest.createService(HomeService.class)
                .selectHomeBelow(jsonobject.toString())
                .enqueue(new HttpServiceCallback<HomeBelowModel>(this) {
                    @Override
                    public void onHttpSuccess(HomeBelowModel data, String msg) {
                        ArrayList<HomeBelowModel.BelowModel> listdatas = data.getResultList();
                        // Each row gets its own listener that captures that row (hence final), so
                        // childClick receives the tapped entity. The loop needs getResultList() to
                        // be non-null.
                        for (final HomeBelowModel.BelowModel entity : listdatas) {
                            entity.setClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    childClick(v, entity);
                                }
                            });
                            // Any value other than "男", including null (equalsIgnoreCase(null) is
                            // false), selects the second drawable.
                            if (("男".equalsIgnoreCase(entity.getSex()))) {
                                entity.setSeximageid(R.drawable.xingbie_nan);
                            } else {
                                entity.setSeximageid(R.drawable.xingbie_nv);

                            }
                        }
                        // Rows are decorated before they are handed over, so the list never shows
                        // a row without its listener and icon.
                        updateList(listdatas);
                    }
                });
    }
    /**
     * Only fl_userphoto is handled. It posts a Bundle with "taUid" when the row's uid is non-null
     * and differs, ignoring case, from the signed-in user's uid. If the row uid is "12" and yours
     * is "12", nothing is posted. If your uid is null, equalsIgnoreCase(null) is false, so any
     * non-null row uid is posted.
     */
    public void childClick(View v, HomeBelowModel.BelowModel data) {
        LogUtil.e(v.getId() + "" +","+data.getTime());

        switch (v.getId()) {

            case R.id.fl_userphoto: {
                String taUid;
                LogUtil.e(data.getUid());
                if ((data.getUid() != null)
                        && !(data.getUid()).equalsIgnoreCase(MyApp.getUser_2().getUid())) {
                    taUid = data.getUid();

                    Bundle bundle = new Bundle();
                    bundle.putString("taUid", taUid);
                    getActivityChange().setValue(bundle);
                }
            }
            break;

        }

    }

    /**
     * Only fetchFromeNetwork fills items in this class. The paged rows that onItemClick indexes
     * come from mDataLiveData instead.
     */
    public void updateList(ArrayList<HomeBelowModel.BelowModel> data) {
        clear();
        items.addAll(data);
    }

    /**
     * Looks up the row by position in mDataLiveData's current PagedList, so a list must already be
     * loaded (getValue() non-null). A null placeholder or a non-row entry fails the instanceof
     * test and shows the toast.
     */
    @Override
    public void onItemClick(View view, int position, Object item) {
        Object o = mDataLiveData.getValue().get(position);
        if (o instanceof HomeBelowModel.BelowModel) {
            HomeBelowModel.BelowModel belowModel = (HomeBelowModel.BelowModel) o;
            // The host receives the row model itself on this channel, whereas onClick sends an
            // Integer and childClick a Bundle, so the observer must branch on the payload's type.
            getActivityChange().setValue(belowModel);
        } else {
            Toast.makeText(getApplication(), "点击了header 或 footer", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Every listed id posts its own view id as an Integer, leaving the host to open the matching
     * picker or page. Ids not listed are ignored. A new filter control must be added here, or its
     * taps will do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_fromaddress:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_toaddress:
                getActivityChange().setValue(v.getId());
                break;

            case R.id.ll_sports:
                LogUtil.e("ll_sport=");
                getActivityChange().setValue(v.getId());
                break;
            case R.id.ll_nearby:
                getActivityChange().setValue(v.getId());
                break;

            case R.id.ll_time: //附加时间搜索
                getActivityChange().setValue(v.getId());
                break;

            case R.id.ll_fromtime:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.ll_totime:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.ll_number:
                getActivityChange().setValue(v.getId());
                break;

            case R.id.ll_sex:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.ll_cost:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.ll_howday:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.ll_other:
                getActivityChange().setValue(v.getId());
                break;
        }
    }


}
