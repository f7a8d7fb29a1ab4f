/*
 * Shows the detail screen of one published companion activity, identified by the ta_uid, idStr and
 * type intent extras, and lets the viewer act on it. Each onResume starts a chained load. The
 * details request fills the header, requirement rows, photos and sign-up grid, then requests the
 * afterword list, which in turn requests the message list; the showDialog opened by the first
 * request is matched by dismissDialog at the end of that chain or on any failure along it. The
 * screen runs in owner mode when ta_uid matches the logged-in uid and in visitor mode otherwise,
 * which changes what the sign-up and contact buttons do. Follow, sign-up, end, message, reply,
 * delete, publish and pick-partner actions each post to the server, and most of them re-run the
 * details chain on success so every list refreshes. Two bottom popups, one for picking signed-up
 * partners and one for report reasons, dim the window while shown and restore it when dismissed.
 */
package com.belvavex.smallpartner.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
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
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.AfterWordAdapter;
import com.belvavex.smallpartner.adapter.ImagePickerAdapter;
import com.belvavex.smallpartner.adapter.ImageShowAdapter;
import com.belvavex.smallpartner.adapter.ImageShowSignAdapter;
import com.belvavex.smallpartner.adapter.ImageShowSignPopAdapter;
import com.belvavex.smallpartner.adapter.LeaveMessAdapter;
import com.belvavex.smallpartner.adapter.StringAdapter2;
import com.belvavex.smallpartner.adapter.TravelAdapter2;
import com.belvavex.smallpartner.constant.UrlPath;
import com.belvavex.smallpartner.databinding.ActivityCompanionDetailsBinding;
import com.belvavex.smallpartner.model.AfterWord;
import com.belvavex.smallpartner.model.CompanionDetail;
import com.belvavex.smallpartner.model.ImageModel;
import com.belvavex.smallpartner.model.LeaveMess;
import com.belvavex.smallpartner.model.MomentPicture;
import com.belvavex.smallpartner.model.SelectPartnerBean;
import com.belvavex.smallpartner.model.TravelBean;
import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.net.HttpResult;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.FollowService;
import com.belvavex.smallpartner.net.service.LoginService;
import com.belvavex.smallpartner.net.service.PublishService;
import com.belvavex.smallpartner.tencenttim.activity.ChatActivity;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.ui.view.DividerGridItemDecoration;
import com.belvavex.smallpartner.ui.view.ItemDecoration;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.CompanionActViewModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener: onClick dispatches by view id for the binding's buttons
 * and for the views inside both popups, while taps on adapter rows go through the listener fields
 * declared further down.
 */
public class CompanionDetailsActivity extends BaseActivity<ActivityCompanionDetailsBinding, CompanionActViewModel> implements View.OnClickListener {
    private Context mContext;
    /**
     * Photo paths of the activity, split from the comma-separated photo_list of each details
     * response; cleared and refilled on every load, and read at tap time by
     * onItemChildClickListener01 to build the gallery.
     */
    private ArrayList<String> picslist = new ArrayList<>();
    private ImageShowAdapter picsAdapter;
    /**
     * Signed-up people from the latest details response; replaced as a whole on each load, never
     * appended to, so repeated loads do not duplicate entries.
     */
    private ArrayList<CompanionDetail.BaoMingPeople> signpeopleslist = new ArrayList<>();
    private ImageShowSignAdapter signpeoplesAdapter;
    private ImagePickerAdapter AlbumimageAdapter;
    /**
     * Local file paths picked for a new afterword. They are replaced by each picker or preview
     * result in onActivityResult and cleared after a successful publish.
     */
    private ArrayList<String> Albumlist = new ArrayList<>();
    /**
     * Server paths returned by each upload, in upload order, later joined with commas into
     * photo_list; cleared before each publish attempt so paths from a failed attempt are not sent
     * again.
     */
    private List<String> Albumlist_url = new ArrayList<>();
    private AfterWordAdapter afterWordAdapter;
    private ArrayList<AfterWord> afterWordslist = new ArrayList<>();
    /**
     * Message rows shown in rvLeavemess; the reply and delete handlers look up the tapped row in
     * the adapter's data by position.
     */
    private ArrayList<LeaveMess.ResultBean> liuyanlist = new ArrayList<>();
    private LeaveMessAdapter leaveMessAdapter;
    private retrofit2.Call<HttpResult<CompanionDetail>> detailsCall;//关闭页面时取消
    /**
     * Publisher uid from the intent, compared case-insensitively with the logged-in uid to pick
     * owner mode; onResume dereferences it, so the extra must be present.
     */
    private String ta_uid;
    private String unick;
    private View view;
    /**
     * Copied from each details response. The follow tap sends a request only while it is "0", so
     * tapping again after following does nothing until a refresh reports otherwise.
     */
    private String focusstatus;
    protected HttpRequest mHttpRequest;
    private String examine;//0未实名验证
    /**
     * Partners loaded for the owner's pick popup; each entry's selected flag is toggled in place
     * by onItemClickListener06, cleared by tv_reset and read when the pick is confirmed.
     */
    private ArrayList<SelectPartnerBean> signPoplist = new ArrayList<>();
    private ImageShowSignPopAdapter signPopAdapter;
    private PopupWindow mPopupWindow;
    private PopupWindow mPopup2;
    /**
     * Each dialog is rebuilt every time it is shown; the fields keep the latest instance so its
     * button listeners and doJuBaoOrder can dismiss it.
     */
    Dialog defineDialog, toushuReasonInputDialog, juBaoConfirmDialog;
    /**
     * Activity id from the intent, 0 when the extra is missing; together with type it identifies
     * the activity in nearly every request this screen sends.
     */
    private int idStr;
    private String type;
    private TravelAdapter2 travelAdapter2;
    private ArrayList<TravelBean> travelBeans = new ArrayList<>();
    StringAdapter2 stringAdapter2;

    @Override
    public int setLayout() {
        return R.layout.activity_companion_details;
    }

    @Override
    public Class<CompanionActViewModel> createViewModel() {
        return CompanionActViewModel.class;
    }

    /**
     * Report reasons, refilled by doJuBao just before the report popup is shown; the popup's item
     * listener reads the tapped text from this list by position, so the two must stay in the same
     * order.
     */
    ArrayList<String> juBaoResons = new ArrayList<>();

    /**
     * Order matters here: the extras are read before any request can use them, and initComponent
     * assigns the root view that both popups later use as their anchor. Both popups are built once
     * here and reused for every later show.
     */
    @Override
    public void init() {
        mHttpRequest = HttpRequest.getInstance();
        mContext = this;
        ta_uid = getIntent().getStringExtra("ta_uid");
        idStr = getIntent().getIntExtra("idStr", 0);
        type = getIntent().getStringExtra("type");
        addStatusBar();
        initComponent();
        initPopup();
        initPoPupWindowJuBao();
    }

