/*
 * Shows a paged list from SearchActViewModel and turns the view model's events into navigation. It
 * also holds a one-shot AMap location request that writes the resolved address and coordinates
 * back into the view model. init wires the divider, the adapter and two observers: one pushes each
 * new PagedList into the adapter, the other maps a status code to the refresh flag. loadData
 * dispatches each object from getActivityChange by its runtime type. On the location path,
 * startSingleLocation shows a progress dialog and starts the client, and the listener dismisses
 * the dialog and then either stores the fix or starts a new request; onDestroy stops and releases
 * the client.
 */
package com.belvavex.smallpartner.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.paging.PagedList;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.base.BasePageAdapter;
import com.belvavex.smallpartner.collections.ItemViewArg;
import com.belvavex.smallpartner.databinding.ActivitySearchBinding;
import com.belvavex.smallpartner.model.HomeBelowModel;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.ui.view.ItemDecoration;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.SearchActViewModel;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchActViewModel> {

    @Override
    public int setLayout() {
        return R.layout.activity_search;
    }

    @Override
    public Class<SearchActViewModel> createViewModel() {
        return SearchActViewModel.class;
    }

    @Override
    public void init() {
        addStatusBar();
        initComponent();

    }
    private  void initComponent(){
        // Adds a one-pixel-style divider in the gray divider color between rows, before the
        // adapter is attached.
        getBinding().productsList.addItemDecoration(new ItemDecoration(this, getResources().getColor(R.color.gray_diliver), 1, 1));//添加分割线
        // The adapter gets its row layouts from the view model's item view definitions; it is
        // final so the observer below can hand it each new list.
        final BasePageAdapter adapter = new BasePageAdapter(ItemViewArg.of(mViewModel.getItemViews()));
        mBinding.productsList.setAdapter(adapter);
        // Every PagedList the view model publishes is passed to the adapter as a whole, so the
        // list shown always follows mDataLiveData.
        mViewModel.mDataLiveData.observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(@Nullable PagedList<Object> objects) {
                adapter.submitList(objects);
            }
        });
        mViewModel.mStatusLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer status) {
                // Status 0 means loading and turns refreshing on; every other code turns it off,
                // so the indicator only reflects the loading state.
                if(status==0){//加载中
                    mViewModel.setRefreshing(true);
                }else {

                    mViewModel.setRefreshing(false);
                }
            }
        });
    }
    private  void childClick(int id, HomeBelowModel.BelowModel data){
        switch (id){
            case R.id.fl_userphoto://跳转到主页

                LogUtil.e("uid:"+data.getUid());
                if(!(data.getUid().equalsIgnoreCase(MyApp.getUser_2().getUid()))){
                    Bundle bundle = new Bundle();
                    bundle.putString("taUid", data.getUid());
                    Intent it = new Intent(SearchActivity.this, OtherUserDataActivity.class);
                    it.putExtra("bundle",bundle);
                    startActivity(it);
                }

                break;
        }
    }
    /**
     * 设置状态栏颜色
     */
    public void addStatusBar() {

        // From API 23 the status bar gets a solid fixed color and the light-status-bar flag, which
        // needs API 23, and LAYOUT_FULLSCREEN lets content lay out under the bar. On API 21 and 22
        // only the color is set, and below 21 nothing changes.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }

    private void checkPermission() {
        AndPermission.with(this)
                .permission(
                        Permission.LOCATION,
                        Permission.STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(SearchActivity.this, rationale).show();
                    }
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        initLocation();
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        if (AndPermission.hasPermission(SearchActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && AndPermission.hasPermission(SearchActivity.this, Manifest.permission.LOCATION_HARDWARE)) {
                            initLocation();

                        } else {
                            checkPermission();
                        }

                    }
                })
                .start();
    }


    @Override
    public void loadData() {
        // The view model emits untyped objects, so they are dispatched by type. An Integer is a
        // clicked view id, and only the header back button is handled. A BelowModel opens its
        // detail screen, and a Bundle is forwarded unchanged to OtherUserDataActivity. Other types
        // are ignored.
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if(o instanceof Integer){
                    LogUtil.e("button click");
                    switch (((int) o)){
                        case R.id.layout_header_left:
                            finish();
                            break;
                    }
                }else if(o instanceof HomeBelowModel.BelowModel){
                    //保存数据到意图中
                    HomeBelowModel.BelowModel belowModel = (HomeBelowModel.BelowModel) o;
                    // The receiving screen has to read these same three extra keys: "ta_uid",
                    // "idStr" and "type".
                    Intent intent = new Intent(SearchActivity.this, CompanionDetailsActivity.class);
                    intent.putExtra("ta_uid",belowModel.getUid());
                    intent.putExtra("idStr",belowModel.getIdStr());
                    intent.putExtra("type",belowModel.getType());
                    startActivity(intent);

                }else if(o instanceof Bundle){
                    Bundle bundle = (Bundle) o;
                    // The Bundle travels nested under the "bundle" extra rather than as top-level
                    // extras.
                    Intent it = new Intent(SearchActivity.this, OtherUserDataActivity.class);
                    it.putExtra("bundle",bundle);
                    startActivity(it);
                }
            }
        });
    }
    /**
     * 单次定位
     */
    private AMapLocationClient locationClientSingle = null;
    /**
     * 监听
     */
    AMapLocationListener locationSingleListener = new AMapLocationListener() {
        // Runs once per fix. The dialog is dismissed first, so it closes on every outcome. A null
        // location, a non-success error code or an incomplete fix each call startSingleLocation
        // again, which shows the dialog again. There is no retry counter, so requests repeat until
        // a fix passes the check.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            dissmissProgressDialog();
            if (null != amapLocation) {
                // 有位置信息的时候
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    //可在其中解析amapLocation获取相应内容。
                    LogUtil.e("定位返回");
                    LogUtil.e("当前位置："+amapLocation.getAddress());
                    LogUtil.e("amapLocation："+amapLocation.getLatitude());
                    LogUtil.e("amapLocation："+amapLocation.getLongitude());
                    LogUtil.e("国    家    : " + amapLocation.getCountry());
                    LogUtil.e("省            : " + amapLocation.getProvince());
                    LogUtil.e("市            : " + amapLocation.getCity());
                    LogUtil.e("城市编码 : " + amapLocation.getCityCode());
                    LogUtil.e("区            : " + amapLocation.getDistrict());
                    LogUtil.e("区域 码   : " + amapLocation.getAdCode());
                    amapLocation.getCountry();
                    amapLocation.getProvince();
                    String city = amapLocation.getCity();//城市
                    String cityCode = amapLocation.getCityCode();//城市编码
                    amapLocation.getDistrict();
                    String address_name = amapLocation.getAddress();//具体位置

                    double latitude = amapLocation.getLatitude();
                    double longitude = amapLocation.getLongitude();
                    // A fix counts only if city and city code are non-null and neither coordinate
                    // is exactly 0.0. For example, a fix with a city but latitude 0.0 triggers
                    // another request. Only accepted fixes set address_name, Latitude and
                    // longitude on the view model; city and city code are not stored.
                    if(city!=null && cityCode!=null  && 0.0!=latitude && 0.0!=longitude){
                        mViewModel.address_name.set(address_name);
                        mViewModel.Latitude.set(latitude);
                        mViewModel.longitude.set(longitude);
                    }else{
                        startSingleLocation();
                    }
                } else {
                    //定位错误，重新定位
                    startSingleLocation();
                }
            } else {//无信息，重新定位
                startSingleLocation();
            }
        }
    };

    /**
     * 初始化定位
     */
    private void initLocation() {
        LogUtil.e("startSingleLocation");

        startSingleLocation();
    }
    /**
     * 启动单次定位
     */
    void startSingleLocation() {
        // 初始化AMapLocationClient，并且绑定监听
        if (null == locationClientSingle) {
            // The client is created on first use and then reused for every retry. It is built with
            // the application context so it does not keep this activity.
            locationClientSingle = new AMapLocationClient(getApplicationContext());
        }

        // 初始化定位参数
        AMapLocationClientOption locationOptionSingle = new AMapLocationClientOption();

        /**
         * 设置只定位一次
         */
        locationOptionSingle.setOnceLocation(true);

        /**
         * 返回地址信息，不使用缓存
         */
        locationOptionSingle.setNeedAddress(true);
        locationOptionSingle.setLocationCacheEnable(false);
        locationClientSingle.setLocationOption(locationOptionSingle);

        /**
         * 设置定位监听
         */
        locationClientSingle.setLocationListener(locationSingleListener);


        /**
         * 单次定位
         */
        locationClientSingle.startLocation();
        // The dialog is shown after the request starts; the listener is what dismisses it.
        showProgressDialog();
    }

    /**
     * 停止定位
     */
    void stopSingleLocation() {
        if (null != locationClientSingle) {
            locationClientSingle.stopLocation();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is stopped before its own onDestroy releases it.
        stopSingleLocation();
        if (null != locationClientSingle) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClientSingle.onDestroy();
            // Cleared so that a later startSingleLocation would build a new client instead of
            // using a destroyed one.
            locationClientSingle = null;
        }
    }

    /**
     * 显示进度条对话框
     */
    private ProgressDialog progDialog = null;

    private void showProgressDialog() {
        // The dialog is created once and reused across retries, and its settings are re-applied on
        // each show. Being cancelable lets the user close it while a fix is pending.
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在定位");
        progDialog.show();
    }

    /**
     * 隐藏进度条对话框
     */
    private void dissmissProgressDialog() {
        // Does nothing when no dialog was ever created.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

}
