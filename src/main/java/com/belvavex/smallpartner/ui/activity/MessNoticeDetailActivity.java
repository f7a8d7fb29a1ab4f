/*
 * Shows a message notice passed in through intent extras and marks it as read on the server. init
 * copies the title, content and time extras into the view model's observable fields for the layout
 * to show, then posts the message id to updateMegByUser. The loading dialog follows that request
 * through its start and complete callbacks. Clicks arrive from the view model as view ids, and the
 * only one handled is the header's back area, which finishes the activity.
 */
package com.belvavex.smallpartner.ui.activity;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.ActivityMessNoticeDetailBinding;
import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.net.HttpResult;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.MessageNoticeService;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.MessNoticeDetailViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class MessNoticeDetailActivity extends BaseActivity<ActivityMessNoticeDetailBinding, MessNoticeDetailViewModel> {

    @Override
    public int setLayout() {
        return R.layout.activity_mess_notice_detail;
    }

    @Override
    public Class<MessNoticeDetailViewModel> createViewModel() {
        return MessNoticeDetailViewModel.class;
    }

    @Override
    public void init() {
        addStatusBar();
        // A missing extra comes back as null, and that null is then set on the matching observable
        // field.
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        String time = getIntent().getStringExtra("time");
        String mid = getIntent().getStringExtra("mid");
        mViewModel.title.set(title);
        mViewModel.content.set(content);
        mViewModel.crtime.set(time);
        doHaveReadMess(mid);
    }

    /**
     * Posts {"mid":mid}; a null mid makes put drop the key, so the body becomes {}. The success
     * payload is ignored and nothing on screen changes, while a failure only shows the server
     * message in a toast.
     */
    private void doHaveReadMess(String mid) {
        JSONObject object = new JSONObject();
        try {
            object.put("mid", mid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("mid=" + mid);
        Call<HttpResult> update = HttpRequest.getInstance() //
                .createService(MessageNoticeService.class) //
                .updateMegByUser(object.toString());

        update.enqueue(new HttpServiceCallback() {

            @Override
            public void onHttpSuccess(Object data, String msg) {
            }

            @Override
            public void onHttpFaile(int code, String msg) {
                super.onHttpFaile(code, msg);
                LogUtil.e(code + ":" + msg);
                ToastUtil.showShortToast(msg);
            }

            @Override
            public void onHttpStart() {
                super.onHttpStart();
                showDialog("加载中");
            }

            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
                dismissDialog();
            }
        });
    }

    //修改状态栏
    @SuppressLint("NewApi")
    public void addStatusBar() {
        // The same blue is used from API 21 upward. Only API 23 and later also get
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark status icons on the blue, and there
        // the translucent flag is cleared so the color shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }

    @Override
    public void loadData() {
        // Integer payloads are view ids, and the Strings "start" and "complete" show or hide the
        // loading dialog; other values are ignored.
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o instanceof Integer) {
                    LogUtil.e("button click");
                    switch ((int) o) {
                        case R.id.layout_header_left:
                            finish();
                            break;
                        default:
                            break;
                    }
                } else if (o instanceof String) {
                    switch ((String) o) {
                        case "start":
                            showDialog("加载中");
                            break;
                        case "complete":
                            dismissDialog();
                            break;
                        default:
                            break;

                    }
                }
            }
        });
    }

}
