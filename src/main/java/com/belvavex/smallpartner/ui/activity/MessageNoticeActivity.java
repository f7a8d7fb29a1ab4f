/*
 * Shows the user's message notices as a paged list and reacts to taps on them. initComponent
 * connects a RecyclerView to a BasePageAdapter that is fed by the view model's paged LiveData. It
 * also injects this activity's @OnClick handlers into each row as the row attaches. Tapping a
 * row's text_content2 view first marks that notice read on the server and then opens
 * OtherUserDataActivity. loadData listens on the view model's activity-change LiveData for
 * navigation and dialog events, and onResume asks the view model to post its parameters each time
 * the screen returns to the foreground.
 */
package com.belvavex.smallpartner.ui.activity;

import android.arch.lifecycle.Observer;
import android.arch.paging.PagedList;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.base.BasePageAdapter;
import com.belvavex.smallpartner.collections.ItemViewArg;
import com.belvavex.smallpartner.databinding.ActivityMessageNoticeBinding;
import com.belvavex.smallpartner.model.MessNotice;
import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.MessageNoticeService;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.ui.view.ItemDecoration;
import com.belvavex.smallpartner.ui.view.viewUtils.ViewUtils;
import com.belvavex.smallpartner.ui.view.viewUtils.annotation.OnClick;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.MessageNoticeActViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description :
 * 消息通知
 */
public class MessageNoticeActivity extends BaseActivity<ActivityMessageNoticeBinding, MessageNoticeActViewModel> {
    @Override
    public int setLayout() {
        return R.layout.activity_message_notice;
    }

    @Override
    public Class<MessageNoticeActViewModel> createViewModel() {
        return MessageNoticeActViewModel.class;
    }

    /**
     * Styles the status bar, then wires the list; rows arrive later through the observers
     * registered in initComponent.
     */
    @Override
    public void init() {
        addStatusBar();
        initComponent();
    }

    private void initComponent() {
        // Adds ItemDecoration with the gray_diliver resource colour; the two trailing 1 values are
        // passed to ItemDecoration unchanged.
        mBinding.productsList.addItemDecoration(new ItemDecoration(this, getResources().getColor(R.color.gray_diliver), 1, 1));
        // The item layouts come from the view model's getItemViews, wrapped by ItemViewArg.of. The
        // adapter is final so the anonymous observer below can submit lists to it.
        final BasePageAdapter adapter = new BasePageAdapter(ItemViewArg.of(mViewModel.getItemViews()));

        // Bind @OnClick handlers of this activity to each attached item view
        mBinding.productsList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // This runs on every attach, so a recycled row that scrolls back into view is
                // injected again with the same handlers.
                ViewUtils.inject(view, MessageNoticeActivity.this);
            }


            // Nothing is undone on detach, because the next attach injects the view again.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });

        mBinding.productsList.setAdapter(adapter);

        // With this activity as the lifecycle owner, updates stop when it is destroyed, and the
        // latest list is delivered again when it restarts.
        mViewModel.mDataLiveData.observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(@Nullable PagedList<Object> objects) {
                adapter.submitList(objects);
            }
        });
        mViewModel.mStatusLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer status) {
                // Status 0 turns refreshing on; any other value turns it off, so a status of 1 or
                // of -1 both end the refresh indicator.
                if (status == 0) {
                    mViewModel.setRefreshing(true);
                } else {
                    mViewModel.setRefreshing(false);

                }
            }
        });
    }

    @OnClick(R.id.text_content2)
    public void clickSeeline(View view, Object param) {
        if (param != null && param instanceof MessNotice.MessResult) {
            MessNotice.MessResult messResult = (MessNotice.MessResult) param;
            doHaveReadMess(messResult);
        }
    }

    /**
     * The profile screen opens only from the success callback, so a failed read-mark leaves the
     * user on this list with a toast.
     */
    private void doHaveReadMess(MessNotice.MessResult messResult) {
        JSONObject params = new JSONObject();
        try {
            // If put throws, the exception is only printed and the request is still sent with
            // whatever params already holds.
            params.put("mid", messResult.getMid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("mid=" + messResult.getMid());
        // The dialog shown here is closed in both callbacks below, so it is dismissed after
        // success as well as after failure.
        showDialog("加载中");
        HttpRequest.getInstance().createService(MessageNoticeService.class).updateMegByUser(params.toString()).enqueue(new HttpServiceCallback() {
            @Override
            public void onHttpSuccess(Object data, String msg) {
                dismissDialog();
                LogUtil.e("messResult.getF_uid()=" + messResult.getF_uid());
                String taUid = messResult.getF_uid();
                // OtherUserDataActivity gets the uid nested inside a Bundle stored under the extra
                // key bundle, keyed taUid; loadData packs the MessResult event the same way.
                Bundle bundle = new Bundle();
                bundle.putString("taUid", taUid);
                Intent intent = new Intent(MessageNoticeActivity.this, OtherUserDataActivity.class);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }

            @Override
            public void onHttpFaile(int code, String msg) {
                // The base failure handling runs first, then the dialog is closed and the server's
                // message is shown as a short toast.
                super.onHttpFaile(code, msg);
                dismissDialog();

                LogUtil.e(code + ":" + msg);
                ToastUtil.showShortToast(msg);
            }
        });
    }


    /**
     * On API 23 and above it clears translucent status, lets the window draw the bar background,
     * sets the fixed colour and requests light-bar icons. On API 21 and 22 only the colour is set,
     * and below 21 nothing changes.
     */
    public void addStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= 23) {//方法是属于Android6.0（即Android API 23）的新特性，低于23则不识别。
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            View decorView = getWindow().getDecorView();
            // LAYOUT_FULLSCREEN lets content lay out beneath the status bar, and LIGHT_STATUS_BAR
            // draws the bar's icons dark for the light background.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        } else if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }

    @Override
    public void loadData() {
        // Events from the view model are told apart by type: an Integer is a clicked view id, a
        // String is a loading phase, a MessResult is a row to open, and a Bundle a notice to show.
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                if (object instanceof Integer) {
                    LogUtil.e("button click");

                    // Only the header's left button is handled, and it closes this screen; any
                    // other id is ignored.
                    switch (((Integer) object).intValue()) {
                        case R.id.layout_header_left:
                            finish();
                            break;
                        default:
                            break;
                    }
                } else if (object instanceof String) {
                    // start and complete bracket a view-model load with the progress dialog; any
                    // other string does nothing.
                    switch (((String) object)) {
                        case "start":
                            showDialog("加载中");
                            break;
                        case "complete":
                            dismissDialog();
                            break;
                        default:
                            break;
                    }
                } else if (object instanceof MessNotice.MessResult) {
                    // Opens the profile directly, without the read-mark request that clickSeeline
                    // sends first.
                    MessNotice.MessResult messResult = (MessNotice.MessResult) object;
                    LogUtil.e("messResult.getF_uid()=" + messResult.getF_uid());
                    String taUid = messResult.getF_uid();
                    Bundle bundle = new Bundle();
                    bundle.putString("taUid", taUid);
                    Intent intent = new Intent(MessageNoticeActivity.this, OtherUserDataActivity.class);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                } else if (object instanceof Bundle) {
                    // The view model's Bundle is copied in as top-level extras, unlike the nested
                    // bundle extra used for the profile screen.
                    Intent intent = new Intent(MessageNoticeActivity.this, MessNoticeDetailActivity.class);
                    intent.putExtras((Bundle) object);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after coming back from a profile or
        // detail screen, so the view model posts its parameters again each time.
        mViewModel.postParam();
    }
}
