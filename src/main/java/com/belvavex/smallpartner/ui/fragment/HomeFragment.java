/*
 * The home tab. The view model drives it through two channels. getActivityChange sends "start" and
 * "complete" around loading, and a BelowModel when an event is tapped. getBelowLiveData sends
 * paged events to the adapter that data binding creates for the list. Header rows sit inside the
 * list, so their @OnClick methods are bound through ViewUtils.inject as each row attaches. If the
 * location permission is already held, init starts the AMap client. Its listener stores the fix in
 * MyApp, updates tvPosition and refreshes the list. onResume restores the spacer, the position
 * text and the login state. onDestroy releases the client.
 */
package com.belvavex.smallpartner.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.paging.PagedList;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.base.PageAndHeaderAdapter;
import com.belvavex.smallpartner.databinding.FragmentHomeBinding;
import com.belvavex.smallpartner.model.HomeBelowModel;
import com.belvavex.smallpartner.model.HomeImgAndName;
import com.belvavex.smallpartner.model.MessNotice;
import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.HomeService;
import com.belvavex.smallpartner.ui.activity.ChooseActivity;
import com.belvavex.smallpartner.ui.activity.CompanionDetailsActivity;
import com.belvavex.smallpartner.ui.activity.LoginActivity;
import com.belvavex.smallpartner.ui.activity.MessageNoticeActivity;
import com.belvavex.smallpartner.ui.activity.SearchActivity;
import com.belvavex.smallpartner.ui.base.BaseFragment;
import com.belvavex.smallpartner.ui.view.viewUtils.ViewUtils;
import com.belvavex.smallpartner.ui.view.viewUtils.annotation.OnClick;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.StatusBarUtil;
import com.belvavex.smallpartner.viewmodel.HomeFragViewModel;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home tab: the title bar (location, search, user), then one list holding the banner, the
 * categories with the activity picture, the all / same city / free / AA tabs and the paged events.
 * A category opens ChooseActivity with its name, the search bar SearchActivity, an event its
 * details. The location comes from AMap once the permission is held (a tap on it asks for it).
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeFragViewModel> {
    /**
     * Created by the first startLocation and reused after that. onDestroy releases it and sets it
     * to null, so a later startLocation builds a new client.
     */
    private AMapLocationClient mLocationClient;

    @Override
    public int setLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public Class createViewModel() {
        return HomeFragViewModel.class;
    }

    @Override
    public void init() {
        // The headers are rows of the list: their clicks are joined as each row attaches.
        getBinding().productsList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Binds this fragment's @OnClick methods to matching ids inside the attached row.
                // A row that attaches again is bound again.
                ViewUtils.inject(view, HomeFragment.this);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        // Binding now makes the list's PageAndHeaderAdapter, which takes the pages.
        getBinding().executePendingBindings();
        // Read only after executePendingBindings. Before that, the binding has not yet set the
        // adapter.
        final PageAndHeaderAdapter adapter = (PageAndHeaderAdapter) getBinding().productsList.getAdapter();
        mViewModel.getBelowLiveData().observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(@Nullable PagedList<Object> list) {
                // Each new PagedList, such as one after onRefresh, replaces the events shown.
                adapter.submitList(list);
            }
        });
        getBinding().llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchActivity.class, "");
            }
        });
        // The position text and its icon share this listener. A tap asks for the permission and
        // starts locating once it is granted.
        View.OnClickListener locate = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
            }
        };
        getBinding().tvPosition.setOnClickListener(locate);
        getBinding().ivPosition.setOnClickListener(locate);
        getBinding().rlUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is judged by a null uid on MyApp.getUser_2(); showUser uses the same test.
                if (MyApp.getUser_2().getUid() == null) {
                    startActivity(LoginActivity.class, "");
                } else {
                    startActivity(MessageNoticeActivity.class, "");
                }
            }
        });
        // No request is made here. Locating starts on open only if the permission is already
        // granted; otherwise it waits for a tap on the position.
        if (AndPermission.hasPermission(getActivity(), Permission.LOCATION)) {
            startLocation();
        }
    }

    @Override
    public void loadData() {
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if ("start".equals(o)) {
                    showDialog("加载中");
                } else if ("complete".equals(o)) {
                    dismissDialog();
                } else if (o instanceof HomeBelowModel.BelowModel) {
                    // The tapped event is passed on as the extras ta_uid, idStr and type.
                    HomeBelowModel.BelowModel belowModel = (HomeBelowModel.BelowModel) o;
                    Intent intent = new Intent(getActivity(), CompanionDetailsActivity.class);
                    intent.putExtra("ta_uid", belowModel.getUid());
                    intent.putExtra("idStr", belowModel.getIdStr());
                    intent.putExtra("type", belowModel.getType());
                    startActivity(intent);
                }
            }
        });
        // Every time the view is created, this fetches the banner, the category header's picture
        // and name, and the first page of events.
        mViewModel.getAdvertisement();
        mViewModel.getHeader2ImgAndName();
        mViewModel.postBelow();
    }

    @OnClick({R.id.tv_running, R.id.tv_tubu, R.id.tv_ride, R.id.tv_qiche, R.id.tv_ball, R.id.tv_swimming,
            R.id.tv_jianshen, R.id.tv_cityplay, R.id.tv_domesticplay, R.id.tv_foreignplay, R.id.tv_driveplay,
            R.id.tv_movie, R.id.tv_performance, R.id.tv_saishi, R.id.tv_game, R.id.tv_qipai, R.id.tv_ktv,
            R.id.tv_jiuba, R.id.tv_rice, R.id.tv_house, R.id.tv_pinche, R.id.tv_entrepreneurship,
            R.id.tv_jianzhi, R.id.tv_read, R.id.tv_study})
    public void clickCategory(View view, Object tag) {
        // The label's current text is the value ChooseActivity receives, so renaming a category
        // changes what it is sent.
        startActivity(ChooseActivity.class, ((TextView) view).getText().toString());
    }

    @OnClick(R.id.iv_companion)
    public void clickCompanion(View view, Object tag) {
        startActivity(ChooseActivity.class, "1+1");
    }

    @OnClick({R.id.ll_douyin, R.id.ll_shijiebei})
    public void clickTheme(View view, Object tag) {
        // The text sent comes from a string resource, so it follows the resource for the current
        // language.
        startActivity(ChooseActivity.class, getString(view.getId() == R.id.ll_douyin ? R.string.home_video : R.string.home_worldcup));
    }

    /**
     * The activity picture and its name: the events published under that name.
     */
    @OnClick({R.id.iv_other, R.id.tv_other})
    public void clickActivity(View view, Object tag) {
        // A tap works only once the row's tag is a HomeImgAndName with a non-empty rmk, for
        // example after the header data has loaded. Until then it does nothing.
        if (tag instanceof HomeImgAndName && !TextUtils.isEmpty(((HomeImgAndName) tag).getRmk())) {
            startActivity(ChooseActivity.class, ((HomeImgAndName) tag).getRmk());
        }
    }

    private void checkPermission() {
        // Asks for the LOCATION permission group. On success locating starts; on denial nothing
        // happens, and the position keeps whatever MyApp holds.
        AndPermission.with(this)
                .permission(Permission.LOCATION)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        startLocation();
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                    }
                })
                .start();
    }

    private void startLocation() {
        // The listener is set only when the client is made, so repeated taps do not add more
        // listeners.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
        }
        // Asks again every few seconds until a fix comes (a phone may need a while for one).
        AMapLocationClientOption option = new AMapLocationClientOption();
        // With the address requested, the fix includes province, city and district. With the cache
        // off, each start asks for a fresh position.
        option.setNeedAddress(true);
        option.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    /**
     * A fix is kept in MyApp (the city and its parts when AMap names them), shown in the title
     * bar, and then acts as a pull to refresh: the position goes to the server and the list is
     * loaded again for it.
     */
    private final AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A failed fix is logged and the client is not stopped, so it keeps trying until a fix
            // with error code 0 arrives.
            if (location == null || location.getErrorCode() != 0) {
                LogUtil.e(location == null ? "location null" : location.getErrorInfo());
                return;
            }
            // Stopped at the first good fix, so each startLocation leads to at most one refresh.
            mLocationClient.stopLocation();
            MyApp.setLocation(location.getLongitude(), location.getLatitude());
            // Without a city name, the stored address fields keep their earlier values. With
            // province 浙江省, city 杭州市 and district 西湖区, address_cityarea becomes 杭州市西湖区 and
            // provincecity becomes 浙江省杭州市.
            if (!TextUtils.isEmpty(location.getCity())) {
                MyApp.setAddress_name(location.getCity());
                MyApp.setAddress_cityarea(location.getCity() + location.getDistrict());
                MyApp.setProvincecity(location.getProvince() + location.getCity());
            }
            getBinding().tvPosition.setText(MyApp.getAddress_name());
            mViewModel.onRefresh();
        }
    };

    /**
     * Logged in: the title bar's user opens the notices and shows whether one is unread.
     */
    private void showUser() {
        // tvLogin shows only when logged out. tvUnread is hidden first, so an old dot disappears
        // until the server answers again.
        boolean login = MyApp.getUser_2().getUid() != null;
        getBinding().tvLogin.setVisibility(login ? View.GONE : View.VISIBLE);
        getBinding().tvUnread.setVisibility(View.GONE);
        if (!login) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("uid", MyApp.getUser_2().getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.getInstance().createService(HomeService.class).selectMsgPush(params.toString())
                .enqueue(new HttpServiceCallback<MessNotice.MessResult>() {
                    @Override
                    public void onHttpSuccess(MessNotice.MessResult data, String info) {
                        // The answer may arrive after the view is gone, so getView is checked
                        // first. Only a status of "0" shows the unread dot.
                        if (getView() != null && data != null && "0".equals(data.getStatus())) {
                            getBinding().tvUnread.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void addStatusBar() {
        if (Build.VERSION.SDK_INT >= 19) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getBinding().statusSpace.setAlpha(0);
        // Full width, status bar height, aligned to the top. This requires statusSpace's parent to
        // be a RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(getActivity()));
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        getBinding().statusSpace.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        addStatusBar();
        // The position is read again from MyApp on every resume, so an address changed elsewhere
        // shows when the tab returns.
        getBinding().tvPosition.setText(MyApp.getAddress_name());
        showUser();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the client's resources, then sets the field to null so a new view builds a
        // fresh client.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
}
