/*
 * Provides a paged list of user entries for the signed-in user, with its load status, and handles
 * follow taps and row clicks. Setting a uid JSON into mParamsLiveData is what starts a load: the
 * repository turns it into a Listing, and mDataLiveData and mStatusLiveData follow that Listing's
 * page list and status. postParam is the one entry point for loading, used by onRefresh and after
 * a successful follow. updateList fills the base class's items with beans, giving each one an age
 * label, a sex icon, follow text and a click listener.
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
import com.belvavex.smallpartner.model.FocusMineModel.FocusMineBean;
import com.belvavex.smallpartner.model.FocusMineModel;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.FollowService;
import com.belvavex.smallpartner.paging.FocusMineDataSource;
import com.belvavex.smallpartner.paging.Listing;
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

public class FocusMineFragViewModel extends BaseRefreshViewModel {

    /**
     * Both public streams are assigned in initFetchFromNet from the constructor, so they are
     * non-null before any view observes them; they only emit after postParam.
     */
    public LiveData<PagedList<Object>> mDataLiveData;
    public LiveData<Integer> mStatusLiveData;
    private PagekeyRepository mPageRepository;
    private Executor mNetworkIO;
    /**
     * Input to the paging chain; each new value yields a new Listing from the repository.
     */
    private MutableLiveData<JSONObject> mParamsLiveData = new MutableLiveData<>();


    public FocusMineFragViewModel(@NonNull Application application) {
        super(application, R.layout.focusmine_item);
        mNetworkIO = ((MyApp) getApplication()).getExecutors().networkIO();
        // The repository runs paging work on the network executor and loads pages from a
        // FocusMineDataSource.
        mPageRepository = new PagekeyRepository(mNetworkIO, new FocusMineDataSource());
        initFetchFromNet();
    }

    /**
     * 把请求参数映射为分页数据和加载状态，此时还没有请求网络数据
     */
    private void initFetchFromNet() {

        // Transformations.map runs lazily, so postOfParams is called only while the result is
        // observed and only after mParamsLiveData has a value.
        LiveData<Listing> repoResult = Transformations.map(mParamsLiveData, new Function<JSONObject, Listing>() {
            @Override
            public Listing apply(JSONObject value) {
                return mPageRepository.postOfParams(value);
            }
        });

        // switchMap drops the previous Listing's status source and follows the new one, so old
        // loads no longer reach observers.
        mStatusLiveData = Transformations.switchMap(repoResult, new Function<Listing, LiveData<Integer>>() {
            @Override
            public LiveData<Integer> apply(Listing input) {
                return input.status;
            }
        });
        mDataLiveData = Transformations.switchMap(repoResult, new Function<Listing, LiveData<PagedList<Object>>>() {
            @Override
            public LiveData<PagedList<Object>> apply(Listing input) {
                return input.pageList;
            }
        });
    }

    /**
     * 构建请求参数：当前登录用户的id
     */
    private JSONObject getParams() {

        JSONObject object = new JSONObject();
        try {
            object.put("uid", MyApp.getUser_2().getUid());
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        // The JSON is written to the log before it is returned.
        LogUtil.e(object.toString());
        return object;
    }

    /**
     * 提交请求参数，触发重新加载列表
     */
    public void postParam() {
        // setValue has to be called on the main thread, so postParam must be too; each call
        // replaces the Listing and reloads from the first page.
        mParamsLiveData.setValue(getParams());
    }

    /**
     * 下拉刷新的时候要执行的方法
     */
    @Override
    public void onRefresh() {

        postParam();
    }

    private void fetchFromeNetwork() {
        // Builds the same {"uid": ...} body as getParams and sends it as a string to
        // MySendFollowMeUid.
        JSONObject object = new JSONObject();
        try {
            object.put("uid", MyApp.getUser_2().getUid());
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        LogUtil.e(object.toString());
        String uid = MyApp.getUser_2().getUid();
        String token = SharedPreUtil.getString(getApplication(), "token", "");
        mHttpRequest.createService(FollowService.class).MySendFollowMeUid(object.toString()).enqueue(new HttpServiceCallback<FocusMineModel>() {

            @Override
            public void onHttpSuccess(FocusMineModel data, String msg) {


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

    public void updateList(final ArrayList<FocusMineBean> data) {

        // The list is cleared first, so updateList replaces the items and does not add to them.
        clear();
        for (final FocusMineBean entity :
                data) {
            // The listener captures this bean, so childClick receives the row's own data.
            entity.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    childClick(view, entity);
                }
            });
            String birth_day = entity.getBirth_day();
            int ageFromBirthTime = AgeUtils.getAgeFromBirthTime(birth_day);
            // The label is one less than AgeUtils returns, so a result of 25 gives "24岁".
            int i = ageFromBirthTime - 1;
            entity.setAge(i + "岁");
            String sex = entity.getSex();
            // Only an exact "男" match, ignoring case, gets the first icon; every other value,
            // including null, gets the second.
            if ("男".equalsIgnoreCase(sex)) {
                entity.setSeximageid(R.drawable.xingbie_nan);
            } else {
                entity.setSeximageid(R.drawable.xingbie_nv);
            }
            int status = entity.getStatus();
            // A status of 0 shows the follow action in 0xFF00B4FF, and any other status shows the
            // followed text in 0xFFFF7800 (both opaque ARGB).
            if (status == 0) {
                entity.setFoucustext("关 注");
                entity.setFoucustextcolor(0xFF00B4FF);
            } else {
                entity.setFoucustext("已关注");
                entity.setFoucustextcolor(0xFFFF7800);
            }
        }
        items.addAll(data);

    }

    /**
     * 自定义点击事件
     *
     * @param view
     * @param data
     */

    public void childClick(View view, FocusMineBean data) {
        LogUtil.e(view.getId() + "," + data.nick);

        // Only taps on tv_focusmine do anything here, and a follow request is sent only when the
        // bean's status is 0.
        switch (view.getId()) {
            case R.id.tv_focusmine:
                int status = data.getStatus();
                if (status == 0) {
                    focusOtherUser(data.getUid());
                }
                break;
        }
    }

    /**
     * 关注他人
     *
     * @param taUid 好友ID
     */
    public void focusOtherUser(String taUid) {

        // The request body pairs the signed-in user as f_uid with the target as r_uid.
        JSONObject object = new JSONObject();
        try {
            object.put("f_uid", MyApp.getUser_2().getUid());
            object.put("r_uid", taUid);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        LogUtil.e(object.toString());
        String uid = MyApp.getUser_2().getUid();
        String token = SharedPreUtil.getString(getApplication(), "token", "");
        mHttpRequest.createService(FollowService.class).sendFollowUid(object.toString()).enqueue(new HttpServiceCallback() {
            @Override
            public void onHttpSuccess(Object data, String msg) {
                // A successful follow posts the params again, so the list reloads and shows the
                // new status.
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

        // The row is read from the current paged list at position, and the passed item is not
        // used; only FocusMineBean rows navigate, and every other row shows a toast.
        Object itemY = mDataLiveData.getValue().get(position);
        if (itemY instanceof FocusMineModel.FocusMineBean) {
            FocusMineModel.FocusMineBean itemZ = (FocusMineModel.FocusMineBean) itemY;
            String taUid = ((FocusMineModel.FocusMineBean) itemY).getUid();
            Bundle bundle = new Bundle();
            bundle.putString("taUid", taUid);
            // The target uid goes out in a Bundle under "taUid" through the base class's
            // activity-change LiveData.
            getActivityChange().setValue(bundle);
        } else {
            Toast.makeText(getApplication(), "点击了header 或 footer", Toast.LENGTH_LONG).show();
        }
    }
}
