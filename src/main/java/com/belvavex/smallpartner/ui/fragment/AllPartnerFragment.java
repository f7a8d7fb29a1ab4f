/*
 * Shows a paged, pull-to-refresh feed of moments loaded from the server, and handles the actions
 * on each item: opening the poster's profile, following, commenting, deleting, sending a like
 * request, viewing pictures, and filing a reason-based feedback report. requestMomentList drives
 * the feed. A refresh resets page to 1 and replaces the adapter data, while load-more appends and
 * moves page forward only after a 200 status. Item taps arrive in onItemChildClick, which stores
 * the tapped index in commentPosition or deletePosition and the reported moment id in cid. The
 * later requests and their callbacks read those fields, so the tap must come first. onResume, a
 * successful follow or like, and onActivityResult with result code 1 all reload the first page.
 */
package com.belvavex.smallpartner.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.MomentAdapter;
import com.belvavex.smallpartner.adapter.StringAdapter2;
import com.belvavex.smallpartner.constant.UrlPath;
import com.belvavex.smallpartner.model.CommentInfo;
import com.belvavex.smallpartner.model.MomentInfo;
import com.belvavex.smallpartner.model.MomentPicture;
import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.PublishService;
import com.belvavex.smallpartner.ui.activity.ImageGalleryActivity;
import com.belvavex.smallpartner.ui.activity.LoginActivity;
import com.belvavex.smallpartner.ui.activity.OtherUserDataActivity;
import com.belvavex.smallpartner.ui.view.ItemDecoration;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全部友圈
 */
public class AllPartnerFragment extends Fragment implements BaseQuickAdapter.OnItemChildClickListener, MomentAdapter.MomentImageClickListener,MomentAdapter.MomentCommentClickListener, View.OnClickListener {
    /**
     * Argument key under which newInstance stores the section number in the fragment's arguments
     * bundle.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    private SmartRefreshLayout srl_moment;

    private RecyclerView rv_moment;
    private MomentAdapter momentAdapter;

    /**
     * Initial data list handed to MomentAdapter; the code reads feed items through
     * momentAdapter.getData() rather than through this field.
     */
    private List<MomentInfo> list = new ArrayList<>();

    private LinearLayoutManager layoutManager;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayout ll_comment;
    private EditText et_comment;

    /**
     * Adapter index of the item last tapped for follow, comment, like or report, and -1 until the
     * first such tap. requestSendComment, requestSendFocus, requestSendDianZan and the comment
     * response callback all read it.
     */
    private int commentPosition = -1;
    /**
     * Adapter index removed when a delete succeeds. onItemChildClick sets it and a network error
     * resets it to -1.
     */
    private int deletePosition = -1;
    /**
     * Next page number to request, with 10 items per page. A refresh sets it to 1 and only a 200
     * response increments it, so a failed load-more asks for the same page again. Example: a
     * successful refresh sends pageNum 1 and leaves page at 2, so the next load-more sends pageNum
     * 2.
     */
    private int page = 1;

    /**
     * Loading dialog created by the latest showDialog call; dismissDialog closes only this one.
     */
    private LoadingDialog ld;

