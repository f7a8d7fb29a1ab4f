/*
 * Drives the account screens through the shared Phone helper, which pauses briefly before each
 * typing or tap and waits for a toast by running the app until it appears. Each test starts the
 * backend and resets MyApp to a blank User, so no test inherits a session from another. The tests
 * check the input rules on login, registration and password change that refuse bad input before
 * any request, the hand-off from an unregistered WeChat or Weibo sign-in to registration, and how
 * the splash screen handles a stored token the backend does not accept.
 */
package com.belvavex.smallpartner.account;

import com.belvavex.smallpartner.AppRunner;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.User;
import com.belvavex.smallpartner.ui.activity.HomeActivity;
import com.belvavex.smallpartner.ui.activity.LoginActivity;
import com.belvavex.smallpartner.ui.activity.RegistActivity;
import com.belvavex.smallpartner.ui.activity.SplashActivity;
import com.belvavex.smallpartner.ui.activity.UpdatePasswordActivity;
import com.belvavex.smallpartner.util.SharedPreUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The checks the account jobs rest on: the screens' input rules, unregistered sign-ins and a stale token. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    private final Phone phone = new Phone();

    @Before
    public void setUp() {
        AppRunner.startBackend(0);
        // A blank User stands for a logged-out session; the stale-token test later checks the uid
        // is still null.
        MyApp.setUser(new User());
    }

    @Test
    public void loginRefusesABadPhoneOrNoPasswordBeforeAsking() {
        LoginActivity login = phone.runner.launch(LoginActivity.class);
        // Each row is phone, password and expected toast: an empty phone, a ten-digit phone, an
        // eleven-digit number starting with 12, and a valid phone with an empty password. The same
        // screen is reused, so each row overwrites both fields before tapping login.
        String[][] cases = {{"", "secret1", "请输入手机号"}, {"1380000000", "secret1", "手机号长度不够"},
                {"12800000000", "secret1", "请输入正确的手机号"}, {"13800000000", "", "请输入密码"}};
        for (String[] c : cases) {
            phone.type(login, R.id.et_phone, c[0]);
            phone.type(login, R.id.et_password, c[1]);
            phone.tap(login, R.id.tv_login);
            phone.toastIs(c[2]);
        }
        // No row may close the screen, because every refusal happens on the screen itself.
        assertFalse(login.isFinishing());
    }

    @Test
    public void registrationAndPasswordChangeRefuseBadPasswords() {
        RegistActivity regist = phone.runner.launch(RegistActivity.class);
        // Tapping next before a code has been requested is refused first.
        phone.tap(regist, R.id.tv_regnext);
        phone.toastIs("请先获取验证码");
        phone.type(regist, R.id.et_phone, "13800000201");
        phone.tap(regist, R.id.tv_phone_send);
        // serverValideCode stays null until the send-code request answers; its value is then typed
        // as the code so that only the password rules can fail.
        phone.runner.runUntil(() -> regist.getViewModel().serverValideCode != null);
        phone.type(regist, R.id.et_code, regist.getViewModel().serverValideCode);
        // Three-character passwords break the length rule first. The next attempt uses passwords
        // of valid length that differ only in the case of one letter, so the mismatch rule is hit.
        phone.type(regist, R.id.et_password, "abc");
        phone.type(regist, R.id.et_vid, "abc");
        phone.tap(regist, R.id.tv_regnext);
        phone.toastIs("密码由6-10位组成");
        phone.type(regist, R.id.et_vid, "Secret1");
        phone.type(regist, R.id.et_password, "secret1");
        phone.tap(regist, R.id.tv_regnext);
        phone.toastIs("两次输入密码不同");

        // The password change screen opens on top with the same blank user. An empty old password
        // is refused first, then two new passwords that differ.
        UpdatePasswordActivity update = phone.runner.launch(UpdatePasswordActivity.class);
        phone.tap(update, R.id.tv_confirmupdate);
        phone.toastIs("请输入原密码");
        phone.type(update, R.id.et_old_password, "secret1");
        phone.type(update, R.id.et_new_password, "newpass1");
        phone.type(update, R.id.et_new_password2, "newpass2");
        phone.tap(update, R.id.tv_confirmupdate);
        phone.toastIs("两次输入密码不同");
    }

    @Test
    public void unregisteredWeChatAndWeiboSignInsOpenRegistrationWithTheirType() {
        // Each row pairs a login icon with the open_type that RegistActivity must receive: 2 for
        // WeChat and 3 for Weibo.
        int[][] cases = {{R.id.iv_login_wechat, 2}, {R.id.iv_login_weibo, 3}};
        for (int[] c : cases) {
            LoginActivity login = phone.runner.launch(LoginActivity.class);
            phone.tap(login, c[0]);
            RegistActivity regist = phone.on(RegistActivity.class);
            assertEquals(c[1], regist.getIntent().getIntExtra("open_type", 0));
            // The openId extra must be present and non-empty, so registration can link the new
            // account to the social sign-in.
            assertFalse(regist.getIntent().getStringExtra("openId").isEmpty());
            // Both screens are finished so that the LoginActivity launched for the next row is the
            // one on screen.
            regist.finish();
            login.finish();
        }
    }

    @Test
    public void splashWithAStaleTokenGoesHomeAsGuest() {
        // Stores a token the backend does not know. The splash screen must land on Home with an
        // expiry toast and keep the user a guest with no uid.
        SharedPreUtil.putString(RuntimeEnvironment.getApplication(), "token", "stale");
        phone.runner.launch(SplashActivity.class);
        phone.on(HomeActivity.class);
        phone.toastIs("登录已过期，请重新登录");
        assertNull(MyApp.getUser_2().getUid());
    }
}