    /**
     * Builds the report-reason popup once; its list content is refilled by doJuBao each time it
     * opens, and the cancel text is routed to onClick as tv_cancel2.
     */
    private void initPoPupWindowJuBao() {
        View popupView = getLayoutInflater().inflate(R.layout.popup_toushureason, null);
        TextView tvCancel = (TextView) popupView.findViewById(R.id.tv_cancel2);
        tvCancel.setOnClickListener(this);
        RecyclerView rv_toushu = (RecyclerView) popupView.findViewById(R.id.rv_toushu);
        rv_toushu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        stringAdapter2 = new StringAdapter2(this, juBaoResons);
        stringAdapter2.setOnClickListener(new StringAdapter2.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // An exact text match on the last reason opens free-text input; any other entry
                // goes straight to the confirmation dialog with that entry's own text as the
                // reason.
                if ("其它（手动录入）".equals(juBaoResons.get(position))) {
                    showToushuInputDialog();
                } else {
                    showJuBaoConfirmDialog(juBaoResons.get(position));
                }
            }
        });
        rv_toushu.setAdapter(stringAdapter2);
         /*设置popwindow属性，设置动画*/
        mPopup2 = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.DIMEN_600PX), true);
        mPopup2.setAnimationStyle(R.style.anim_popup_bottom);
        mPopup2.setTouchable(true);
        mPopup2.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup dismiss it; the empty
        // bitmap draws nothing, so the popup's own layout supplies the look.
        mPopup2.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Dismissal by any path, whether cancel, outside touch or a confirmed report, restores the
        // full window alpha that doJuBao lowered before showing.
        mPopup2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(CompanionDetailsActivity.this, 1f);
            }
        });
    }

    /**
     * 手动输入举报原因
     */
    private void showToushuInputDialog() {
        // A new dialog is made on every call and is not cancelable by back or outside touch, so
        // only its two buttons close it; it reuses the generic input layout with the title,
        // message and hint overwritten.
        toushuReasonInputDialog = new Dialog(this);
        toushuReasonInputDialog.getWindow().requestFeature(1);
        toushuReasonInputDialog.setContentView(R.layout.inputdialog_content);
        toushuReasonInputDialog.setTitle(null);
        toushuReasonInputDialog.setCancelable(false);
        toushuReasonInputDialog.setCanceledOnTouchOutside(false);
        toushuReasonInputDialog.show();
        ((TextView) toushuReasonInputDialog.findViewById(R.id.logindialog_title)).setText("提示");
        ((TextView) toushuReasonInputDialog.findViewById(R.id.logindialog_mess)).setText("请输入您的举报原因");
        final EditText et_nick = toushuReasonInputDialog.findViewById(R.id.et_yaoqingcode);
        et_nick.setHint("请输入您的举报原因");
        Button btn_cancel = toushuReasonInputDialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toushuReasonInputDialog.dismiss();
            }
        });
        Button btn_ok = toushuReasonInputDialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String nick = et_nick.getText().toString();
                // Empty input keeps the dialog open and shows a toast; the text is not trimmed, so
                // input made only of spaces passes this check and is sent as the reason.
                if (TextUtils.isEmpty(nick)) {
                    ToastUtil.showShortToast("请输入您的举报原因,不能为空");
                } else {
                    LogUtil.e("nick:" + nick);
                    // This dialog is closed before the confirmation opens, so only one of the two
                    // is on screen, and the typed text becomes the confirmed reason.
                    toushuReasonInputDialog.dismiss();
                    showJuBaoConfirmDialog(nick);
                }
            }
        });
        Window window = toushuReasonInputDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        // The dialog is sized to 80% of the display width, truncated to int: a 1080 px wide
        // display gives 864 px, a 720 px display gives 576 px.
        lp.width = (int) (d.getWidth() * 0.8); //宽度设置为屏幕的0.8
        window.setAttributes(lp);
    }

    /**
     * Confirmation for a report, built on the same input layout with the edit box hidden. The
     * reason is captured as a final parameter, so confirming sends exactly the text that was
     * picked or typed.
     */
    private void showJuBaoConfirmDialog(final String reason) {
        juBaoConfirmDialog = new Dialog(this);
        juBaoConfirmDialog.getWindow().requestFeature(1);
        juBaoConfirmDialog.setContentView(R.layout.inputdialog_content);
        juBaoConfirmDialog.setTitle(null);
        juBaoConfirmDialog.setCancelable(false);
        juBaoConfirmDialog.setCanceledOnTouchOutside(false);
        juBaoConfirmDialog.show();
        ((TextView) juBaoConfirmDialog.findViewById(R.id.logindialog_title)).setText("提示");
        ((TextView) juBaoConfirmDialog.findViewById(R.id.logindialog_mess)).setText("举报即将交于系统审核，情况一旦属实将会删除本条信息？");
        final EditText et_nick = juBaoConfirmDialog.findViewById(R.id.et_yaoqingcode);
        et_nick.setHint("");
        et_nick.setVisibility(View.GONE);
        Button btn_cancel = juBaoConfirmDialog.findViewById(R.id.btn_cancel);
        btn_cancel.setText("取消");
        btn_cancel.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancelling closes both this dialog and the reason popup, returning to the detail
                // screen without sending anything.
                juBaoConfirmDialog.dismiss();
                if (mPopup2 != null & mPopup2.isShowing()) {
                    mPopup2.dismiss();
                }
            }
        });
        Button btn_ok = juBaoConfirmDialog.findViewById(R.id.btn_ok);
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                juBaoConfirmDialog.dismiss();
                if (mPopup2 != null & mPopup2.isShowing()) {
                    mPopup2.dismiss();
                }
                // The popup is dismissed before submitting so its dismiss listener restores the
                // window alpha while the request runs.
                doJuBaoOrder(reason);
            }
        });
        Window window = juBaoConfirmDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        lp.width = (int) (d.getWidth() * 0.8); //宽度设置为屏幕的0.8
        window.setAttributes(lp);
    }

    /**
     * Submits the report as a feedback record carrying the current uid, status 2, the activity's
     * type and id, and the reason. Any input dialog or popup still open is closed first. Success
     * only closes the loading dialog with no refresh; failure shows the server's message.
     */
    private void doJuBaoOrder(String cause) {
        if (toushuReasonInputDialog != null && toushuReasonInputDialog.isShowing()) {
            toushuReasonInputDialog.dismiss();
        }
        if (mPopup2 != null && mPopup2.isShowing()) {
            mPopup2.dismiss();
        }
        JSONObject object = new JSONObject();
        try {
            object.put("uid", MyApp.getUser_2().getUid());
            object.put("status", 2);
            object.put("type", type);
            object.put("id", idStr);
            object.put("content", cause);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(object.toString());
        showDialog("加载中");
        // The loading dialog is shown before the request is queued, and both callbacks below close
        // it.
        mHttpRequest.createService(PublishService.class)
                .insertFeedback(object.toString())
                .enqueue(new HttpServiceCallback() {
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
     * Builds the partner-pick popup once: a six-column grid of signed-up partners plus reset,
     * report, share, message and confirm controls, all routed to onClick. Entries arrive later
     * from requestSelectSignPartner.
     */
    private void initPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.layout_partner_popup, null);
        TextView tv_reset = (TextView) popupView.findViewById(R.id.tv_reset);
        tv_reset.setOnClickListener(this);
        LinearLayout popup_ll_jubao = (LinearLayout) popupView.findViewById(R.id.popup_ll_jubao);
        popup_ll_jubao.setOnClickListener(this);
        LinearLayout popup_ll_share = (LinearLayout) popupView.findViewById(R.id.popup_ll_share);
        popup_ll_share.setOnClickListener(this);
        LinearLayout popup_ll_leavemess = (LinearLayout) popupView.findViewById(R.id.popup_ll_leavemess);
        popup_ll_leavemess.setOnClickListener(this);
        TextView popup_tv_contraceta = (TextView) popupView.findViewById(R.id.popup_tv_contraceta);
        popup_tv_contraceta.setOnClickListener(this);
        RecyclerView rv_signpop = (RecyclerView) popupView.findViewById(R.id.rv_signpop);
        rv_signpop.setLayoutManager(new GridLayoutManager(this, 6));
        DividerGridItemDecoration rvSignitemDecoration = new DividerGridItemDecoration.Builder(this)
                .color(R.color.white)
                .size(4)
                .build();
        rv_signpop.addItemDecoration(rvSignitemDecoration);
        signPopAdapter = new ImageShowSignPopAdapter(signPoplist);
        // Tapping a partner toggles its selection instead of opening a profile; the choice is only
        // sent when popup_tv_contraceta is tapped.
        signPopAdapter.setOnItemClickListener(onItemClickListener06);
        rv_signpop.setAdapter(signPopAdapter);
         /*设置popwindow属性，设置动画*/
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.DIMEN_600PX), true);
        mPopupWindow.setAnimationStyle(R.style.anim_popup_bottom);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(CompanionDetailsActivity.this, 1f);
            }
        });
    }

    /**
     * Any alpha below 1 also sets the dim flag, and exactly 1 clears it. doJuBao and
     * requestSelectSignPartner pass 0.5 before showing a popup, and each popup's dismiss listener
     * passes 1 to undo it.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }

    /**
     * Labels are reset on every resume, including returns from other screens, and the data is then
     * reloaded so changes made elsewhere show up. Owner mode hides follow and relabels the sign-up
     * and contact buttons; the afterword area starts visible in both modes and the details
     * response may narrow it for visitors.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (ta_uid.equalsIgnoreCase(MyApp.getUser_2().getUid())) {
            getBinding().tvFocus.setVisibility(View.GONE);
            getBinding().tvNowsign.setText("结束活动");
            getBinding().llAfterwordcontainer.setVisibility(View.VISIBLE);
            getBinding().etMoment.setVisibility(View.VISIBLE);
            getBinding().tvTextnum.setVisibility(View.GONE);
            getBinding().rvAlbum.setVisibility(View.VISIBLE);
            getBinding().tvAfterword.setVisibility(View.VISIBLE);
            getBinding().tvContraceta.setText("选择伙伴");
        } else {
            getBinding().tvFocus.setVisibility(View.VISIBLE);
            getBinding().tvNowsign.setText("我要报名");
            getBinding().llAfterwordcontainer.setVisibility(View.VISIBLE);
            getBinding().etMoment.setVisibility(View.VISIBLE);
            getBinding().tvTextnum.setVisibility(View.GONE);
            getBinding().rvAlbum.setVisibility(View.VISIBLE);
            getBinding().tvAfterword.setVisibility(View.VISIBLE);
            getBinding().tvContraceta.setText("联系Ta");
        }
        // Reloading on every resume is what keeps the screen current after login, chat or gallery
        // screens return here.
        requestCompanionDetails();
    }

    @Override
    protected void onDestroy() {
        // An answer that comes after the screen is gone would load into a destroyed activity; the
        // request is sent from onResume, so there is none for a screen that was never resumed.
        if (detailsCall != null) {
            detailsCall.cancel();
        }
        super.onDestroy();
    }

    /**
     * Starts the load chain. The uid is sent as an empty string when nobody is logged in, so a
     * visitor can still view the activity. The call is kept in detailsCall so onDestroy can cancel
     * it; each resume replaces it with the newest call.
     */
    private void requestCompanionDetails() {
        JSONObject object = new JSONObject();
        try {
            if (MyApp.getUser_2().getUid() != null) {
                object.put("uid", MyApp.getUser_2().getUid());
            } else {
                object.put("uid", "");
            }
            object.put("ta_uid", ta_uid);
            object.put("idStr", idStr);
            object.put("type", type);
            object.put("status", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(object.toString());
        showDialog("加载中");
        detailsCall = mHttpRequest.createService(PublishService.class)
                .selectCampaignDetails(object.toString());
        detailsCall.enqueue(new HttpServiceCallback<CompanionDetail>() {
                    @Override
                    public void onHttpSuccess(CompanionDetail data, String msg) {
                        // Success here does not close the loading dialog; requestAfterWordList at
                        // the end of this handler continues the chain and its last link closes it.
                        LogUtil.e("getPeopleList().size()=" + data.getPeopleList().size());
                        if (ta_uid.equalsIgnoreCase(MyApp.getUser_2().getUid())) {
                            getBinding().llAfterwordcontainer.setVisibility(View.VISIBLE);
                            getBinding().etMoment.setVisibility(View.VISIBLE);
                            getBinding().tvTextnum.setVisibility(View.GONE);
                            getBinding().rvAlbum.setVisibility(View.VISIBLE);
                            getBinding().tvAfterword.setVisibility(View.VISIBLE);
                        } else {
                            LogUtil.e("-->" + data.getStatusHJ());
                            // Visitors with statusHJ "0" keep the afterword container but lose the
                            // editor, album and publish button; any other value shows them. The
                            // owner sees them in every case.
                            if ("0".equalsIgnoreCase(data.getStatusHJ())) {
                                getBinding().llAfterwordcontainer.setVisibility(View.VISIBLE);
                                getBinding().etMoment.setVisibility(View.GONE);
                                getBinding().tvTextnum.setVisibility(View.GONE);
                                getBinding().rvAlbum.setVisibility(View.GONE);
                                getBinding().tvAfterword.setVisibility(View.GONE);
                            } else {
                                getBinding().llAfterwordcontainer.setVisibility(View.VISIBLE);
                                getBinding().etMoment.setVisibility(View.VISIBLE);
                                getBinding().tvTextnum.setVisibility(View.GONE);
                                getBinding().rvAlbum.setVisibility(View.VISIBLE);
                                getBinding().tvAfterword.setVisibility(View.VISIBLE);
                            }
                        }
                        // An avatar value starting with "http" is loaded as is; any other
                        // non-empty value is treated as a relative path and prefixed with
                        // UrlPath.imagehost, so "a/b.jpg" becomes imagehost + "a/b.jpg". An empty
                        // value shows the default image.
                        String portrait = data.getUserInfo().getSubImages();
                        if (!TextUtils.isEmpty(portrait)) {
                            if (portrait.startsWith("http")) {
                                Glide.with(mContext).load(portrait).dontAnimate().placeholder(R.drawable.morentouxiang).error(R.drawable.morentouxiang).into(getBinding().civAvatar);
                            } else {
                                Glide.with(mContext).load(UrlPath.imagehost + portrait).dontAnimate().placeholder(R.drawable.morentouxiang).error(R.drawable.morentouxiang).into(getBinding().civAvatar);
                            }
                        } else {
                            Glide.with(mContext).load(R.drawable.morentouxiang).dontAnimate().placeholder(R.drawable.morentouxiang).error(R.drawable.morentouxiang).into(getBinding().civAvatar);
                        }
                        // Only the exact value "男" picks the first icon; every other value,
                        // including null, gets the second.
                        if ("男".equalsIgnoreCase(data.getUserInfo().getSex())) {
                            getBinding().ivSex.setImageResource(R.drawable.xingbie_nan);
                        } else {
                            getBinding().ivSex.setImageResource(R.drawable.xingbie_nv);
                        }
                        unick = data.getUserInfo().getNick();
                        getBinding().tvNick.setText(unick);
                        getBinding().tvTrust.setText("信任值" + data.getUserInfo().getScore() + "分");
                        focusstatus = data.getUserInfo().getStatus();//定义是否关注 0未关注 1已关注
                        if ("0".equalsIgnoreCase(focusstatus)) {
                            getBinding().tvFocus.setText("关注");
                            getBinding().tvFocus.setTextColor(getResources().getColor(R.color.translucentStatus));
                            getBinding().tvFocus.setBackgroundResource(R.drawable.shouye_shape_xinren);
                        } else {
                            getBinding().tvFocus.setText("已关注");
                            getBinding().tvFocus.setTextColor(getResources().getColor(R.color.orange_light));
                            getBinding().tvFocus.setBackgroundResource(R.drawable.shouye_shape_havexinren);
                        }
                        // Owner only: Isdelete "1" leaves the end button enabled, and any other
                        // value shows the ended label and disables the button so no second end
                        // request can be sent.
                        if (ta_uid.equalsIgnoreCase(MyApp.getUser_2().getUid())) {
                            String Isdelete = data.getUserInfo().getIsdelete();
                            if ("1".equalsIgnoreCase(Isdelete)) {
                                getBinding().tvNowsign.setText("结束活动");
                                getBinding().tvNowsign.setEnabled(true);
                            } else {
                                getBinding().tvNowsign.setText("已结束");
                                getBinding().tvNowsign.setEnabled(false);
                            }

                        }
                        // Without an end time a single time row is filled; otherwise separate
                        // start and end rows are filled.
                        String endtime = data.getUserInfo().getEnd_time();
                        if (TextUtils.isEmpty(endtime)) {
                            getBinding().tvTime.setText("时间：" + data.getUserInfo().getTime());
                        } else {
                            getBinding().tvTime.setText("开始时间：" + data.getUserInfo().getTime());
                            getBinding().tvEndtime.setText("结束时间：" + data.getUserInfo().getEnd_time());
                        }
                        getBinding().tvPeoplenum.setText("人数：" + data.getUserInfo().getPeopol_count());
                        getBinding().tvSex.setText("性别：" + data.getUserInfo().getSex());
                        getBinding().tvCost.setText("费用：" + data.getUserInfo().getBudget());
                        getBinding().tvSharetype.setText("分摊方式：" + data.getUserInfo().getShare_type());
                        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
                        //使用format方法格式化

                        double pricetemp = (double) data.getUserInfo().getDistance() / 1000;

                        // The raw distance is divided by 1000 after the cast to double, so the
                        // fraction is kept, then formatted with grouping and two decimals: 15320
                        // gives 15.32 and "15.32Km", while 1234567 gives 1234.567 and
                        // "1,234.57Km".
                        String pricestr = decimalFormat.format(pricetemp);
                        getBinding().tvDistance.setText("距您距离：" + pricestr + "Km");
                        getBinding().tvJobrequire.setText("职业要求：" + data.getUserInfo().getEducation());
                        getBinding().tvAgerequire.setText("年龄要求：" + data.getUserInfo().getAge1());
                        getBinding().tvXinzuorequire.setText("星座要求：" + data.getUserInfo().getConstellation1());
                        getBinding().tvIncomingrequire.setText("收入要求：" + data.getUserInfo().getAsincome_price1());
                        getBinding().tvSexrequire.setText("性别要求：" + data.getUserInfo().getSex1());
                        getBinding().tvHightrequire.setText("身高要求：" + data.getUserInfo().getHeight1());
                        getBinding().tvWeightrequire.setText("体重要求：" + data.getUserInfo().getWeight1());
                        getBinding().tvNativeplacerequire.setText("籍贯要求：" + data.getUserInfo().getJiguan1());
                        // Stored for the sign-up tap: the value "0" puts a warning dialog in front
                        // of the sign-up request.
                        examine = data.getUserInfo().getExamine();

                        // A non-empty one_day holds a JSON array of day entries, each with a title
                        // and a content key. Bad JSON or a missing key is logged, and the rest of
                        // this block, including the theme and address rows, is skipped, but
                        // loading continues with the description, photos and sign-ups below.
                        String oneDay = data.getUserInfo().getOne_day();
                        LogUtil.e("oneDay=" + oneDay);
                        if (!TextUtils.isEmpty(oneDay)) {
                            try {
                                JSONArray jsonArray = new JSONArray(oneDay);
                                LogUtil.e("jsonArray=" + jsonArray.length());
                                // The day list is cleared before parsing so repeated loads do not
                                // stack itineraries.
                                travelBeans.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String title = jsonObject.getString("title");
                                    String content = jsonObject.getString("content");
                                    travelBeans.add(new TravelBean(title, content));
                                }
                                travelAdapter2.notifyDataSetChanged();
                                // For the four trip types the theme shows the number of days
                                // instead of the sub type: an array of 3 entries gives
                                // "主题：国内游|3日游". Departure and destination join the real address
                                // with the entered address.
                                if ("同城游".equalsIgnoreCase(data.getUserInfo().getType()) ||
                                        "国内游".equalsIgnoreCase(data.getUserInfo().getType()) ||
                                        "出国游".equalsIgnoreCase(data.getUserInfo().getType()) ||
                                        "自驾游".equalsIgnoreCase(data.getUserInfo().getType())) {
                                    String content = "主题：" + data.getUserInfo().getType() + "|" + jsonArray.length() + "日游";
                                    getBinding().tvTheme.setText(content);
                                } else {
                                    String content = "主题：" + data.getUserInfo().getType() + "|" + data.getUserInfo().getSub_type();
                                    getBinding().tvTheme.setText(content);
                                }
                                getBinding().tvAddress.setText("出发地：" + data.getUserInfo().getReal_start_address() + data.getUserInfo().getStart_address());
                                getBinding().llAddressdest.setVisibility(View.VISIBLE);
                                getBinding().tvAddressdest.setText("目的地：" + data.getUserInfo().getReal_end_address() + data.getUserInfo().getEnd_address());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Without an itinerary, the five listed types, carpooling included,
                            // show both departure and destination rows, with the departure taken
                            // from the plain address fields. Every other type shows a single
                            // address row and hides the destination row and the travel list.
                            if ("同城游".equalsIgnoreCase(data.getUserInfo().getType()) ||
                                    "国内游".equalsIgnoreCase(data.getUserInfo().getType()) ||
                                    "出国游".equalsIgnoreCase(data.getUserInfo().getType()) ||
                                    "自驾游".equalsIgnoreCase(data.getUserInfo().getType()) ||
                                    "拼车".equalsIgnoreCase(data.getUserInfo().getType())) {
                                String content = "主题：" + data.getUserInfo().getType() + "|" + data.getUserInfo().getSub_type();
                                getBinding().tvTheme.setText(content);
                                LogUtil.e("拼车===");
                                getBinding().tvAddress.setText("出发地：" + data.getUserInfo().getReal_address() + data.getUserInfo().getAddress());
                                getBinding().llAddressdest.setVisibility(View.VISIBLE);
                                getBinding().tvAddressdest.setText("目的地：" + data.getUserInfo().getReal_end_address() + data.getUserInfo().getEnd_address());
                            } else {
                                String content = "";
                                // An empty sub type leaves out the "|" separator, so the theme
                                // shows only the type.
                                if (TextUtils.isEmpty(data.getUserInfo().getSub_type())) {
                                    content = "主题：" + data.getUserInfo().getType();
                                } else {
                                    content = "主题：" + data.getUserInfo().getType() + "|" + data.getUserInfo().getSub_type();
                                }
                                getBinding().tvTheme.setText(content);
                                getBinding().llAddressdest.setVisibility(View.GONE);
                                getBinding().tvAddress.setText("地址：" + data.getUserInfo().getReal_address() + data.getUserInfo().getAddress());
                                getBinding().llTravel.setVisibility(View.GONE);
                            }
                        }
                        getBinding().tvComment.setText(data.getUserInfo().getRmk());

                        // Photos are rebuilt on every load. "a.jpg,b.jpg" gives two entries, and
                        // an empty or null value gives none. String.split drops trailing empty
                        // strings, so "a.jpg," also gives one entry.
                        picslist.clear();
                        String subImages = data.getUserInfo().getPhoto_list();
                        if (!TextUtils.isEmpty(subImages)) {
                            String[] as = subImages.split(",");
                            for (int j = 0; j < as.length; j++) {
                                picslist.add(as[j]);
                            }
                        }
                        LogUtil.e("picslist.size():" + picslist.size());
                        picsAdapter.notifyDataSetChanged();

                        // The count label and the grid both come from the same people list, so
                        // they agree after every load.
                        getBinding().tvSignnum.setText("已报名(" + data.peopleList.size() + "人)");
                        signpeopleslist.clear();
                        signpeopleslist.addAll(data.getPeopleList());
                        signpeoplesAdapter.notifyDataSetChanged();
                        // Next link of the load chain; it runs only after this response has been
                        // applied.
                        requestAfterWordList();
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
     * Afterwords are looked up by type and idStr only, so every viewer gets the same list whatever
     * the current uid.
     */
    private void requestAfterWordList() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            object.put("idStr", idStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(object.toString());
        mHttpRequest.createService(PublishService.class)
                .selectHoujiByFabu(object.toString())
                .enqueue(new HttpServiceCallback<ArrayList<AfterWord>>() {
                    @Override
                    public void onHttpSuccess(ArrayList<AfterWord> data, String msg) {
                        LogUtil.e("data=" + data.size());
                        getBinding().tvAfterwordnum.setText("全部后记(" + data.size() + ")");
                        afterWordslist.clear();
                        // Each afterword's comma-separated photo string is turned into
                        // MomentPicture objects before the item is added, so the adapter and the
                        // image-click handler always find a list; an empty string gives an empty
                        // list, not null.
                        for (int i = 0; i < data.size(); i++) {
                            List<MomentPicture> pictures = new ArrayList<>();
                            String phone_list = data.get(i).getPhoto_list();
                            if (!TextUtils.isEmpty(phone_list)) {
                                String[] as = phone_list.split(",");
                                for (int j = 0; j < as.length; j++) {
                                    pictures.add(new MomentPicture(as[j]));
                                }
                            }
                            data.get(i).setPicture(pictures);
                        }
                        afterWordslist.addAll(data);
                        afterWordAdapter.notifyDataSetChanged();
                        // Last link of the chain; it starts only once the afterword list is in
                        // place.
                        requestLeaveMessList();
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
     * Requests page 1 with 100 rows, so at most the first 100 messages are shown, and the count
     * label reports the size of that page rather than any server total.
     */
    private void requestLeaveMessList() {
        JSONObject object = new JSONObject();
        try {
            object.put("idStr", idStr);
            object.put("type", type);
            object.put("pageNum", 1);
            object.put("pageSize", 100);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(object.toString());
        mHttpRequest.createService(PublishService.class)
                .selectLiuYan(object.toString())
                .enqueue(new HttpServiceCallback<LeaveMess>() {
                    @Override
                    public void onHttpSuccess(LeaveMess data, String msg) {
                        // End of the load chain: this dismissDialog matches the showDialog made in
                        // requestCompanionDetails.
                        dismissDialog();
                        LogUtil.e("LiuYan->data=" + data.getResultList().size());
                        getBinding().tvLeavemess.setText("全部留言(" + data.getResultList().size() + ")");
                        liuyanlist.clear();
                        liuyanlist.addAll(data.getResultList());
                        leaveMessAdapter.notifyDataSetChanged();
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
     * On API 23 and up the status bar gets a fixed color, layout under it and dark icons via the
     * light-status-bar flag; on API 21 and 22 only the color is set; below 21 nothing changes.
     */
    public void addStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }

    /**
     * Wires every list on the page: each RecyclerView gets a layout manager, a decoration and an
     * adapter built on its list field, and each adapter gets its click listener. The root view
     * saved here is the anchor both popups are shown against.
     */
    private void initComponent() {
        view = findViewById(R.id.rl_activity);
        getBinding().tvFocus.setOnClickListener(this);
        getBinding().rvTravel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        travelAdapter2 = new TravelAdapter2(this, travelBeans);
        getBinding().rvTravel.setAdapter(travelAdapter2);

        // The grids use different column counts: 3 for the activity photos, 6 for the sign-up
        // avatars and 4 for the afterword album.
        getBinding().rvPics.setLayoutManager(new GridLayoutManager(this, 3));
        DividerGridItemDecoration rvPicsitemDecoration = new DividerGridItemDecoration.Builder(this)
                .color(R.color.white)
                .size(16)
                .build();
        getBinding().rvPics.addItemDecoration(rvPicsitemDecoration);
        picsAdapter = new ImageShowAdapter(picslist);
        getBinding().rvPics.setAdapter(picsAdapter);
        picsAdapter.setOnItemChildClickListener(onItemChildClickListener01);
        getBinding().rvSign.setLayoutManager(new GridLayoutManager(this, 6));
        DividerGridItemDecoration rvSignitemDecoration = new DividerGridItemDecoration.Builder(this)
                .color(R.color.white)
                .size(4)
                .build();
        getBinding().rvSign.addItemDecoration(rvSignitemDecoration);
        signpeoplesAdapter = new ImageShowSignAdapter(signpeopleslist);
        getBinding().rvSign.setAdapter(signpeoplesAdapter);
        signpeoplesAdapter.setOnItemChildClickListener(onItemChildClickListener02);
        getBinding().tvNowsign.setOnClickListener(this);
        getBinding().rvAlbum.setLayoutManager(new GridLayoutManager(this, 4));
        DividerGridItemDecoration rvAlbumitemDecoration = new DividerGridItemDecoration.Builder(this)
                .color(R.color.white)
                .size(16)
                .build();
        getBinding().rvAlbum.addItemDecoration(rvAlbumitemDecoration);
        AlbumimageAdapter = new ImagePickerAdapter(Albumlist);
        getBinding().rvAlbum.setAdapter(AlbumimageAdapter);
        AlbumimageAdapter.setOnItemChildClickListener(onItemChildClickListener03);
        getBinding().etMoment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        getBinding().tvAfterword.setOnClickListener(this);
        // Nested scrolling is turned off on the afterword and message lists so they scroll
        // together with the enclosing page instead of on their own.
        getBinding().rvAfterword.setNestedScrollingEnabled(false);
        getBinding().rvAfterword.setHasFixedSize(true);
        getBinding().rvAfterword.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvAfterword.addItemDecoration(new ItemDecoration(this, getResources().getColor(R.color.gray_diliver), 1, 1));
        afterWordAdapter = new AfterWordAdapter(afterWordslist);
        // A picture tap inside an afterword opens the gallery with that afterword's pictures and
        // the tapped index. The cast relies on requestAfterWordList having stored an ArrayList for
        // every item.
        afterWordAdapter.setOnMomentImageClickListener(new AfterWordAdapter.MomentImageClickListener() {
            @Override
            public void onClick(int momentPosition, int imagePosition) {
                Intent intent = new Intent(CompanionDetailsActivity.this, ImageGalleryActivity.class);
                ArrayList<MomentPicture> picture = (ArrayList<MomentPicture>) afterWordAdapter.getData().get(momentPosition).getPicture();
                intent.putParcelableArrayListExtra("picture", picture);
                intent.putExtra("position", imagePosition);
                startActivity(intent);
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        });
        afterWordAdapter.setOnItemChildClickListener(onItemChildClickListener04);
        getBinding().rvAfterword.setAdapter(afterWordAdapter);

        getBinding().rvLeavemess.setNestedScrollingEnabled(false);
        getBinding().rvLeavemess.setHasFixedSize(true);
        getBinding().rvLeavemess.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvLeavemess.addItemDecoration(new ItemDecoration(this, getResources().getColor(R.color.gray_diliver), 1, 1));
        leaveMessAdapter = new LeaveMessAdapter(liuyanlist);
        leaveMessAdapter.setOnItemChildClickListener(onItemChildClickListener05);
        getBinding().rvLeavemess.setAdapter(leaveMessAdapter);
        getBinding().llJubao.setOnClickListener(this);
        getBinding().llShare.setOnClickListener(this);
        getBinding().llLeavemess.setOnClickListener(this);
        getBinding().tvContraceta.setOnClickListener(this);
        getBinding().viewOutside.setOnClickListener(this);
        getBinding().tvCommentCommit.setOnClickListener(this);
        // Runtime permission prompts exist only from API 23, so older devices skip the request
        // entirely.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            checkPermission();
        }
    }

    /**
     * Asks for camera and storage on API 23+. On denial, it asks again while write storage is
     * still not granted, so the request repeats after each refusal.
     */
    private void checkPermission() {
        AndPermission.with(this)
                .permission(Permission.CAMERA, Permission.STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(CompanionDetailsActivity.this, rationale).show();
                    }
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        if (!AndPermission.hasPermission(CompanionDetailsActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                            checkPermission();
                        }
                    }
                })
                .start();
    }

    /**
     * Any child tap in the photo grid opens the gallery over all photos, starting at the tapped
     * position; the picture list is rebuilt from picslist at tap time, so it matches the last
     * load.
     */
    private BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener01 = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent(CompanionDetailsActivity.this, ImageGalleryActivity.class);
            ArrayList<MomentPicture> picture = new ArrayList<>();
            for (int i = 0; i < picslist.size(); i++) {
                picture.add(new MomentPicture(picslist.get(i)));
            }
            intent.putParcelableArrayListExtra("picture", picture);
            intent.putExtra("position", position);
            startActivity(intent);
            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
    };
    private BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener02 = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Only taps on a sign-up avatar react; the uid goes to the profile screen inside a
            // bundle under "taUid", and an empty uid does nothing.
            CompanionDetail.BaoMingPeople baoMingPeople = signpeoplesAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.civ_avatar:
                    String uid = baoMingPeople.getUid();
                    if (!TextUtils.isEmpty(uid)) {//跳转个人信息界面
                        Bundle bundle = new Bundle();
                        bundle.putString("taUid", uid);
                        Intent intent = new Intent(CompanionDetailsActivity.this, OtherUserDataActivity.class);
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                    }
                    break;
            }
        }
    };
    private BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener03 = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Item view type 1 opens the picker, limited to 9 photos and preselecting the current
            // album so the user edits the whole selection; any other type previews the album at
            // the tapped position. Both return through onActivityResult.
            if (AlbumimageAdapter.getItemViewType(position) == 1) {
                PhotoPicker.builder()
                        .setPhotoCount(9)
                        .setPreviewEnabled(false)
                        .setShowCamera(false)
                        .setSelected(Albumlist)
                        .start(CompanionDetailsActivity.this);
            } else {
                PhotoPreview.builder()
                        .setPhotos(Albumlist)
                        .setCurrentItem(position)
                        .start(CompanionDetailsActivity.this);
            }
        }
    };
    /**
     * Row of the afterword last tapped for deletion; it starts at -1 and is set before the
     * confirmation dialog opens.
     */
    private int afterWordPosition = -1;
    private BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener04 = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            AfterWord momentInfo = afterWordAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_delete:
                    afterWordPosition = position;
                    if (afterWordPosition != -1) {
                        new MaterialDialog.Builder(CompanionDetailsActivity.this)
                                .title("删除")
                                .content("确定要删除这条吗")
                                .positiveText("删除")
                                .positiveColor(getResources().getColor(R.color.red_light))
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // The hj_id comes from the row captured at tap time, so it
                                        // is not re-read if the list refreshes while the dialog is
                                        // open.
                                        deleteAfterWord(momentInfo.getHj_id());
                                    }
                                })
                                .negativeText("取消")
                                .negativeColor(getResources().getColor(R.color.gray_black))
                                .show();
                    }
                    break;
            }


        }
    };
    /**
     * Row of the message last tapped for delete or reply; requestSendReply reads the coid of the
     * row at this position when the reply is sent.
     */
    private int commentPosition = -1;
    private BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener05 = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            LeaveMess.ResultBean momentInfo = leaveMessAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_delete:
                    commentPosition = position;
                    if (commentPosition != -1) {
                        new MaterialDialog.Builder(CompanionDetailsActivity.this)
                                .title("删除")
                                .content("确定要删除这条吗")
                                .positiveText("删除")
                                .positiveColor(getResources().getColor(R.color.red_light))
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        deleteLeaveMess(momentInfo.getPinglun().getCoid());
                                    }
                                })
                                .negativeText("取消")
                                .negativeColor(getResources().getColor(R.color.gray_black))
                                .show();
                    }
                    break;
                // A reply needs a login: a logged-in user gets the comment bar in reply mode with
                // the keyboard shown, and anyone else goes to the login screen.
                case R.id.tv_reply:
                    if (MyApp.getUser_2().getUid() != null) {
                        commentPosition = position;
                        if (commentPosition != -1) {
                            SENDTYPE = TYPEREPLY;
                            getBinding().llComment.setVisibility(View.VISIBLE);
                            getBinding().etComment.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(getBinding().etComment, InputMethodManager.SHOW_IMPLICIT);
                        } else {
                            ToastUtil.showShortToast("获取信息失败，请刷新");
                        }
                    } else {
                        startActivity(LoginActivity.class, "");
                    }
                    break;
            }


        }
    };
    private BaseQuickAdapter.OnItemClickListener onItemClickListener06 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Selection is toggled on the shared bean, and the whole adapter is refreshed to
            // redraw the change.
            signPoplist.get(position).setSelected(!signPoplist.get(position).isSelected());
            signPopAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Observes the view model's change stream for as long as this activity's lifecycle lasts.
     * Integer values are view ids: header-left closes the screen, avatar or nickname opens the
     * publisher's profile, and any other value is ignored.
     */
    @Override
    public void loadData() {
        mViewModel.getActivityChange().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o instanceof Integer) {
                    LogUtil.e("button click");
                    int temp = (int) o;
                    switch (temp) {
                        case R.id.layout_header_left:
                            finish();
                            break;
                        case R.id.civ_avatar:
                        case R.id.tv_nick:
                            Bundle bundle = new Bundle();
                            bundle.putString("taUid", ta_uid);
                            Intent intent = new Intent(CompanionDetailsActivity.this, OtherUserDataActivity.class);
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);
                            break;
                    }
                }
            }
        });

    }

    /**
     * Deletes an afterword by hj_id through a form post with a single jsonString field. Success is
     * judged by "status" 200 in the response body, which triggers a full reload; any other status,
     * or a body that is not JSON, is only logged. A network error closes the dialog.
     */
    private void deleteAfterWord(String fcid) {
        showDialog("删除中");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("hj_id", fcid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();
        LogUtil.e("请求删除友圈" + param);
        OkHttpUtils.post()
                .url(UrlPath.deleteThemeHouji)
                .addParams("jsonString", param)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        dismissDialog();
                        commentPosition = -1;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e("删除响应" + response);
                        dismissDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.getInt("status");
                            if (status == 200) {
                                requestCompanionDetails();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same flow as deleteAfterWord, but it deletes a message or reply by its coid; a status of 200
     * in the response reloads the whole page.
     */
    private void deleteLeaveMess(int fcid) {
        showDialog("删除中");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("coid", fcid);//评论id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();
        LogUtil.e("请求删除友圈" + param);
        OkHttpUtils.post()
                .url(UrlPath.deleteLiuyanOrPinglun)
                .addParams("jsonString", param)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        dismissDialog();
                        commentPosition = -1;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e("删除响应" + response);
                        dismissDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.getInt("status");
                            if (status == 200) {
                                requestCompanionDetails();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Callbacks for the share panel: each outcome shows a short toast and logs the platform name.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

            LogUtil.e("share开始=" + platform.getName());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(CompanionDetailsActivity.this, "成功", Toast.LENGTH_SHORT).show();
            LogUtil.e("share成功=" + platform.getName());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(CompanionDetailsActivity.this, "错误", Toast.LENGTH_SHORT).show();
            LogUtil.e("share错误=" + platform.getName());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(CompanionDetailsActivity.this, "取消", Toast.LENGTH_SHORT).show();
            LogUtil.e("share取消=" + platform.getName());
        }
    };

    /**
     * Every result is forwarded to the share API first, whatever its code, so share flows can
     * finish. Only OK results from the picker or the preview then touch the album.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PhotoPicker.REQUEST_CODE:
                case PhotoPreview.REQUEST_CODE:
                    List<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    }
                    // The returned list is the whole selection, not an addition, so the album is
                    // replaced; a result without data leaves the album empty.
                    Albumlist.clear();
                    if (photos != null) {
                        Albumlist.addAll(photos);
                    }
                    AlbumimageAdapter.notifyDataSetChanged();
                    break;
            }

        }
    }

    /**
     * Requests a garbage collection before each decode and asks for a subsampled bitmap: an
     * inSampleSize of 2 halves each side, so a 4000x3000 photo decodes at 2000x1500, a quarter of
     * the pixels.
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }

    /**
     * Every bitmap goes to the same cache file, image.jpg, overwriting the previous one, as a JPEG
     * at quality 100; IO errors are only logged.
     */
    public void saveBitmapFile(android.graphics.Bitmap bitmap) {
        File file = new File(getCacheDir(), "image.jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the album one photo at a time: each success stores the returned path and calls
     * itself with index + 1, and once index reaches the size the afterword is published. Two
     * photos run uploads 0 and 1 and then uploadFile(2) publishes; zero photos publish at once. A
     * failure stops the chain and closes the dialog.
     */
    private void uploadFile(int index) {

        if (index < Albumlist.size()) {
            String path = Albumlist.get(index);
            String pic_type = path.substring(path.lastIndexOf("."));
            // A file that cannot be decoded stops the whole chain; photos already uploaded stay in
            // Albumlist_url until the next publish clears it.
            android.graphics.Bitmap bitmap = BitmapFactory.decodeFile(path, getBitmapOption(2));
            if (bitmap == null) {
                ToastUtil.showShortToast("图片读取失败");
                dismissDialog();
                return;
            }
            saveBitmapFile(bitmap);
            LogUtil.e("文件上传" + path);
            // The file uploaded is the shared cache copy just written, not the original path. The
            // next photo is written to it only from the success callback, after this upload has
            // finished, which is why uploads stay sequential.
            File file = new File(getCacheDir(), "image.jpg");
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("uploadFile", file.getName(), requestFile);
            mHttpRequest.createService(LoginService.class)
                    .uploadFile(body)
                    .enqueue(new HttpServiceCallback<ImageModel>() {
                        @Override
                        public void onHttpSuccess(ImageModel data, String msg) {
                            LogUtil.e(data.getImgPath());
                            String path = data.getImgPath();
                            Albumlist_url.add(path);
                            uploadFile(index + 1);
                        }

                        @Override
                        public void onHttpFaile(int code, String msg) {
                            super.onHttpFaile(code, msg);
                            ToastUtil.showShortToast("服务器或网络异常");
                            dismissDialog();
                        }

                        @Override
                        public void onHttpStart() {
                            super.onHttpStart();
                        }

                        @Override
                        public void onHttpComplete() {
                            super.onHttpComplete();
                        }
                    });
        } else {
            // Reached only after every album photo has uploaded, or straight away when the album
            // is empty.
            requestSendAfterWord();
        }

    }

    /**
     * Publishes the afterword text with the uploaded paths joined by commas, so ["p1","p2"]
     * becomes "p1,p2" and no photos give "". A blank hj_id and status 1 are sent with it. A
     * missing uid stops with a toast.
     */
    private void requestSendAfterWord() {
        if (TextUtils.isEmpty(MyApp.getUser_2().getUid())) {
            ToastUtil.showShortToast("用户信息错误");
            return;
        }
        String filepath = "";
        for (String f : Albumlist_url) {
            if (filepath.length() == 0) {
                filepath = filepath + f;
            } else {
                filepath = filepath + "," + f;
            }
        }
        String content = getBinding().etMoment.getText().toString();
        JSONObject object = new JSONObject();
        try {
            object.put("uid", MyApp.getUser_2().getUid());
            object.put("idStr", idStr);
            object.put("type", type);
            object.put("hj_id", "");
            object.put("rmk", content);
            object.put("photo_list", filepath);
            object.put("status", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("请求发表友圈" + object.toString());
        mHttpRequest.createService(PublishService.class)
                .insertThemeHouji(object.toString())
                .enqueue(new HttpServiceCallback() {
                    @Override
                    public void onHttpSuccess(Object data, String msg) {
                        dismissDialog();
                        LogUtil.e("发表后记成功");
                        // After a successful publish the editor, both photo lists and the album
                        // grid are cleared, and the page reloads to show the new afterword.
                        getBinding().etMoment.setText("");
                        Albumlist_url.clear();
                        Albumlist.clear();
                        AlbumimageAdapter.notifyDataSetChanged();
                        requestCompanionDetails();
                    }

                    @Override
                    public void onHttpFaile(int code, String msg) {
                        super.onHttpFaile(code, msg);
                        dismissDialog();
                        ToastUtil.showShortToast("服务器或网络异常");
                        LogUtil.e(code + ":" + msg);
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

    /**
     * Most actions are gated on a logged-in uid and otherwise open the login screen. Owner mode
     * decides what tv_nowsign and tv_contraceta do; the popup entries dismiss their popup before
     * acting.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_focus://关注ta
                // A follow is sent only while the status is "0"; in every other state the tap is
                // ignored.
                if (MyApp.getUser_2().getUid() != null) {
                    if ("0".equalsIgnoreCase(focusstatus)) {
                        requestSendFocus();
                    }
                } else {
                    startActivity(LoginActivity.class, "");
                }
                break;
            case R.id.tv_nowsign:
                if (MyApp.getUser_2().getUid() != null) {
                    // The owner's tap ends the activity. A visitor whose publisher has examine "0"
                    // sees a warning before signing up, and any other visitor signs up directly.
                    if (ta_uid.equalsIgnoreCase(MyApp.getUser_2().getUid())) {
                        requestEndSports();
                    } else {
                        if ("0".equalsIgnoreCase(examine)) {
                            showDefineDialog();
                        } else {
                            requestNowSign();
                        }
                    }
                } else {
                    startActivity(LoginActivity.class, "");
                }

                break;
            case R.id.tv_afterword:
                if (MyApp.getUser_2().getUid() != null) {
                    requestPublishAfterWord();
                } else {
                    startActivity(LoginActivity.class, "");
                }
                break;
            case R.id.ll_jubao:
                if (MyApp.getUser_2().getUid() != null) {
                    doJuBao();
                } else {
                    startActivity(LoginActivity.class, "");
                }
                break;
            case R.id.ll_share:
                if (MyApp.getUser_2().getUid() != null) {
                    doShare();
                } else {
                    startActivity(LoginActivity.class, "");
                }
                break;
            case R.id.ll_leavemess://留言
                LogUtil.e("留言");
                if (MyApp.getUser_2().getUid() != null) {
                    doPreLiuYan();
                } else {
                    startActivity(LoginActivity.class, "");
                }
                break;
            case R.id.tv_contraceta://联系ta
                if (MyApp.getUser_2().getUid() != null) {
                    // The owner opens the partner picker. A visitor opens chat with the publisher,
                    // using the nickname from the last details load.
                    if (ta_uid.equals(MyApp.getUser_2().getUid())) {
                        requestSelectSignPartner();
                    } else {
                        ChatActivity.navToChat(this, ta_uid, unick);
                    }
                } else {
                    startActivity(LoginActivity.class, "");
                }
                break;
            case R.id.view_outside://点击外部
                dismissComment();
                break;
            case R.id.tv_comment_commit://发送留言或者评论
                if (MyApp.getUser_2().getUid() != null) {
                    // SENDTYPE picks between a new message and a reply; before either mode has
                    // been set it is 0 and the tap sends nothing.
                    if (TYPELIUYAN == SENDTYPE) {
                        requestSendLiuYan();
                    } else if (TYPEREPLY == SENDTYPE) {
                        requestSendReply();
                    }
                } else {
                    startActivity(LoginActivity.class, "");
                }
                break;
            case R.id.tv_reset:
                // Clears every selection in the pick popup without closing it.
                for (int i = 0; i < signPoplist.size(); i++) {
                    signPoplist.get(i).setSelected(false);
                }
                signPopAdapter.notifyDataSetChanged();
                break;
            case R.id.popup_ll_jubao://舉報
                mPopupWindow.dismiss();
                if (MyApp.getUser_2().getUid() != null) {
                    doJuBao();
                } else {
                    startActivity(LoginActivity.class, "");
                }
                break;
            case R.id.popup_ll_share:
                mPopupWindow.dismiss();
                if (MyApp.getUser_2().getUid() != null) {
                    doShare();
                } else {
                    startActivity(LoginActivity.class, "");
                }
                break;
            case R.id.popup_ll_leavemess://留言
                mPopupWindow.dismiss();
                LogUtil.e("留言");
                if (MyApp.getUser_2().getUid() != null) {
                    doPreLiuYan();
                } else {
                    startActivity(LoginActivity.class, "");
                }
                break;
            case R.id.popup_tv_contraceta:
                // Collects the ticked partners. With none ticked, a toast appears and the popup
                // stays open; otherwise the popup closes and the selection is sent.
                ArrayList<SelectPartnerBean> selects = new ArrayList<SelectPartnerBean>();
                for (int i = 0; i < signPoplist.size(); i++) {
                    if (signPoplist.get(i).isSelected()) {
                        selects.add(signPoplist.get(i));
                    }
                }
                if (selects.size() == 0) {
                    ToastUtil.showShortToast("暂未选择,请选择");
                } else {
                    mPopupWindow.dismiss();
                    requestSelectSmallPartner(selects);
                }
                break;
            case R.id.tv_cancel2://取消投诉原因
                mPopup2.dismiss();
                break;
        }
    }

    /**
     * Warns that the publisher has not completed verification. Confirming continues to the sign-up
     * request, and cancelling aborts it; the dialog sizing matches the other dialogs.
     */
    private void showDefineDialog() {
        defineDialog = new Dialog(this);
        defineDialog.getWindow().requestFeature(1);
        defineDialog.setContentView(R.layout.inputdialog_content);
        defineDialog.setTitle(null);
        defineDialog.setCancelable(false);
        defineDialog.setCanceledOnTouchOutside(false);
        defineDialog.show();
        ((TextView) defineDialog.findViewById(R.id.logindialog_title)).setText("提示");
        ((TextView) defineDialog.findViewById(R.id.logindialog_mess)).setText("该发布者尚未身份证实名验证，请谨慎报名结伴");
        final EditText et_nick = defineDialog.findViewById(R.id.et_yaoqingcode);
        et_nick.setVisibility(View.GONE);
        Button btn_cancel = defineDialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                defineDialog.dismiss();
            }
        });
        Button btn_ok = defineDialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {

                defineDialog.dismiss();
                requestNowSign();
            }
        });
        Window window = defineDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        lp.width = (int) (d.getWidth() * 0.8); //宽度设置为屏幕的0.8
        window.setAttributes(lp);
    }

    /**
     * Builds the share link from UrlPath.host plus the page path, idStr and type, so id 42 and
     * type "t" give host + "manager/h5/shaers.html?id=42&type=t". The share panel offers three
     * platforms and reports through shareListener.
     */
    private void doShare() {
        String content = "manager/h5/shaers.html?id=" + idStr + "&type=" + type;
        UMImage thumb = new UMImage(this, R.mipmap.bg_place);
        UMWeb web = new UMWeb(UrlPath.host + content);
        web.setTitle("1+1小伙伴");//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("点击可查看结伴详情");//描述
        LogUtil.e(web.toUrl());
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .open();
    }

    /**
     * The reasons are rebuilt from scratch on every open, so repeated opens do not grow the list.
     * The window is dimmed before the popup is shown at the bottom against the root view.
     */
    private void doJuBao() {
        juBaoResons.clear();
        juBaoResons.add("内容含有淫秽、色情");
        juBaoResons.add("内容含有圈外广告");
        juBaoResons.add("内容裸露、恶心");
        juBaoResons.add("损害未成年人身心健康");
        juBaoResons.add("内容含有淫秽、色情");
        juBaoResons.add("其它（手动录入）");
        stringAdapter2.notifyDataSetChanged();
        LogUtil.e("juBaoResons=" + juBaoResons.size());
        backgroundAlpha(CompanionDetailsActivity.this, 0.5f);
        mPopup2.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sends the owner's pick: f_uid is the current user and uid holds the chosen uids joined by
     * commas, so two picks give "u1,u2". Success only closes the loading dialog, with no reload.
     */
    private void requestSelectSmallPartner(ArrayList<SelectPartnerBean> selects) {
        String filepath = "";
        for (SelectPartnerBean entity : selects) {
            if (filepath.length() == 0) {
                filepath = filepath + entity.getUid();
            } else {
                filepath = filepath + "," + entity.getUid();
            }
        }
        JSONObject object = new JSONObject();
        try {
            object.put("f_uid", MyApp.getUser_2().getUid());
            object.put("idStr", idStr);
            object.put("type", type);
            object.put("uid", filepath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("请求" + object.toString());
        showDialog("加载中");
        mHttpRequest.createService(PublishService.class)
                .insertCampaignFriend(object.toString())
                .enqueue(new HttpServiceCallback() {
                    @Override
                    public void onHttpSuccess(Object data, String msg) {
                        LogUtil.e("成功");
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
     * 留言
     */
    private int TYPELIUYAN = 1;
    /**
     * Mode codes for the shared comment bar. SENDTYPE is set by doPreLiuYan or a reply tap and
     * read when tv_comment_commit is pressed.
     */
    private int TYPEREPLY = 2;
    private int SENDTYPE;

    /**
     * Opens the comment bar for a new message, focusing the input and asking for the soft
     * keyboard.
     */
    private void doPreLiuYan() {
        SENDTYPE = TYPELIUYAN;
        getBinding().llComment.setVisibility(View.VISIBLE);
        getBinding().etComment.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(getBinding().etComment, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Loads the signed-up partners for the owner's pick popup. Every selection flag is cleared
     * before display. An empty result shows a toast and no popup; otherwise the window is dimmed
     * and the popup is shown.
     */
    private void requestSelectSignPartner() {
        JSONObject object = new JSONObject();
        try {
            object.put("idStr", idStr);
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("请求" + object.toString());
        showDialog("加载中");
        mHttpRequest.createService(PublishService.class)
                .selectCampaignFriend(object.toString())
                .enqueue(new HttpServiceCallback<ArrayList<SelectPartnerBean>>() {
                    @Override
                    public void onHttpSuccess(ArrayList<SelectPartnerBean> data, String msg) {
                        LogUtil.e("成功" + data.size());
                        dismissDialog();
                        signPoplist.clear();
                        if (data.size() == 0) {
                            ToastUtil.showShortToast("暂时没有人报名！");
                        } else {
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelected(false);
                            }
                            signPoplist.addAll(data);
                            signPopAdapter.notifyDataSetChanged();
                            backgroundAlpha(CompanionDetailsActivity.this, 0.5f);
                            mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                        }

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
     * Ends the activity; the reload that follows brings back the Isdelete value that relabels and
     * disables the button.
     */
    private void requestEndSports() {
        JSONObject object = new JSONObject();
        try {
            object.put("uid", MyApp.getUser_2().getUid());
            object.put("idStr", idStr);
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("请求" + object.toString());
        showDialog("加载中");
        mHttpRequest.createService(PublishService.class)
                .quitTheme(object.toString())
                .enqueue(new HttpServiceCallback() {
                    @Override
                    public void onHttpSuccess(Object data, String msg) {
                        LogUtil.e("取消发布成功");
                        dismissDialog();
                        requestCompanionDetails();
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
     * Sends a reply to the message at commentPosition. The coid is read before the empty-text
     * check, and an empty input only shows a toast. On success the bar is closed and the page
     * reloads.
     */
    private void requestSendReply() {
        String content = getBinding().etComment.getText().toString();
        int coid = leaveMessAdapter.getData().get(commentPosition).getPinglun().getCoid();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast("请输入内容");
        } else {
            JSONObject object = new JSONObject();
            try {
                object.put("coid", coid);//评论id
                object.put("uid", MyApp.getUser_2().getUid());//当前用户id
                object.put("idStr", idStr);
                object.put("type_fenlei", type);//主题类型
                object.put("rmk", content);
                object.put("type", 2);//回复
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtil.e("请求" + object.toString());
            showDialog("加载中");
            mHttpRequest.createService(PublishService.class)
                    .insertLiuYan(object.toString())
                    .enqueue(new HttpServiceCallback() {
                        @Override
                        public void onHttpSuccess(Object data, String msg) {
                            LogUtil.e("留言成功");
                            dismissDialog();
                            dismissComment();
                            requestCompanionDetails();
                        }

                        @Override
                        public void onHttpFaile(int code, String msg) {
                            super.onHttpFaile(code, msg);
                            LogUtil.e(code + ":" + msg);
                            dismissDialog();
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
    }

    //关注
    private void requestSendFocus() {
        // Follows the publisher, with f_uid as the current user and r_uid as ta_uid; the reload
        // that follows updates the follow button's text and style.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("f_uid", MyApp.getUser_2().getUid());//当前用户id
            jsonObject.put("r_uid", ta_uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String request = jsonObject.toString();
        LogUtil.e("请求关注" + request);
        showDialog("加载中");
        mHttpRequest.createService(FollowService.class)
                .sendFollowUid(request)
                .enqueue(new HttpServiceCallback() {
                    @Override
                    public void onHttpSuccess(Object data, String msg) {
                        LogUtil.e("关注成功");
                        dismissDialog();
                        requestCompanionDetails();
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
     * Sends a new message on the activity. Empty input only shows a toast; success closes the
     * comment bar and reloads the page so the message appears.
     */
    private void requestSendLiuYan() {
        String content = getBinding().etComment.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast("请输入留言内容");
        } else {
            JSONObject object = new JSONObject();
            try {
                object.put("uid", MyApp.getUser_2().getUid());//当前用户id
                object.put("idStr", idStr);
                object.put("type_fenlei", type);//主题类型
                object.put("rmk", content);
                object.put("type", 1);//留言
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtil.e("请求" + object.toString());
            showDialog("加载中");
            mHttpRequest.createService(PublishService.class)
                    .insertLiuYan(object.toString())
                    .enqueue(new HttpServiceCallback() {
                        @Override
                        public void onHttpSuccess(Object data, String msg) {
                            LogUtil.e("留言成功");
                            dismissDialog();
                            dismissComment();
                            requestCompanionDetails();
                        }

                        @Override
                        public void onHttpFaile(int code, String msg) {
                            super.onHttpFaile(code, msg);
                            LogUtil.e(code + ":" + msg);
                            dismissDialog();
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
    }

    //现在报名
    private void requestNowSign() {
        // Signs the current user up for the activity, with suid as the publisher and uid as the
        // current user. No loading dialog is shown for this request; success reloads so the
        // sign-up grid and count update, and failure shows the server's message.
        JSONObject object = new JSONObject();
        try {
            object.put("suid", ta_uid);
            object.put("idStr", idStr);
            object.put("type", type);
            object.put("uid", MyApp.getUser_2().getUid());
            object.put("status", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(object.toString());
        mHttpRequest.createService(PublishService.class)
                .insertCampaignSign(object.toString())
                .enqueue(new HttpServiceCallback() {
                    @Override
                    public void onHttpSuccess(Object data, String msg) {
                        requestCompanionDetails();
                    }

                    @Override
                    public void onHttpFaile(int code, String msg) {
                        super.onHttpFaile(code, msg);
                        LogUtil.e(code + ":" + msg);
                        ToastUtil.showShortToast(msg);
                    }
                });
    }

    /**
     * Clears and hides the comment bar. The keyboard is hidden through the window token of the
     * view that currently holds focus, so a focused view is needed here.
     */
    private void dismissComment() {
        getBinding().etComment.setText(null);
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        getBinding().etComment.clearFocus();
        getBinding().llComment.setVisibility(View.GONE);
    }

    /**
     * Publishing needs non-empty text, while photos are optional. The "发表中" dialog opened here is
     * closed by the end of the upload and publish chain or by any failure in it.
     */
    private void requestPublishAfterWord() {
        if (getBinding().etMoment.length() == 0) {
            ToastUtil.showShortToast("请输入要发布的内容");
        } else {
            // Cleared so that paths from an earlier failed attempt are not joined into this
            // afterword.
            Albumlist_url.clear();
            showDialog("发表中");
            // Starts the sequential upload at the first album photo; with an empty album this
            // publishes at once.
            uploadFile(0);
        }
    }
}