    /**
     * Factory that stores the section number in the arguments bundle before returning the
     * fragment.
     */
    public static AllPartnerFragment newInstance(int sectionNumber) {
        AllPartnerFragment fragment = new AllPartnerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    //显示加载对话框
    public void showDialog(String hint) {
        // A new LoadingDialog is built on every call. It intercepts the back key and auto-closes
        // after its 10000 ms show time even if dismissDialog is never reached.
        ld = new LoadingDialog(getActivity());
        ld.setLoadingText(hint)
                .setSuccessText(getString(R.string.success))//显示加载成功时的文字
                .setInterceptBack(true)
                .setLoadSpeed(LoadingDialog.Speed.SPEED_ONE)
                .setRepeatCount(10)
                .setShowTime(10000)
                .show();
    }

    //关闭加载对话框
    public void dismissDialog() {
        // The null check covers a dismissDialog call made before any showDialog.
        if (ld != null) {
            ld.close();
        }
    }

    /**
     * Inflates the layout and wires the refresh layout, the list, the comment bar and the reason
     * popup. No data is requested here; the first load comes from onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_all_partner, container, false);

        srl_moment = (SmartRefreshLayout) mView.findViewById(R.id.srl_moment);
        // Content touches are blocked while a refresh runs, so item taps can't act on rows that
        // are about to be replaced.
        srl_moment.setDisableContentWhenRefresh(true);
        srl_moment.setHeaderHeight(80);
        srl_moment.setRefreshHeader(new ClassicsHeader(getActivity()));
        srl_moment.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Pull-down calls requestMomentList(true), which resets page to 1 and replaces the list.
        srl_moment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestMomentList(true);
            }
        });
        // Pull-up calls requestMomentList(false), which requests the current page and appends the
        // results.
        srl_moment.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                requestMomentList(false);
            }
        });
        rv_moment = (RecyclerView) mView.findViewById(R.id.rv_moment);
        rv_moment.setNestedScrollingEnabled(false);
        rv_moment.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getActivity());
        rv_moment.setLayoutManager(layoutManager);
        rv_moment.addItemDecoration(new ItemDecoration(getActivity(), getActivity().getResources().getColor(R.color.gray_diliver), 1, 1));
        // The fragment registers itself for child clicks, image clicks and comment clicks. These
        // arrive in onItemChildClick, onClick(int, int) and onCommentClick respectively.
        momentAdapter = new MomentAdapter(list);
        momentAdapter.setOnItemChildClickListener(this);
        momentAdapter.setOnMomentImageClickListener(this);
        momentAdapter.setOnMomentCommentClickListener(this);
        rv_moment.setAdapter(momentAdapter);
        // Comment input bar. The tv_comment branch of onItemChildClick shows it and dismissComment
        // hides it again.
        ll_comment = (LinearLayout) mView.findViewById(R.id.ll_comment);
        // A tap on the area outside the comment bar goes to onClick, which closes the bar and the
        // keyboard.
        View view_outside = mView.findViewById(R.id.view_outside);
        view_outside.setOnClickListener(this);
        et_comment = (EditText) mView.findViewById(R.id.et_comment);
        TextView tv_comment_commit = (TextView) mView.findViewById(R.id.tv_comment_commit);
        tv_comment_commit.setOnClickListener(this);

        // The reason popup is built once per view creation. The report tap in onItemChildClick
        // fills its list and shows it.
        initPoPupWindowJuBao();

        return mView;
    }

    /**
     * Root view of the fragment; the reason popup uses it as the anchor for showAtLocation.
     */
    View mView;
    /**
     * Bottom popup listing report reasons. It is shown from onItemChildClick and dismissed by its
     * cancel button, the dialogs and doJuBaoOrder.
     */
    private PopupWindow mPopup2;

    /**
     * Adapter over juBaoResons that renders the reason rows in the popup.
     */
    StringAdapter2 stringAdapter2;

    /**
     * Builds the reason popup. Its adapter is created over juBaoResons, which is still empty at
     * this point; the report tap fills the list and notifies the adapter before the popup appears.
     */
    private void initPoPupWindowJuBao() {
        View popupView = getLayoutInflater().inflate(R.layout.popup_toushureason, null);
        TextView tvCancel = (TextView) popupView.findViewById(R.id.tv_cancel2);
        tvCancel.setOnClickListener(this);

        RecyclerView rv_toushu = (RecyclerView) popupView.findViewById(R.id.rv_toushu);
        rv_toushu.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        stringAdapter2 = new StringAdapter2(getActivity(), juBaoResons);
        stringAdapter2.setOnClickListener(new StringAdapter2.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The manual-entry option opens the free-text dialog. Any other row goes straight
                // to the confirmation dialog, passing its own text as the reason.
                if ("其它（手动录入）".equals(juBaoResons.get(position))) {
                    showToushuInputDialog();
                } else {
                    showJuBaoConfirmDialog(juBaoResons.get(position));
                }
            }
        });
        rv_toushu.setAdapter(stringAdapter2);

