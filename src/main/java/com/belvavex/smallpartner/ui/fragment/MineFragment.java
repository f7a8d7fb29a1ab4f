/*
 * Drives the user's own profile page. A local broadcast carrying an unread-message count toggles
 * the unread badge. Button IDs arriving from the ViewModel open the matching activity, and most of
 * them send the user to LoginActivity when isLogin is false. Logging out goes through the Tencent
 * IM logout and then clears the stored token and the in-memory user. Every onResume reloads the
 * login state and profile fields from MyApp. After a password change returns RESULT_OK, the user
 * is logged out and taken to the login screen.
 */
package com.belvavex.smallpartner.ui.fragment;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.FragmentMineBinding;
import com.belvavex.smallpartner.model.User;
import com.belvavex.smallpartner.tencenttim.activity.ContactActivity;
import com.belvavex.smallpartner.ui.activity.AboutUsActivity;
import com.belvavex.smallpartner.ui.activity.FeedBackActivity;
import com.belvavex.smallpartner.ui.activity.LoginActivity;
import com.belvavex.smallpartner.ui.activity.MyFocusActivity;
import com.belvavex.smallpartner.ui.activity.MyJoinsActivity;
import com.belvavex.smallpartner.ui.activity.MyPhotosActivity;
import com.belvavex.smallpartner.ui.activity.MyPublishActivity;
import com.belvavex.smallpartner.ui.activity.UpdatePasswordActivity;
import com.belvavex.smallpartner.ui.activity.UserInfoActivity;
import com.belvavex.smallpartner.ui.base.BaseFragment;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.StatusBarUtil;
import com.belvavex.smallpartner.viewmodel.MineFragViewModel;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineFragViewModel> {
    /**
     * Obtained in init and used again in onDestroy to unregister the same receiver.
     */
    private LocalBroadcastManager mBroadcastManager;
    /**
     * Request code for UpdatePasswordActivity, matched in onActivityResult.
     */
    private static final int SELECT_PSQS = 10; //返回密码

    public MineFragment() {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public Class createViewModel() {
        return MineFragViewModel.class;
    }

    @Override
    public void init() {
        // LocalBroadcastManager delivers only intents sent within this app's process. The receiver
        // registered here stays registered until onDestroy.
        mBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_ORDER_RESULT");
        mBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    /**
     * 设置未读消息
     *
     * @param isEmpty
     */
    public void setMsgUnread(boolean isEmpty) {
        // GONE removes the badge from layout entirely, while VISIBLE shows it.
        getBinding().tvUnread.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("ACTION_ORDER_RESULT".equals(action)) {
                    LogUtil.e("ACTION_ORDER_RESULT");
                    // Defaults to 0 when the extra is missing. Example: a count of 3 gives
                    // setMsgUnread(false), so the badge is shown; a missing extra gives 0, so it
                    // is hidden.
                    long totalUnreadNum = intent.getLongExtra("totalUnreadNum", 0);
                    setMsgUnread(totalUnreadNum == 0);
                }
            }
        }
    };

    private void addStatusBar() {
        // On API 19 and above, the translucent status flag lets the content draw under the status
        // bar. statusSpace is then sized to the screen width by the status bar height to fill that
        // strip, and alpha 0 makes it invisible.
        if (Build.VERSION.SDK_INT >= 19) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getBinding().statusSpace.setAlpha(0);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int statusHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, statusHeight);
        getBinding().statusSpace.setLayoutParams(layoutParams);
        getBinding().statusSpace.requestLayout();
    }

    @Override
    public void loadData() {
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Integer events are view IDs. ll_user_unlogin, iv_userziliao and ll_aboatus open
                // their screens without a login check. ll_exitapp logs out without leaving the
                // page. Every other listed ID checks isLogin and falls back to LoginActivity.
                if (o instanceof Integer) {
                    LogUtil.e("button click");
                    switch ((Integer) o) {
                        case R.id.ll_user_unlogin:
                            startActivity(LoginActivity.class, "");
                            break;
                        case R.id.iv_userziliao:
                            startActivity(UserInfoActivity.class, "");
                            break;
                        case R.id.ll_myphotos:
                            if (mViewModel.isLogin.get())
                                startActivity(MyPhotosActivity.class, "");
                            else
                                startActivity(LoginActivity.class, "");
                            break;
                        case R.id.ll_myfocus:
                            if (mViewModel.isLogin.get())
                                startActivity(MyFocusActivity.class, "");
                            else
                                startActivity(LoginActivity.class, "");
                            break;
                        case R.id.ll_chat:
                            if (mViewModel.isLogin.get())
                                startActivity(ContactActivity.class, "");
                            else
                                startActivity(LoginActivity.class, "");
                            break;
                        case R.id.ll_mypublichs:
                            if (mViewModel.isLogin.get())
                                startActivity(MyPublishActivity.class, "");
                            else
                                startActivity(LoginActivity.class, "");
                            break;
                        case R.id.ll_myjoins:
                            if (mViewModel.isLogin.get())
                                startActivity(MyJoinsActivity.class, "");
                            else
                                startActivity(LoginActivity.class, "");
                            break;

                        case R.id.ll_aboatus:
                            startActivity(AboutUsActivity.class, "");
                            break;
                        case R.id.ll_updatepwd:
                            if (mViewModel.isLogin.get())
                                startActivityForResult(new Intent(getActivity(), UpdatePasswordActivity.class), SELECT_PSQS);
                            else
                                startActivity(LoginActivity.class, "");
                            break;
                        case R.id.ll_feedback:
                            if (mViewModel.isLogin.get())
                                startActivity(FeedBackActivity.class, "");
                            else
                                startActivity(LoginActivity.class, "");
                            break;
                        case R.id.ll_exitapp:
                            exitapp(1);
                            break;
                    }
                }
            }
        });
    }

    /**
     * canturninto 1 退出 2 跳转
     *
     * @param canturninto
     */
    private void exitapp(final int canturninto) {
        // The dialog is shown before the asynchronous IM logout and closed in both callbacks. On
        // error, no local state is changed.
        showDialog("退出");
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //错误码 code 和错误描述 desc，可用于定位请求失败原因
                //错误码 code 含义请参见错误码表
                Log.d("退出登录", "logout failed. code: " + code + " errmsg: " + desc);
                dismissDialog();
            }

            @Override
            public void onSuccess() {
                dismissDialog();
                // The local session is cleared only after the IM logout succeeds: an empty string
                // is stored under "token", the photo and login flag are reset, and the user is
                // replaced with a new User.
                SharedPreUtil.putString(MyApp.getContext(), "token", "");
                mViewModel.userPhoto.set(null);
                mViewModel.isLogin.set(false);
                MyApp.setUser(new User());
                // With 2 (after a password change) the login screen opens; with 1 (the exit
                // button) the user stays on this page.
                if (2 == canturninto)
                    startActivity(LoginActivity.class, "");
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        addStatusBar();
        // Runs on every resume, so login or profile changes made in other activities show up when
        // the user returns. Example: a score of 80 sets trust to "当前信任值80分".
        if (MyApp.getUser_2().getUid() != null) {
            mViewModel.isLogin.set(true);
            mViewModel.userPhoto.set(MyApp.getUser_2().getSubImages());
            mViewModel.username.set(MyApp.getUser_2().getNick());
            mViewModel.trust.set("当前信任值" + MyApp.getUser_2().getScore() + "分");
        } else {
            mViewModel.isLogin.set(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. For SELECT_PSQS it calls exitapp(2), which logs out and then
        // opens LoginActivity.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_PSQS:
                    LogUtil.e("修改密码成功");
                    exitapp(2);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that init registered.
        mBroadcastManager.unregisterReceiver(mReceiver);
    }
}
