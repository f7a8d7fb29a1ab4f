/*
 * Loads one published item's detail and then its message list, both identified by the idstr and
 * type from the launching intent. init reads those two values from the nested bundle extra and
 * starts requestCompanionDetail. That request's onHttpComplete callback starts
 * requestLeaveMessList, so the list request always follows the detail request. Each request shows
 * a progress dialog when it starts and dismisses it when it completes. loadData handles only the
 * header back button.
 */
package com.belvavex.smallpartner.ui.activity;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.ActivityMyPublishDetailsBinding;
import com.belvavex.smallpartner.model.CompanionDetail;
import com.belvavex.smallpartner.model.LeaveMess;
import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.PublishService;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.MyPublishDetailsActViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description :
 * 详情页面
 */
public class MyCompanionDetailsActivity extends BaseActivity<ActivityMyPublishDetailsBinding, MyPublishDetailsActViewModel> {
    /**
     * Shared HttpRequest instance, set at the start of init before either request is made.
     */
    protected HttpRequest mHttpRequest;
    private PopupWindow mPopupWindow;
    private int idstr;
    private String type;

    @Override
    public int setLayout() {
        return R.layout.activity_my_publish_details;
    }

    @Override
    public Class<MyPublishDetailsActViewModel> createViewModel() {
        return MyPublishDetailsActViewModel.class;
    }

    @Override
    public void init() {
        mHttpRequest = HttpRequest.getInstance();

        addStatusBar();
        // The caller must supply a Bundle under the extra key bundle holding an int idstr and a
        // String type; the idstr value is cast and unboxed to int.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        idstr = (int) bundle.get("idstr");
        type = (String) bundle.get("type");
        LogUtil.e("idstr=" + idstr);
        LogUtil.e("type=" + type);
        requestCompanionDetail();
    }

    private void requestCompanionDetail() {
        // The request body holds the current user's uid, an empty ta_uid, the item's idStr and
        // type, and status 1, sent as a JSON string.
        JSONObject params = new JSONObject();
        try {
            params.put("uid", MyApp.getUser_2().getUid());
            params.put("ta_uid", "");
            params.put("idStr", idstr);
            params.put("type", type);
            params.put("status", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(params.toString());
        MyApp.getUser_2().getUid();
        SharedPreUtil.getString(getApplication(), "token", "");

        mHttpRequest.createService(PublishService.class).selectCampaignDetails(params.toString()).enqueue(new HttpServiceCallback<CompanionDetail>() {
            @Override
            public void onHttpSuccess(CompanionDetail data, String msg) {

                // Logs the number of entries in the detail's peopleList.
                LogUtil.e("peopleList=" + data.peopleList.size());

            }

            @Override
            public void onHttpFaile(int code, String msg) {
                super.onHttpFaile(code, msg);
                LogUtil.e(code + ":" + msg);
                ToastUtil.showShortToast(msg);
            }

            // Starting the message request from completion rather than from success means it runs
            // after the detail call ends either way. The first dialog is also dismissed before the
            // second request shows its own.
            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
                dismissDialog();
                requestLeaveMessList();
            }

            @Override
            public void onHttpStart() {
                super.onHttpStart();
                showDialog("加载中");
            }
        });
    }

    /**
     * Fetches messages for the same idstr and type as a single request: page 1 with a page size of
     * 100.
     */
    private void requestLeaveMessList() {
        JSONObject params = new JSONObject();
        try {
            params.put("idStr", idstr);
            params.put("type", type);
            params.put("pageNum", 1);
            params.put("pageSize", 100);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(params.toString());
        MyApp.getUser_2().getUid();
        SharedPreUtil.getString(getApplication(), "token", "");

        mHttpRequest.createService(PublishService.class).selectLiuYan(params.toString()).enqueue(new HttpServiceCallback<LeaveMess>() {
            @Override
            public void onHttpSuccess(LeaveMess data, String msg) {
            }

            @Override
            public void onHttpFaile(int code, String msg) {
                super.onHttpFaile(code, msg);
                LogUtil.e(code + ":" + msg);
                ToastUtil.showShortToast(msg);
            }

            // Closes the dialog that this request's onHttpStart opened.
            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
                dismissDialog();
            }

            @Override
            public void onHttpStart() {
                super.onHttpStart();
                showDialog("加载中");
            }
        });
    }

    /**
     * Applies the fixed status-bar colour on API 21 and above; on 23 and above it also draws
     * content under the bar with dark status icons.
     */
    public void addStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= 23) {//方法是属于Android6.0（即Android API 23）的新特性，低于23则不识别。
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        } else if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }

    @Override
    public void loadData() {
        // Only Integer events are acted on, and the header left button id finishes the screen.
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                if (object instanceof Integer) {
                    LogUtil.e("button click");

                    switch (((Integer) object).intValue()) {
                        case R.id.layout_header_left:
                            finish();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }
}