        // The popup is full width with a height taken from the DIMEN_600PX dimension. The final
        // true makes it focusable, so it takes key events such as back.
        mPopup2 = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.DIMEN_600PX), true);
        mPopup2.setAnimationStyle(R.style.anim_popup_bottom);
        mPopup2.setTouchable(true);
        mPopup2.setOutsideTouchable(true);

        // A background drawable is set together with setOutsideTouchable; PopupWindow needs one on
        // older platform versions to dismiss on outside touches.
        mPopup2.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Every way of closing the popup passes through this listener. It restores the alpha 1
        // window that the report tap dimmed to 0.5.
        mPopup2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(getActivity(), 1f);
            }
        });
    }

    /**
     * Sets the host window's alpha. A value of exactly 1f clears FLAG_DIM_BEHIND and any other
     * value adds it; for example, 0.5f dims the window behind the popup and 1f restores it.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1f) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Changes to the LayoutParams copy have no effect until they are written back with
        // setAttributes.
        context.getWindow().setAttributes(lp);
    }

    /**
     * Kept as a field so the button listeners and doJuBaoOrder can dismiss it.
     */
    Dialog toushuReasonInputDialog;
    /**
     * Shows a dialog in which the user types a free-text report reason, then passes the text on to
     * the confirmation dialog.
     */
    private void showToushuInputDialog() {
        toushuReasonInputDialog = new Dialog(getActivity());
        // requestFeature has to run before setContentView; the platform throws if a window feature
        // is requested after content is added.
        toushuReasonInputDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
        toushuReasonInputDialog.setContentView(R.layout.inputdialog_content);//设置主布局文件
        toushuReasonInputDialog.setTitle(null);
        toushuReasonInputDialog.setCancelable(false);
        toushuReasonInputDialog.setCanceledOnTouchOutside(false);//设置点击屏幕之外，对话框不消失
        toushuReasonInputDialog.show();

        TextView logindialog_title = (TextView) toushuReasonInputDialog.findViewById(R.id.logindialog_title);
        logindialog_title.setText("提示");
        TextView logindialog_mess = (TextView) toushuReasonInputDialog.findViewById(R.id.logindialog_mess);
        logindialog_mess.setText("请输入您的举报原因");
        // This dialog and the confirmation dialog share the inputdialog_content layout; the reason
        // is typed into its et_yaoqingcode field.
        final EditText et_nick = (EditText) toushuReasonInputDialog.findViewById(R.id.et_yaoqingcode);
        et_nick.setHint("请输入您的举报原因");
        Button btn_cancel = (Button) toushuReasonInputDialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toushuReasonInputDialog.dismiss();
            }
        });
        Button btn_ok = (Button) toushuReasonInputDialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String nick = et_nick.getText().toString();
                // Empty input shows a toast and leaves the dialog open. Non-empty text closes it
                // and becomes the reason in the confirmation dialog.
                if (TextUtils.isEmpty(nick)) {
                    ToastUtil.showShortToast("请输入您的举报原因,不能为空");
                } else {
                    LogUtil.e("nick:" + nick);
                    toushuReasonInputDialog.dismiss();
                    showJuBaoConfirmDialog(nick);
                }
            }
        });
        // ColorDrawable(0) makes the window background fully transparent, so only the layout's own
        // background shows. The width is 80% of the display; for example, a 1080 px display gives
        // 864 px.
        Window window = toushuReasonInputDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        Display display = window.getWindowManager().getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(lp);
    }

    /**
     * Reason strings shown in the popup. Each report tap clears and refills the list.
     */
    ArrayList<String> juBaoResons = new ArrayList<>();
    Dialog juBaoConfirmDialog;
    /**
     * Asks the user to confirm a report with the given reason. The reason is captured as final so
     * the OK listener can send it with doJuBaoOrder.
     */
    private void showJuBaoConfirmDialog(final String reason) {
        juBaoConfirmDialog = new Dialog(getActivity());
        juBaoConfirmDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
        juBaoConfirmDialog.setContentView(R.layout.inputdialog_content);//设置主布局文件
        juBaoConfirmDialog.setTitle(null);
        juBaoConfirmDialog.setCancelable(false);
        juBaoConfirmDialog.setCanceledOnTouchOutside(false);//设置点击屏幕之外，对话框不消失
        juBaoConfirmDialog.show();

        TextView logindialog_title = (TextView) juBaoConfirmDialog.findViewById(R.id.logindialog_title);
        logindialog_title.setText("提示");
        TextView logindialog_mess = (TextView) juBaoConfirmDialog.findViewById(R.id.logindialog_mess);
        logindialog_mess.setText("举报即将交予系统审核，情况一旦属实将会删除本条信息？");
        final EditText et_nick = (EditText) juBaoConfirmDialog.findViewById(R.id.et_yaoqingcode);
        et_nick.setHint("");
        // The input field is hidden because the reason is already known.
        et_nick.setVisibility(View.GONE);
        Button btn_cancel = (Button) juBaoConfirmDialog.findViewById(R.id.btn_cancel);
        btn_cancel.setText("取消");
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel closes this dialog and the reason popup together, returning to the feed
                // without sending anything.
                juBaoConfirmDialog.dismiss();
                if (mPopup2 != null & mPopup2.isShowing()) {
                    mPopup2.dismiss();
                }
            }
        });
        Button btn_ok = (Button) juBaoConfirmDialog.findViewById(R.id.btn_ok);
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // OK closes the dialog and the popup, then submits the reason.
                juBaoConfirmDialog.dismiss();
                if (mPopup2 != null & mPopup2.isShowing()) {
                    mPopup2.dismiss();
                }
                doJuBaoOrder(reason);

            }
        });
        Window window = juBaoConfirmDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        Display display = window.getWindowManager().getDefaultDisplay();
        lp.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(lp);
    }

    /**
     * Submits the report. It first closes any open input dialog or popup, then sends the current
     * user's uid, status 1, the moment id held in cid and the reason text.
     */
    private void doJuBaoOrder(String cause) {
        if (toushuReasonInputDialog != null && toushuReasonInputDialog.isShowing()) {
            toushuReasonInputDialog.dismiss();
        }
        if (mPopup2 != null && mPopup2.isShowing()) {
            mPopup2.dismiss();
        }

        // A JSONException is only printed, and the request still goes out with whichever fields
        // were already added.
        JSONObject object = new JSONObject();
        try {
            object.put("uid", MyApp.getUser_2().getUid());
            object.put("status", 1);
            object.put("id", cid);
            object.put("content", cause);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(object.toString());
        showDialog("加载中");
        // The call is enqueued asynchronously behind a loading dialog. Success only closes the
        // dialog; failure closes it and shows the server's message as a toast.
        HttpRequest.getInstance().createService(PublishService.class).insertFeedback(object.toString()).enqueue(new HttpServiceCallback() {
            @Override
            public void onHttpSuccess(Object data, String msg) {
                dismissDialog();
            }

            @Override
            public void onHttpFaile(int code, String msg) {
                super.onHttpFaile(code, msg);
                LogUtil.e(code + ":" + msg);
                dismissDialog();
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * The first page is reloaded each time the fragment resumes, including on return from the
     * profile, gallery or login screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestMomentList(true);
    }

    /**
     * Loads one page of the feed. isRefresh true restarts at page 1 and replaces the adapter data;
     * false requests the current page and appends to it.
     */
    private void requestMomentList(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // A missing uid is sent as an empty string, so the uid key is always present in the
            // request.
            if (MyApp.getUser_2().getUid() != null) {
                jsonObject.put("uid", MyApp.getUser_2().getUid());//用户id
            } else {
                jsonObject.put("uid", "");//用户id
            }
            // Type 1 selects this feed's moments, with 10 items per page.
            jsonObject.put("type", 1);
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String request = jsonObject.toString();
        LogUtil.e("请求友圈列表" + request);
        // Posts the JSON as a single form parameter named jsonString; the other requests in this
        // class use the same pattern.
        OkHttpUtils
                .post()
                .url(UrlPath.selectCircleByType)
                .addParams("jsonString", request)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // Whatever the error, the indicator that matches the request kind is
                        // stopped.
                        if (isRefresh) {
                            srl_moment.finishRefresh();
                        } else {
                            srl_moment.finishLoadmore();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e("友圈列表响应" + response);
                        // The indicator is stopped before parsing, so a body that can't be parsed
                        // still ends the spinner.
                        if (isRefresh) {
                            srl_moment.finishRefresh();
                        } else {
                            srl_moment.finishLoadmore();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.getInt("status");
                            if (status == 200) {
                                // The page moves forward on any 200 status, even when data has no
                                // resultList.
                                page++;//成功返回的时候才能增加下一次请求用到的页码

                                // The data field holds a nested JSON object. When it has no
                                // resultList, the adapter is left unchanged.
                                JSONObject obj = new JSONObject(jsonObject.getString("data"));
                                if (obj.has("resultList")) {
                                    String resultJson = new JSONObject(jsonObject.getString("data")).getString("resultList");
                                    List<MomentInfo> momentInfos = JSON.parseArray(resultJson, MomentInfo.class);

                                    // Each item's comma-separated phone_list is split into
                                    // MomentPicture entries; for example, "a.jpg,b.jpg" gives two
                                    // pictures. An empty or null string gives an empty list, so
                                    // every parsed item gets a non-null picture list, which the
                                    // image click handler reads.
                                    for (int i = 0; i < momentInfos.size(); i++) {
                                        List<MomentPicture> pictures = new ArrayList<>();

                                        String phone_list = momentInfos.get(i).getPhone_list();
                                        if (!TextUtils.isEmpty(phone_list)) {
                                            String[] phones = phone_list.split(",");
                                            for (int j = 0; j < phones.length; j++) {
                                                pictures.add(new MomentPicture(phones[j]));
                                            }
                                        }
                                        momentInfos.get(i).setPicture(pictures);
                                    }

                                    // A refresh replaces the data and re-enables load-more; a
                                    // load-more marks its finish as successful and appends the
                                    // items.
                                    if (isRefresh) {
                                        momentAdapter.setNewData(momentInfos);
                                        srl_moment.setLoadmoreFinished(false);
                                    } else {
                                        srl_moment.finishLoadmore(true);
                                        momentAdapter.addData(momentInfos);
                                    }
                                    //结束加载更多
                                    if (momentInfos.size() == 0 && !isRefresh) {
                                        // An empty page returned by a load-more marks the end of
                                        // the data. The next successful refresh re-enables
                                        // loading.
                                        srl_moment.setLoadmoreFinished(true);
                                    }
                                }
                            } else {
                                //失败
                                if (isRefresh) {
                                    srl_moment.finishLoadmore(false);
                                } else {
                                    srl_moment.finishLoadmore(false);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Deletes the moment with the given id. On a 200 status, the row at deletePosition, set by the
     * delete tap, is removed from the adapter; the id and the index come from the same tap.
     */
    private void deleteMoment(int fcid) {
        showDialog("删除中");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cid", fcid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();
        LogUtil.e("请求删除友圈" + param);
        OkHttpUtils
                .post()
                .url(UrlPath.delFriendsCircle)
                .addParams("jsonString", param)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        dismissDialog();
                        // A network failure forgets the pending delete index.
                        deletePosition = -1;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e("删除友圈响应" + response);
                        dismissDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.getInt("status");
                            if (status == 200) {
                                momentAdapter.remove(deletePosition);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Routes clicks on fragment views: the outside area closes the comment bar, the commit button
     * sends the comment, and the popup's cancel button closes the popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_outside:
                dismissComment();
                break;
            case R.id.tv_comment_commit:
                requestSendComment();
                break;
            case R.id.tv_cancel2:
                mPopup2.dismiss();
                break;
        }
    }

    /**
     * Clears the typed text and hides the keyboard using the token of the currently focused view.
     * It then drops focus and hides the comment bar.
     */
    private void dismissComment() {
        et_comment.setText(null);
        //关闭软键盘
        View view = getActivity().getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        et_comment.clearFocus();
        ll_comment.setVisibility(View.GONE);
    }

    /**
     * Sends the typed comment for the item at commentPosition. It first checks for an empty uid,
     * which needs login, and then for empty content, showing a toast in either case and sending
     * nothing.
     */
    private void requestSendComment() {
        String content = et_comment.getText().toString();
        if (TextUtils.isEmpty(MyApp.getUser_2().getUid())) {
            ToastUtil.showShortToast("评论功能需要登录账号");
        } else if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast("请输入评论内容");
        } else {
            // The moment id and tc_uid are read from the tapped item before the request, and the
            // local cid shadows the report field of the same name.
            int cid = momentAdapter.getData().get(commentPosition).getCid();//友圈id
            String tc_uid = momentAdapter.getData().get(commentPosition).getTc_uid();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uid", MyApp.getUser_2().getUid());
                jsonObject.put("cid", cid);
                jsonObject.put("tc_uid", tc_uid);
                jsonObject.put("rmk", content);
                jsonObject.put("type", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String request = jsonObject.toString();
            LogUtil.e("请求评论友圈" + request);
            OkHttpUtils
                    .post()
                    .url(UrlPath.insertComment)
                    .addParams("jsonString", request)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtil.e("评论友圈响应" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int status = jsonObject.getInt("status");
                                // On success the new comment is added locally, not by reloading. A
                                // CommentInfo with the user's nick is inserted at index 0 of that
                                // item's comment list, only that row is redrawn, and the bar is
                                // closed. commentPosition is read again when the response arrives.
                                if (status == 200) {
                                    MomentInfo momentInfo = momentAdapter.getData().get(commentPosition);
                                    CommentInfo commentInfo = new CommentInfo(MyApp.getUser_2().getNick(), content, 1, cid + "");
                                    momentInfo.getCommentList().add(0, commentInfo);
                                    momentAdapter.notifyItemChanged(commentPosition);
                                    dismissComment();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Id of the moment to report. The report tap sets it and doJuBaoOrder sends it.
     */
    private int cid;//需要被举报的消息id

    /**
     * Handles taps on the child views of a feed item. Follow, comment, like and report check that
     * the uid is non-null and otherwise open LoginActivity; the avatar, name and delete taps have
     * no such check.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        final MomentInfo momentInfo = momentAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.civ_avatar:
            case R.id.tv_name:
                // An avatar or name tap opens the poster's profile. taUid goes in a bundle stored
                // under the "bundle" extra, and an empty uid does nothing.
                String uid = momentInfo.getUid();
                if(!TextUtils.isEmpty(uid)){
                    Bundle bundle = new Bundle();
                    bundle.putString("taUid", uid);
                    Intent intent = new Intent(getActivity(), OtherUserDataActivity.class);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                }
                break;
            case R.id.tv_focus:  //关注
                if (MyApp.getUser_2().getUid() != null) {
                    commentPosition = position;
                    if (commentPosition != -1) {
                        requestSendFocus();
                    } else {
                        ToastUtil.showShortToast("获取信息失败，请刷新友圈");
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_comment: //评论
                if (MyApp.getUser_2().getUid() != null) {
                    commentPosition = position;
                    if (commentPosition != -1) {
                        // Shows the comment bar, focuses the input and asks for the keyboard. The
                        // comment is only sent later, from the commit button.
                        ll_comment.setVisibility(View.VISIBLE);
                        et_comment.requestFocus();
                        //显示软键盘
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                        imm.showSoftInput(et_comment, InputMethodManager.SHOW_IMPLICIT);
                    } else {
                        ToastUtil.showShortToast("获取信息失败，请刷新友圈");
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_delete:
                deletePosition = position;
                if (deletePosition != -1) {
                    // Confirmation dialog. Its positive button deletes by the cid of the item
                    // captured at tap time.
                    new MaterialDialog.Builder(getActivity())
                            .title("删除")
                            .content("确定要删除这条吗")
                            .positiveText("删除")
                            .positiveColor(getResources().getColor(R.color.red_light))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    deleteMoment(momentInfo.getCid());
                                }
                            })
                            .negativeText("取消")
                            .negativeColor(getResources().getColor(R.color.gray_black))
                            .show();
                }
                break;
            case R.id.tv_dianzan:
                if (MyApp.getUser_2().getUid() != null) {
                    commentPosition = position;
                    if (commentPosition != -1) {
                        // An is_like of 0 sends type 1; any other value sends type 2.
                        int is_like = momentInfo.getIs_like();  //是否点赞
                        if (is_like == 0) {
                            requestSendDianZan(1);
                        } else {
                            requestSendDianZan(2);
                        }
                    } else {
                        ToastUtil.showShortToast("获取信息失败，请刷新友圈");
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_jubao:
                if (MyApp.getUser_2().getUid() != null) {
                    commentPosition = position;
                    if (commentPosition != -1) {
                        // Stores the moment id for doJuBaoOrder and rebuilds the reason list. It
                        // then dims the window to 0.5 and shows the popup at the bottom of mView.
                        cid = momentInfo.getCid();
                        juBaoResons.clear();
                        juBaoResons.add("内容含有淫秽、色情");
                        juBaoResons.add("内容含有圈外广告");
                        juBaoResons.add("内容裸露、恶心");
                        juBaoResons.add("损害未成年人身心健康");
                        juBaoResons.add("内容含有淫秽、色情");
                        juBaoResons.add("其它（手动录入）");
                        // The popup's adapter was created over juBaoResons, so it is told that the
                        // contents changed.
                        stringAdapter2.notifyDataSetChanged();
                        LogUtil.e("juBaoResons=" + juBaoResons.size());
                        backgroundAlpha(getActivity(), 0.5f);
                        //显示窗口
                        mPopup2.showAtLocation(mView, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
                    } else {
                        ToastUtil.showShortToast("获取信息失败，请刷新友圈");
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Sends a follow request with the current user as f_uid and the tapped item's tc_uid as r_uid.
     * On a 200 status the feed reloads from page 1 to show the new state.
     */
    private void requestSendFocus() {
        String tc_uid = momentAdapter.getData().get(commentPosition).getTc_uid();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("f_uid", MyApp.getUser_2().getUid());//发起关注人用户id
            jsonObject.put("r_uid", tc_uid);//被关注用户id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String request = jsonObject.toString();
        LogUtil.e("请求关注" + request);
        OkHttpUtils
                .post()
                .url(UrlPath.sendFollowUid)
                .addParams("jsonString", request)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e("响应" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.getInt("status");
                            if (status == 200) {
                                requestMomentList(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the like request for the item at commentPosition, with the given type taken from its
     * is_like value. On a 200 status the feed reloads from page 1 to show the new state.
     */
    private void requestSendDianZan(int type) {
        int cid = momentAdapter.getData().get(commentPosition).getCid();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", MyApp.getUser_2().getUid());
            jsonObject.put("cid", cid);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String request = jsonObject.toString();
        LogUtil.e("请求点赞" + request);
        OkHttpUtils
                .post()
                .url(UrlPath.updateCircleYes)
                .addParams("jsonString", request)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e("响应" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.getInt("status");
                            if (status == 200) {
                                requestMomentList(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Opens the gallery at the tapped picture, passing the moment's pictures as a parcelable list,
     * and uses a fade transition. The cast relies on getPicture returning an ArrayList, like the
     * list that requestMomentList sets.
     */
    @Override
    public void onClick(int momentPosition, int imagePosition) {
        Intent intent = new Intent(getActivity(), ImageGalleryActivity.class);
        ArrayList<MomentPicture> picture = (ArrayList<MomentPicture>) momentAdapter.getData().get(momentPosition).getPicture();
        intent.putParcelableArrayListExtra("picture", picture);
        intent.putExtra("position", imagePosition);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    /**
     * Looks up the nick of the tapped comment and only logs it.
     */
    @Override
    public void onCommentClick(int momentPosition, int position) {
        MomentInfo momentInfo = momentAdapter.getData().get(momentPosition);
        CommentInfo commentInfo = momentInfo.getCommentList().get(position);
        String unick = commentInfo.getNick();

        LogUtil.e(unick);
    }

    /**
     * A result code of 1 reloads the first page, and any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            requestMomentList(true);
        }
    }
}
