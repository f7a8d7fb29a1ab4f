/*
 * Shows a paged, pull-to-refresh feed of posts and lets the user open a poster's profile, follow,
 * like, comment on, delete or report a post, or view its images. Feed, comment, follow, like and
 * delete requests are form POSTs carrying one JSON string in the "jsonString" field, and a
 * response counts as success only when its "status" is 200. The row position of the last tapped
 * action is kept in commentPosition or deletePosition so the asynchronous callbacks know which row
 * to touch. Follow and like responses reload the whole list from page 1 rather than patching a
 * row. A report runs from a bottom popup of reasons, optionally through a free-text dialog, to a
 * confirm dialog, and then to a feedback request that uses the post id stored in cid.
 */
package com.belvavex.smallpartner.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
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

public class FocusPartnerFragment extends Fragment implements BaseQuickAdapter.OnItemChildClickListener, MomentAdapter.MomentImageClickListener, MomentAdapter.MomentCommentClickListener,View.OnClickListener {
    /**
     * The fragment argument representing the section number for this
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Hosts the list: its header gesture reloads page 1 and its footer gesture fetches the next
     * page, both through requestMomentList.
     */
    private SmartRefreshLayout srl_moment;
    private RecyclerView rv_moment;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Starting data for MomentAdapter; every row lookup in this class goes through
     * momentAdapter.getData() rather than this field.
     */
    private List<MomentInfo> list = new ArrayList<>();
    private MomentAdapter momentAdapter;
    /**
     * Bottom comment bar, shown by the comment action and hidden again by dismissComment.
     */
    private LinearLayout ll_comment;
    private EditText et_comment;
    /**
     * Position of the row whose follow, comment, like or report action was last tapped; the
     * comment response reads it again when it arrives, so it must still point at the same row
     * then.
     */
    private int commentPosition = -1;
    /**
     * Row removed when a delete returns status 200; set back to -1 when the delete request fails
     * at the network level.
     */
    private int deletePosition = -1;
    /**
     * Next page number to request: reset to 1 on refresh and advanced by one after every
     * status-200 feed response, even one whose data has no "resultList".
     */
    private int page = 1;
    View mView;
    /**
     * Latest loading dialog; each showDialog call replaces this reference, so dismissDialog closes
     * only the most recent one.
     */
    private LoadingDialog ld;
    /**
     * Adapter for the reasons popup, bound to the shared juBaoResons list.
     */
    StringAdapter2 stringAdapter2;
    private PopupWindow mPopup2;
    /**
     * Reasons shown in the popup; refilled each time the report action is tapped.
     */
    ArrayList<String> juBaoResons = new ArrayList<>();
    /**
     * Sent as "id" by doJuBaoOrder; set from the tapped row when the report popup opens.
     */
    private int cid;//点击举报的id
    /**
     * Kept in a field so doJuBaoOrder can close it if it is still showing.
     */
    Dialog toushuReasonInputDialog;
    Dialog juBaoConfirmDialog;
    /**
     * The framework recreates fragments through a public no-argument constructor, so values have
     * to travel through arguments, as newInstance does.
     */
    public FocusPartnerFragment() {
    }
    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static FocusPartnerFragment newInstance(int sectionNumber) {
        FocusPartnerFragment fragment = new FocusPartnerFragment();
        Bundle args = new Bundle();
        // Arguments survive fragment recreation, unlike ordinary fields.
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a new LoadingDialog on every call, stores it in ld for dismissDialog, and intercepts
     * back presses while it shows.
     */
    public void showDialog(String text) {
        ld = new LoadingDialog(getActivity());
        ld.setLoadingText(text)
                .setSuccessText(getString(R.string.success))//显示加载成功时的文字
                .setInterceptBack(true)
                .setLoadSpeed(LoadingDialog.Speed.SPEED_ONE)
                .setRepeatCount(10)
                .setShowTime(10000)
                .show();
    }

    public void dismissDialog() {
        // Does nothing if showDialog has never run.
        if (ld != null) {
            ld.close();
        }
    }
    /**
     * Inflates the layout, wires both refresh gestures to requestMomentList, binds the adapter
     * with this fragment as listener for row children, images and comments, and builds the report
     * popup once; no data is loaded here, because onResume does that.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_focus_partner, container, false);
        srl_moment = mView.findViewById(R.id.srl_moment);
        srl_moment.setDisableContentWhenRefresh(true);//数据刷新是否禁止内容的操作。
        srl_moment.setHeaderHeight(80f);//下拉头部回弹的高度
        srl_moment.setRefreshHeader(new ClassicsHeader(getActivity()));
        srl_moment.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Pull-down always restarts from page 1 and replaces the rows.
        srl_moment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
               requestMomentList(true);
            }
        });
        // Pull-up fetches the page held in page and appends it.
        srl_moment.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
               requestMomentList(false);
            }
        });

        rv_moment = mView.findViewById(R.id.rv_moment);
        rv_moment.setNestedScrollingEnabled(false);
        rv_moment.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        rv_moment.setLayoutManager(layoutManager);
        rv_moment.addItemDecoration(new ItemDecoration(getActivity(), getActivity().getResources().getColor(R.color.gray_diliver), 1,1));
        // The adapter starts from the empty list; rows only arrive from requestMomentList.
        momentAdapter = new MomentAdapter(list);
        // Child-view taps go to onItemChildClick, image taps to onClick(int, int) and comment taps
        // to onCommentClick.
        momentAdapter.setOnItemChildClickListener(this);
        momentAdapter.setOnMomentImageClickListener(this);
        momentAdapter.setOnMomentCommentClickListener(this);
        rv_moment.setAdapter(momentAdapter);
        ll_comment = mView.findViewById(R.id.ll_comment);
        // Tapping the area outside the comment bar closes it through onClick.
        View view_outside = mView.findViewById(R.id.view_outside);
        view_outside.setOnClickListener(this);
        et_comment = mView.findViewById(R.id.et_comment);
        TextView tv_comment_commit = mView.findViewById(R.id.tv_comment_commit);
        tv_comment_commit.setOnClickListener(this);
        // Built once per view, so the report action only has to refill the reasons and show it.
        initPoPupWindowJuBao();
        return mView;
    }
    /**
     * PopuWindow
     */
    private void initPoPupWindowJuBao() {
        View popupView = getLayoutInflater().inflate(R.layout.popup_toushureason, null);
        TextView tvCancel = popupView.findViewById(R.id.tv_cancel2);
        tvCancel.setOnClickListener(this);
        RecyclerView rv_toushu = popupView.findViewById(R.id.rv_toushu);
        rv_toushu.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Because the adapter reads the shared juBaoResons list, refilling that list and calling
        // notifyDataSetChanged updates the popup.
        stringAdapter2 = new StringAdapter2(getActivity(), juBaoResons);
        stringAdapter2.setOnClickListener(new StringAdapter2.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The manual-entry option first opens a text dialog whose input becomes the
                // reason; any other entry goes straight to confirmation with its own text as the
                // reason.
                if ("其它（手动录入）".equals(juBaoResons.get(position))) {
                    showToushuInputDialog();
                } else {
                    showJuBaoConfirmDialog(juBaoResons.get(position));
                }
            }
        });
        rv_toushu.setAdapter(stringAdapter2);
        // Full width, height from a dimension resource; passing true makes the popup focusable, so
        // the back key can dismiss it.
        mPopup2 = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.DIMEN_600PX), true);
        //设置显示的动画
        mPopup2.setAnimationStyle(R.style.anim_popup_bottom);

        // 设置点击弹窗其他地方，弹窗消失
        mPopup2.setTouchable(true);
        mPopup2.setOutsideTouchable(true);
        // 设置背景色
        mPopup2.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // 灰色背景消失
        mPopup2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied when the report popup was shown.
                backgroundAlpha(getActivity(), 1f);
            }
        });
    }

    /**
     * Dims or restores the whole activity window by setting its alpha. A value of exactly 1 clears
     * FLAG_DIM_BEHIND and any other value sets it; for example, 0.5 from the report action sets
     * the flag at half opacity. setAttributes is what applies the edited params to the window.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }
    /**
     * Shows a non-cancelable dialog that asks for a free-text report reason and passes that text
     * to showJuBaoConfirmDialog.
     */
    private void showToushuInputDialog() {
        toushuReasonInputDialog = new Dialog(getActivity());
        // requestFeature has to be called before setContentView, or the platform throws.
        toushuReasonInputDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // before
        toushuReasonInputDialog.setContentView(R.layout.inputdialog_content);
        toushuReasonInputDialog.setTitle(null);
        // Neither back nor an outside touch closes it; only its two buttons do.
        toushuReasonInputDialog.setCancelable(false);
        toushuReasonInputDialog.setCanceledOnTouchOutside(false);
        toushuReasonInputDialog.show();
        TextView textview2 = (TextView) toushuReasonInputDialog.findViewById(R.id.logindialog_title);
        textview2.setText("提示");
        TextView textview = (TextView) toushuReasonInputDialog.findViewById(R.id.logindialog_mess);
        textview.setText("请输入您的举报原因");
        // The layout's single input field is reused for the reason text.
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
                //点击OK按钮后的操作
                String nick = et_nick.getText().toString();
                // Empty text keeps the dialog open with a toast; otherwise the dialog closes and
                // the text goes on to the confirm dialog.
                if (TextUtils.isEmpty(nick)) {
                    ToastUtil.showShortToast("请输入您的举报原因,不能为空");
                } else {
                    LogUtil.e("nick:" + nick);
                    toushuReasonInputDialog.dismiss();
                    showJuBaoConfirmDialog(nick);
                }
            }
        });
        Window window = toushuReasonInputDialog.getWindow();
        // A color value of 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置为居中
        Display d = window.getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        lp.width = (int) (d.getWidth() * 0.8); //宽度为屏幕的0.8
        // Applied after show(), so it resizes the visible window; for example, a 1080 px wide
        // display gives a width of 864 px.
        window.setAttributes(lp);
    }

    /**
     * 举报确认对话框
     */
    private void showJuBaoConfirmDialog(final String reason) {
        // Reuses the input dialog layout with its field hidden, so it acts as a yes/no prompt for
        // the given reason.
        juBaoConfirmDialog = new Dialog(getActivity());
        juBaoConfirmDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // before
        juBaoConfirmDialog.setContentView(R.layout.inputdialog_content);
        juBaoConfirmDialog.setTitle(null);
        juBaoConfirmDialog.setCancelable(false);
        juBaoConfirmDialog.setCanceledOnTouchOutside(false);
        juBaoConfirmDialog.show();
        TextView textview2 = (TextView) juBaoConfirmDialog.findViewById(R.id.logindialog_title);
        textview2.setText("提示");
        TextView textview = (TextView) juBaoConfirmDialog.findViewById(R.id.logindialog_mess);
        textview.setText("举报即将交于系统审核，情况一旦属实将会删除本条信息？");
        final EditText et_nick = (EditText) juBaoConfirmDialog.findViewById(R.id.et_yaoqingcode);
        et_nick.setHint("");
        // The reason comes from the parameter, so the input field is hidden.
        et_nick.setVisibility(View.GONE);
        Button btn_cancel = (Button) juBaoConfirmDialog.findViewById(R.id.btn_cancel);
        btn_cancel.setText("取消");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes both this dialog and the reasons popup, and no request is sent.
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
                //确定按钮
                juBaoConfirmDialog.dismiss();
                if (mPopup2 != null & mPopup2.isShowing()) {
                    mPopup2.dismiss();
                }
                doJuBaoOrder(reason);//提交举报订单
            }
        });
        Window window = juBaoConfirmDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置为居中
        Display d = window.getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        lp.width = (int) (d.getWidth() * 0.8); //宽度为屏幕的0.8
        window.setAttributes(lp);
    }

    /**
     * 后台接口通讯，提交举报订单
     *
     * @param cause
     */
    private void doJuBaoOrder(String cause) {

        // Closes the free-text dialog and the popup if either is still shown; when both are
        // already gone, these checks do nothing.
        if (toushuReasonInputDialog != null && toushuReasonInputDialog.isShowing()) {
            toushuReasonInputDialog.dismiss();
        }
        if (mPopup2 != null && mPopup2.isShowing()) {
            mPopup2.dismiss();
        }
        JSONObject object = new JSONObject();
        try {
            // Body: the reporter's uid, a fixed status of 1, the post id captured when the report
            // action was tapped, and the reason text.
            object.put("uid", MyApp.getUser_2().getUid());
            object.put("status", 1);
            object.put("id", cid);
            object.put("content", cause);

        } catch (JSONException e) {
            // A failed put is only logged, and the request still goes out with the fields already
            // set.
            e.printStackTrace();
        }
        LogUtil.e(object.toString());
        showDialog("加载中");
        // Uses the PublishService client rather than OkHttpUtils, so HttpServiceCallback decides
        // which of the two callbacks runs.
        HttpRequest.getInstance().createService(PublishService.class).insertFeedback(object.toString()).enqueue(new HttpServiceCallback() {
            @Override
            public void onHttpSuccess(Object data, String msg) {
                // Success only hides the loader; the feed is not reloaded.
                dismissDialog();
            }

            @Override
            public void onHttpFaile(int code, String msg) {
                // On failure the server message is shown as a toast after the loader closes.
                super.onHttpFaile(code, msg);
                LogUtil.e(code + ":" + msg);
                dismissDialog();
                ToastUtil.showShortToast(msg);
            }
        });
    }
    @Override
    public void onResume() {
        // Reloads page 1 on every resume, including the first one after onCreateView, so returning
        // from the profile, login or gallery screens shows fresh rows.
        super.onResume();
        requestMomentList(true);
    }

    /**
     * 请求朋友圈列表
     */
    private void requestMomentList(final boolean isRefresh){
        // Refresh restarts at page 1; load-more reuses the page number left by the last successful
        // response.
        if (isRefresh){
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // A null uid is sent as an empty string, so the feed can load without a login.
            if (MyApp.getUser_2().getUid()!= null){
                jsonObject.put("uid", MyApp.getUser_2().getUid());
            }else {
                jsonObject.put("uid","");
            }

            // Fixed feed type 2 and 10 items per page.
            jsonObject.put("type",2);
            jsonObject.put("pageNum",page);
            jsonObject.put("pageSize",10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String request = jsonObject.toString();
        LogUtil.e("请求友圈列表"+request);
        OkHttpUtils
                .post()
                .url(UrlPath.selectCircleByType)
                .addParams("jsonString", request)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // A network error only stops the spinner of whichever gesture started the
                        // request; rows and page are left unchanged.
                        if(isRefresh){
                            srl_moment.finishRefresh();
                        }else {
                            srl_moment.finishLoadmore();
                        }
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e("友圈列表响应"+response);
                        // The spinner is stopped before parsing, so a malformed body still ends
                        // the refresh.
                        if(isRefresh){
                            srl_moment.finishRefresh();
                        }else {
                            srl_moment.finishLoadmore();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("status") == 200) {
                                // For example, a refresh sets page to 1, this success makes it 2,
                                // and the next pull-up asks for page 2.
                                page++;
                                // "data" arrives as a JSON string and is parsed a second time;
                                // without "resultList" nothing beyond page changes.
                                if (new JSONObject(jsonObject.getString("data")).has("resultList")){
                                    String resultList=new JSONObject(jsonObject.getString("data")).getString("resultList");
                                    List<MomentInfo> momentInfos = JSON.parseArray(resultList, MomentInfo.class);
                                    // Each item's comma-separated phone_list becomes its picture
                                    // list: "a.jpg,b.jpg" gives two MomentPicture entries, and an
                                    // empty or null value gives an empty list rather than null.
                                    for (int i = 0; i < momentInfos.size(); i++) {
                                        List<MomentPicture> pictures = new ArrayList<>();
                                        String phone_list = momentInfos.get(i).getPhone_list();
                                        if(!TextUtils.isEmpty(phone_list)){
                                            String[] phoneArray = phone_list.split(",");
                                            for (int j=0;j<phoneArray.length;j++){
                                                pictures.add(new MomentPicture(phoneArray[j]));
                                            }
                                        }
                                        momentInfos.get(i).setPicture(pictures);
                                    }
                                    // Refresh replaces all rows and re-enables load-more;
                                    // load-more appends the new page after the existing rows.
                                    if (isRefresh) {
                                        momentAdapter.setNewData(momentInfos);
                                        srl_moment.setLoadmoreFinished(false);
                                    } else {
                                        srl_moment.finishLoadmore(true);
                                        momentAdapter.addData(momentInfos);
                                    }

                                    // An empty page during load-more marks the end, so the footer
                                    // stops asking for more.
                                    if (momentInfos.size() == 0 && !isRefresh) {
                                        srl_moment.setLoadmoreFinished(true);
                                    }
                                }

                            } else {
                                // A non-200 status leaves rows and page untouched.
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
     * Sends the post id as "cid"; on status 200 it removes the row at deletePosition, which must
     * still index the same post when the response arrives.
     */
    private void deleteMoment(int fcid){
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
                        // A network failure clears the stored position; a non-200 response leaves
                        // it as it is.
                        deletePosition = -1;
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e("删除友圈响应" + response);
                        dismissDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("status") == 200) {
                                momentAdapter.remove(deletePosition);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    @Override
    public void onClick(View v) {
        // Handles the outside area (close the comment bar), the commit button (send the comment)
        // and the popup's cancel button (close the popup).
        switch (v.getId()){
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
     * 隐藏评论输入框和虚拟键盘
     */
    private void dismissComment(){
        // Clears the draft so the next comment starts empty.
        et_comment.setText(null);
        View view = getActivity().getCurrentFocus();
        InputMethodManager imm = (InputMethodManager)getActivity(). getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the window token of whichever view currently has focus.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        et_comment.clearFocus();
        ll_comment.setVisibility(View.GONE);
    }

    /**
     * 请求评论
     */
    private void requestSendComment(){
        final String content = et_comment.getText().toString();
        // An empty or null uid only shows a toast, and no request is sent.
        if (TextUtils.isEmpty(MyApp.getUser_2().getUid())){
            ToastUtil.showShortToast("评论功能需要登录账号");
        }else {
            if(TextUtils.isEmpty(content)){
                ToastUtil.showShortToast("请输入评论内容");
            }else {
                // Post id and tc_uid come from the row at commentPosition, which was set when the
                // comment icon was tapped.
                int cid = momentAdapter.getData().get(commentPosition).getCid();
                String tc_uid = momentAdapter.getData().get(commentPosition).getTc_uid();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("uid",MyApp.getUser_2().getUid());
                    jsonObject.put("cid",cid);
                    jsonObject.put("tc_uid",tc_uid);
                    // The comment text goes in "rmk", with a fixed type of 1.
                    jsonObject.put("rmk",content);
                    jsonObject.put("type",1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String request = jsonObject.toString();
                LogUtil.e("请求评论友圈"+request);
                OkHttpUtils
                        .post()
                        .url(UrlPath.insertComment)
                        .addParams("jsonString", request)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // A network error is only logged; the bar and its text stay, so
                                // the user can send again.
                                e.printStackTrace();
                            }
                            @Override
                            public void onResponse(String response, int id) {
                                LogUtil.e("评论友圈响应"+response);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    if (jsonObject.getInt("status") == 200){
                                        //获取未修改的文章信息
                                        MomentInfo momentInfo = momentAdapter.getData().get(commentPosition);
                                        //获取评论列表，并添加一条
                                        CommentInfo commentInfo = new CommentInfo(MyApp.getUser_2().getNick(), content, 1,cid+"");
                                        // On success the new comment is inserted locally at index
                                        // 0 with the current nickname instead of reloading the
                                        // list; then only that row is redrawn and the bar is
                                        // closed.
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
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Read before the switch and captured by the delete dialog's callback, so deletion uses
        // the post tapped here. Follow, comment, like and report need a non-null uid and otherwise
        // open LoginActivity; profile and delete do not check it.
        final MomentInfo momentInfo = momentAdapter.getData().get(position);
        switch (view.getId()){
            case R.id.civ_avatar:
            case R.id.tv_name:
                String uid = momentInfo.getUid();
                // The profile opens only when the row has a uid, which is passed as "taUid" inside
                // a Bundle under the extra "bundle".
                if (!TextUtils.isEmpty(uid)){
                    Bundle bundle=new Bundle();
                    bundle.putString("taUid", uid);
                    Intent intent = new Intent(getActivity(), OtherUserDataActivity.class);
                    intent.putExtra("bundle",bundle);
                    startActivity(intent);
                }
                break;
            case R.id.tv_focus:
                if (MyApp.getUser_2().getUid() != null){
                    // Stored for requestSendFocus, which reads the row's tc_uid from it.
                    commentPosition = position;
                    if (commentPosition!=-1){
                        requestSendFocus();
                    }else {
                        ToastUtil.showShortToast("获取信息失败，请刷新友圈");
                    }

                }else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_comment:
                if (MyApp.getUser_2().getUid() != null){
                    commentPosition = position;
                    if (commentPosition!=-1){
                        // Shows the bar, focuses the input and requests the keyboard; sending then
                        // goes through tv_comment_commit to requestSendComment.
                        ll_comment.setVisibility(View.VISIBLE);
                        et_comment.requestFocus();
                        InputMethodManager imm = (InputMethodManager)getActivity(). getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(et_comment, InputMethodManager.SHOW_IMPLICIT);

                    }else {
                        ToastUtil.showShortToast("获取信息失败，请刷新友圈");
                    }

                }else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_delete:
                deletePosition = position;
                if (deletePosition!=-1){
                    new MaterialDialog.Builder(getActivity())
                            .title("删除")
                            .content("确定要删除这条吗")
                            .positiveText("删除")
                            .positiveColor(getResources().getColor(R.color.red_light))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // The request uses the post id captured at tap time, while the
                                    // removal on success uses deletePosition.
                                    deleteMoment(momentInfo.getCid());
                                }
                            })
                            .negativeText("取消")
                            .negativeColor(getResources().getColor(R.color.gray_black))
                            .show();
                }
                break;
            case R.id.tv_dianzan:
                if (MyApp.getUser_2().getUid() != null){
                    commentPosition = position;
                    if (commentPosition!=-1){
                        int is_like = momentInfo.getIs_like();
                        // An is_like of 0 sends type 1 and any other value sends type 2; the full
                        // reload after success brings in the new state.
                        if (is_like==0){
                            requestSendDianZan(1);
                        }else {
                            requestSendDianZan(2);
                        }

                    }else {
                        ToastUtil.showShortToast("获取信息失败，请刷新友圈");
                    }

                }else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_jubao:
                if (MyApp.getUser_2().getUid() != null){
                    commentPosition = position;
                    if (commentPosition!=-1){
                        // Post id saved for doJuBaoOrder, which sends it as "id".
                        cid = momentInfo.getCid();
                        juBaoResons.clear();
                        juBaoResons.add("内容含有淫秽、色情");
                        juBaoResons.add("内容含有圈外广告");
                        juBaoResons.add("内容裸露、恶心");
                        juBaoResons.add("损害未成年人身心健康");
                        juBaoResons.add("内容含有淫秽、色情");
                        juBaoResons.add("其它（手动录入）");
                        stringAdapter2.notifyDataSetChanged();
                        LogUtil.e("juBaoResons="+juBaoResons.size());
                        // Dims the window to half and shows the popup at the bottom of this
                        // fragment's view; the popup's dismiss listener restores alpha 1.
                        backgroundAlpha(getActivity(), 0.5f);
                        mPopup2.showAtLocation(mView, Gravity.BOTTOM, 0, 0);

                    }else {
                        ToastUtil.showShortToast("获取信息失败，请刷新友圈");
                    }

                }else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    /**
     * 请求关注
     */
    private void requestSendFocus(){
        // f_uid is the current user and r_uid is the tapped row's tc_uid.
        String tc_uid = momentAdapter.getData().get(commentPosition).getTc_uid();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("f_uid",MyApp.getUser_2().getUid());
            jsonObject.put("r_uid",tc_uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String request = jsonObject.toString();
        LogUtil.e("请求关注"+request);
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
                        LogUtil.e("响应"+response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("status") == 200){
                                // Success reloads page 1 instead of updating one row, which also
                                // resets paging; failures are only logged.
                                requestMomentList(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 请求点赞
     */
    private void requestSendDianZan(int type) {
        // Row id read from commentPosition at call time; type tells the server which of the two
        // actions to apply.
        int cid = momentAdapter.getData().get(commentPosition).getCid();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid",MyApp.getUser_2().getUid());
            jsonObject.put("cid",cid);
            jsonObject.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String request = jsonObject.toString();
        LogUtil.e("请求点赞"+request);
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
                        LogUtil.e("响应"+response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("status") == 200){
                                // Success reloads the whole list from page 1 so the row shows the
                                // server's new state.
                                requestMomentList(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    public void onClick(int momentPosition, int imagePosition) {
        // Opens the gallery with the post's pictures and the tapped index; the cast relies on the
        // picture list being an ArrayList, as requestMomentList builds it.
        Intent intent = new Intent(getActivity(), ImageGalleryActivity.class);
        ArrayList<MomentPicture> picture = (ArrayList<MomentPicture>) momentAdapter.getData().get(momentPosition).getPicture();
        intent.putParcelableArrayListExtra("picture",picture);
        intent.putExtra("position",imagePosition);
        startActivity(intent);
        // Must follow startActivity so the fade animations replace the default transition.
        getActivity().overridePendingTransition(R.anim.alpha_in,R.anim.alpha_out);
    }

    @Override
    public void onCommentClick(int momentPosition, int position) {
        // Looks up the tapped comment's nickname and only logs it.
        MomentInfo momentInfo = momentAdapter.getData().get(momentPosition);
        CommentInfo commentInfo = momentInfo.getCommentList().get(position);
        String unick = commentInfo.getNick();
        LogUtil.e(unick);

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 from a returning activity reloads page 1; other codes are ignored.
        if (resultCode==1){
            requestMomentList(true);
        }
    }
}
