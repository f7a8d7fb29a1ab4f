/*
 * Shows another user's profile. init reads the uid, sets up a two-column photo grid and requests
 * that user's details. The network callback fills the avatar, the profile text and the photo list
 * that the grid adapter shares. The nickname saved from that answer is later sent, with the uid,
 * to the chat screen when tv_focus is clicked, so a click before the answer arrives sends a null
 * nickname. Tapping a photo opens PhotosDetailsActivity in its other-user mode, and the pending
 * request is kept so onDestroy can cancel it.
 */
package com.belvavex.smallpartner.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.ImageCoverAdapter;
import com.belvavex.smallpartner.constant.UrlPath;
import com.belvavex.smallpartner.databinding.ActivityOtherUserDataBinding;
import com.belvavex.smallpartner.model.User;
import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.net.HttpResult;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.LoginService;
import com.belvavex.smallpartner.tencenttim.activity.ChatActivity;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.OtherUserDataActViewModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class OtherUserDataActivity extends BaseActivity<ActivityOtherUserDataBinding, OtherUserDataActViewModel> implements View.OnClickListener,BaseQuickAdapter.OnItemClickListener{
    private Context mContext;
    private String taUid;
    private String unick;
    /**
     * The adapter is built over this same list instance, so it is refilled in place with clear and
     * add, then followed by notifyDataSetChanged, and never replaced.
     */
    ArrayList<User.Photo> photos = new ArrayList<>();
    ImageCoverAdapter imageCoverAdapter;
    private Call<HttpResult<User>> userDetailsCall;//关闭页面时取消
    @Override
    public int setLayout() {
        return R.layout.activity_other_user_data;
    }

    @Override
    public Class<OtherUserDataActViewModel> createViewModel() {
        return OtherUserDataActViewModel.class;
    }

    @Override
    public void init() {
        mContext=this;
        Intent intent = getIntent();
        // Callers must put the uid inside a Bundle stored under the "bundle" extra. getBundleExtra
        // returns null when it is absent, and the next line would then throw.
        Bundle bundle = intent.getBundleExtra("bundle");
        taUid = bundle.getString("taUid");
        LogUtil.e("taUid="+taUid);
        addStatusBar();
        getBinding().tvFocus.setOnClickListener(this);
        getBinding().productsList.setLayoutManager(new GridLayoutManager(this, 2));
        imageCoverAdapter = new ImageCoverAdapter(photos);
        imageCoverAdapter.setOnItemClickListener(this);
        getBinding().productsList.setAdapter(imageCoverAdapter);
        // The request starts only after the adapter is attached, so the callback's
        // notifyDataSetChanged has a list to refresh.
        requestOtherUserData();
    }


    /**
     * Posts {"uid": taUid} as a JSON string to userDetails and shows a loading dialog that both
     * callback branches dismiss. The Call is kept in userDetailsCall for onDestroy.
     */
    private void requestOtherUserData() {

        JSONObject jsonObject = new JSONObject();
        try {
            // With a fixed non-null key the JSONException is not reached in practice. If taUid is
            // null, put drops the key and the body becomes {}.
            jsonObject.put("uid",taUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonObject.toString());
        showDialog("加载中");
        userDetailsCall = HttpRequest.getInstance().createService(LoginService.class).userDetails(jsonObject.toString());
        userDetailsCall.enqueue(new HttpServiceCallback<User>() {
                    @Override
                    public void onHttpSuccess(User data, String msg) {
                        dismissDialog();
                        // The subImages value is what serves as the avatar path here.
                        String portrait = data.getSubImages();
                        if (!TextUtils.isEmpty(portrait)) {
                            // Absolute URLs load as they are. Anything else is taken as relative
                            // to UrlPath.imagehost, so a value "a/b.jpg" loads imagehost +
                            // "a/b.jpg".
                            if (portrait.startsWith("http")) {
                                Glide.with(mContext).load(portrait).dontAnimate()
                                        .placeholder(R.drawable.morentouxiang).error(R.drawable.morentouxiang)
                                        .into(getBinding().civAvatar);
                            } else {
                                Glide.with(mContext).load(UrlPath.imagehost+portrait).dontAnimate()
                                        .placeholder(R.drawable.morentouxiang).error(R.drawable.morentouxiang)
                                        .into(getBinding().civAvatar);
                            }
                        } else {
                            // An empty or null path loads the default avatar drawable itself
                            // instead of a URL.
                            Glide.with(mContext).load(R.drawable.morentouxiang).dontAnimate()
                                    .placeholder(R.drawable.morentouxiang).error(R.drawable.morentouxiang)
                                    .into(getBinding().civAvatar);
                        }
                        // The comparison runs on the literal, so a null sex does not throw and
                        // falls to the other icon, as does any other value.
                        if ("男".equalsIgnoreCase(data.getSex())) {
                            getBinding().ivSex.setImageResource(R.drawable.xingbie_nan);
                        } else {
                            getBinding().ivSex.setImageResource(R.drawable.xingbie_nv);
                        }
                        // Kept in a field because onClick passes it to the chat screen.
                        unick = data.getNick();
                        getBinding().tvNick.setText(unick);
                        // The score is concatenated between the two literals, so a score of 80
                        // shows as the prefix, then 80, then the suffix.
                        getBinding().tvTrust.setText("信任值" + data.getScore() + "分");

                        getBinding().tvBirthday.setText(data.getBirth_day());
                        getBinding().tvXinzuo.setText(data.getConstellation());
                        getBinding().tvSex.setText(data.getSex());
                        getBinding().tvHobby.setText(data.getHobby());
                        getBinding().tvJob.setText(data.getJob());
                        getBinding().tvIncomeing.setText(data.getIncome_price());
                        getBinding().tvHeight.setText(data.getHeight());
                        getBinding().tvWeight.setText(data.getWeight());
                        getBinding().tvNativeplace.setText(data.getJiguan());
                        // Only the exact value "0" counts as unverified; any other value, null
                        // included, shows the verified text.
                        if ("0".equalsIgnoreCase(data.getExamine())) {
                            getBinding().tvIsyanzheng.setText("未进行实名认证");

                        } else {
                            getBinding().tvIsyanzheng.setText("已进行实名认证");
                        }

                        // Clearing first keeps a repeated answer from appending duplicates to the
                        // grid.
                        photos.clear();
                        ArrayList<User.Photo> temps = data.getPhoto_list();
                        for (int i=0;i<temps.size();i++) {
                            // Only photos whose type is "1" reach the grid; every other entry from
                            // the answer is dropped.
                            if("1".equalsIgnoreCase(temps.get(i).getType())) {
                                photos.add(temps.get(i));
                            }
                        }
                        imageCoverAdapter.notifyDataSetChanged();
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
     * On API 23 and up, this clears translucency, lets the window draw the bar background in a
     * fixed color, asks for a light status bar so its icons turn dark, and lays content out behind
     * the bar. On API 21–22 only the color is set, and below 21 nothing changes.
     */
    public void addStatusBar() {
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }

    @Override
    public void loadData() {
        // The ViewModel posts clicked view ids on this stream; only layout_header_left is handled,
        // and it closes the screen.
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o instanceof Integer) {
                    LogUtil.e("button click");
                    switch ((Integer) o) {
                        case R.id.layout_header_left:
                            finish();
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // An answer that comes after the screen is gone would load into a destroyed activity.
        userDetailsCall.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_focus:
                ChatActivity.navToChat(this, taUid,unick);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The grid has no header item, so position indexes photos directly.
        if("2".equalsIgnoreCase(photos.get(position).getType())) {
            ToastUtil.showShortToast("无权限查看");
        } else {
            //type=2是从其它页面点击进入,1是自己页面进入
            Intent intent = new Intent(this, PhotosDetailsActivity.class);
            LogUtil.e("idStr=" + photos.get(position).getIdStr());
            // Type 2 makes PhotosDetailsActivity hide its menu button.
            intent.putExtra("type", 2);
            // The receiver reads this extra with getIntExtra and falls back to 0 when it is
            // missing or not an int.
            intent.putExtra("idStr", photos.get(position).getIdStr());
            intent.putExtra("name", photos.get(position).getName());
            startActivity(intent);
        }
    }
}
