package com.belvavex.smallpartner.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;

import com.belvavex.smallpartner.AppRunner;
import com.belvavex.smallpartner.Dialogs;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.ForeignArea;
import com.belvavex.smallpartner.model.User;
import com.belvavex.smallpartner.tencenttim.activity.ImagePreviewActivity;
import com.belvavex.smallpartner.ui.activity.AreaActivity;
import com.belvavex.smallpartner.ui.activity.CompleteActivity;
import com.belvavex.smallpartner.ui.activity.ForgetPasswordActivity;
import com.belvavex.smallpartner.ui.activity.HomeActivity;
import com.belvavex.smallpartner.ui.activity.LoginActivity;
import com.belvavex.smallpartner.ui.activity.RegistActivity;
import com.belvavex.smallpartner.ui.activity.SplashActivity;
import com.belvavex.smallpartner.ui.activity.UpdatePasswordActivity;
import com.belvavex.smallpartner.ui.activity.UpdateDataActivity;
import com.belvavex.smallpartner.ui.activity.UserInfoActivity;
import com.belvavex.smallpartner.ui.activity.WebViewActivity;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static com.belvavex.smallpartner.account.Phone.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One test per job of the account screens, run through the screens as the user does. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * One simulated phone per test instance; its runner keeps the activity stack that taps and
     * waits act on.
     */
    private final Phone phone = new Phone();

    @Before
    public void setUp() {
        AppRunner.startBackend(0);
        // The app starts each test with an empty user instead of one left by an earlier test.
        MyApp.setUser(new User());
    }

    @Test
    public void registersThroughRegistAndCompleteThenLogsIn() throws Exception {
        LoginActivity login = phone.runner.launch(LoginActivity.class);
        phone.tap(login, R.id.tv_register);
        RegistActivity regist = phone.on(RegistActivity.class);
        phone.type(regist, R.id.et_phone, "13800000101");
        phone.tap(regist, R.id.tv_phone_send);
        // The code request is answered asynchronously; serverValideCode stays null until the reply
        // arrives, and its value is later typed in as the right code.
        assertTrue(phone.runner.runUntil(() -> regist.getViewModel().serverValideCode != null));
        // "x" is not the code the server sent, so the first tap on next must be refused.
        phone.type(regist, R.id.et_code, "x");
        phone.type(regist, R.id.et_password, "secret1");
        phone.type(regist, R.id.et_vid, "secret1");
        phone.tap(regist, R.id.tv_agreement);
        WebViewActivity agreement = phone.on(WebViewActivity.class);
        // The agreement page is loaded from the app's bundled assets, not from the network.
        assertEquals("file:///android_asset/agreement.html", shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Going back finishes the web view; the runner then destroys it and resumes
        // RegistActivity.
        phone.tap(agreement, R.id.layout_header_left);
        phone.on(RegistActivity.class);
        ((CheckBox) regist.findViewById(R.id.cb_xieyi)).setChecked(true);
        // Waits for the next button to become enabled once the agreement box is ticked.
        assertTrue(phone.runner.runUntil(() -> regist.findViewById(R.id.tv_regnext).isEnabled()));
        phone.tap(regist, R.id.tv_regnext);
        phone.toastIs("请输入正确的验证码");
        phone.type(regist, R.id.et_code, regist.getViewModel().serverValideCode);
        // The right code with a different number is refused as well, so the code only counts for
        // the phone it was sent to.
        phone.type(regist, R.id.et_phone, "13800000109");
        // Clearing the toasts lets the next toastIs see a new toast instead of the identical
        // earlier one.
        ShadowToast.reset();
        phone.tap(regist, R.id.tv_regnext);
        phone.toastIs("请输入正确的验证码");
        phone.type(regist, R.id.et_phone, "13800000101");
        phone.tap(regist, R.id.tv_regnext);

        CompleteActivity complete = phone.on(CompleteActivity.class);
        // Two small files stand for the gallery pick and the crop output; the upload only needs
        // them to exist.
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File picked = new File(dir, "picked.jpg");
        File cropped = new File(dir, "avatar.jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        Files.write(cropped.toPath(), new byte[]{4, 5, 6});
        // The gallery and the crop screen are answered by the runner instead of being opened:
        // GET_CONTENT returns picked.jpg, and UCropActivity returns cropped.jpg as its output URI.
        phone.runner.answer(i -> Intent.ACTION_GET_CONTENT.equals(i.getAction()), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        phone.runner.answer(i -> i.getComponent() != null && i.getComponent().getClassName().equals(UCropActivity.class.getName()),
                Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));
        // Storage is granted beforehand, as on a phone where the user already allowed it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        phone.tap(complete, R.id.civ_userphoto);
        // The photo tap shows a popup of sources; its picture entry sends the GET_CONTENT request
        // answered above.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_picture).performClick();
        // The cropped photo is shown in ImagePreviewActivity, and its right header button confirms
        // it, which starts the upload.
        phone.tap(phone.on(ImagePreviewActivity.class), R.id.tv_header_right);
        // Once the upload answers, the photo's server path, beginning with /upload/, is in the
        // view model.
        assertTrue(phone.runner.runUntil(() -> complete.getViewModel().userPhoto.get().startsWith("/upload/")));
        phone.type(complete, R.id.edit_nick, "小明");
        phone.tap(complete, R.id.tv_birthday);
        // Month 4 comes out as 1995-05-20 in the check below, so the month passed here counts from
        // zero.
        Dialogs.date(phone.runner, 1995, 4, 20);
        phone.tap(complete, R.id.tv_sex);
        // The sex dialog's ok button leads to a picker, and index 1 there gives the sex checked at
        // the end.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Dialogs.pick(phone.runner, 1);
        // The screen rejects this ID number; clearing the field next shows it is optional, since
        // completion then goes through.
        phone.type(complete, R.id.edit_idcardnum, "110105194912310021");
        phone.tap(complete, R.id.tv_regcomplete);
        phone.toastIs("身份证无效，不是合法的身份证号码");
        phone.type(complete, R.id.edit_idcardnum, "");
        phone.tap(complete, R.id.tv_regcomplete);
        // Completing finishes the screen, and the user is back on LoginActivity.
        phone.finishes(complete);

        phone.on(LoginActivity.class);
        phone.type(login, R.id.et_phone, "13800000101");
        phone.type(login, R.id.et_password, "secret1");
        phone.tap(login, R.id.tv_login);
        // A successful login finishes the screen; the user read next holds the profile saved on
        // completion, with the uploaded path as subImages.
        phone.finishes(login);
        User user = MyApp.getUser_2();
        assertEquals("小明", user.getNick());
        assertEquals("女", user.getSex());
        assertEquals("1995-05-20", user.getBirth_day());
        assertEquals(complete.getViewModel().userPhoto.get(), user.getSubImages());
    }

    @Test
    public void logsInWithPasswordAfterTheServerRefusesAWrongOne() throws Exception {
        // Phone, password, no open id and type 0 make a plain phone account.
        String uid = register("13800000102", "secret1", null, 0);
        LoginActivity login = phone.runner.launch(LoginActivity.class);
        phone.type(login, R.id.et_phone, "13800000102");
        phone.type(login, R.id.et_password, "wrong1");
        phone.tap(login, R.id.tv_login);
        // The server refuses the wrong password; the screen shows this as a toast and stays open.
        phone.toastIs("密码错误");
        phone.type(login, R.id.et_password, "secret1");
        phone.tap(login, R.id.tv_login);
        phone.finishes(login);
        assertEquals(uid, MyApp.getUser_2().getUid());
        // Login also signs in to IM as the same uid and saves a token for the next start.
        assertEquals(uid, com.tencent.TIMManager.getInstance().getLoginUser());
        assertNotEquals("", SharedPreUtil.getString(login, "token", ""));
    }

    @Test
    public void qqSignInOfANewAccountOpensRegistrationThenLogsIn() throws Exception {
        LoginActivity login = phone.runner.launch(LoginActivity.class);
        phone.tap(login, R.id.iv_login_qq);
        RegistActivity regist = phone.on(RegistActivity.class);
        // A QQ sign-in with no account opens registration with open_type 1 and the QQ open id in
        // the intent.
        assertEquals(1, regist.getIntent().getIntExtra("open_type", 0));
        // The account is created on the backend with that open id instead of through the form.
        String uid = register("13800000103", "secret1", regist.getIntent().getStringExtra("openId"), 1);
        phone.tap(regist, R.id.layout_header_left);
        // The second QQ tap finds the linked account and logs straight in.
        phone.tap(login, R.id.iv_login_qq);
        phone.finishes(login);
        assertEquals(uid, MyApp.getUser_2().getUid());
    }

    @Test
    public void resetsAForgottenPassword() throws Exception {
        register("13800000104", "secret1", null, 0);
        // The second account is used with a code that was sent to the first one, and its password
        // must stay unchanged.
        register("13800000108", "secret1", null, 0);
        LoginActivity login = phone.runner.launch(LoginActivity.class);
        phone.tap(login, R.id.tv_forget);
        ForgetPasswordActivity forget = phone.on(ForgetPasswordActivity.class);
        phone.type(forget, R.id.et_phone, "13800000104");
        phone.tap(forget, R.id.tv_phone_send);
        assertTrue(phone.runner.runUntil(() -> forget.getViewModel().serverValideCode != null));
        phone.type(forget, R.id.et_code, forget.getViewModel().serverValideCode);
        phone.type(forget, R.id.et_password, "newpass1");
        phone.type(forget, R.id.et_vid, "newpass2");
        phone.tap(forget, R.id.tv_regnext);
        phone.toastIs("两次输入密码不同");
        // Only the case differs here, and it is still refused, so the comparison is
        // case-sensitive.
        phone.type(forget, R.id.et_vid, "NEWPASS1");
        ShadowToast.reset();
        phone.tap(forget, R.id.tv_regnext);
        phone.toastIs("两次输入密码不同");
        phone.type(forget, R.id.et_vid, "newpass1");
        phone.type(forget, R.id.et_phone, "13800000108");
        // The code went to 13800000104, so 13800000108 is refused, and its old password still logs
        // in below.
        phone.tap(forget, R.id.tv_regnext);
        phone.toastIs("请输入正确的验证码");
        // loginStatus gives the backend's status, 200 for a login that succeeds.
        assertEquals(200, Phone.loginStatus("13800000108", "secret1"));
        phone.type(forget, R.id.et_phone, "13800000104");
        phone.tap(forget, R.id.tv_regnext);
        // The reset finishes the screen, and the new password now logs in.
        phone.finishes(forget);
        assertEquals(200, Phone.loginStatus("13800000104", "newpass1"));
    }

    @Test
    public void changesThePasswordAndAnswersOk() throws Exception {
        register("13800000105", "secret1", null, 0);
        // The update screen acts for the user who is logged in here.
        phone.logIn("13800000105", "secret1");
        UpdatePasswordActivity update = phone.runner.launch(UpdatePasswordActivity.class);
        phone.type(update, R.id.et_old_password, "wrong1");
        phone.type(update, R.id.et_new_password, "newpass1");
        phone.type(update, R.id.et_new_password2, "newpass1");
        phone.tap(update, R.id.tv_confirmupdate);
        // The server checks the old password; when it is refused, a toast shows and the screen
        // stays open.
        phone.toastIs("原密码错误");
        phone.type(update, R.id.et_old_password, "secret1");
        phone.tap(update, R.id.tv_confirmupdate);
        phone.finishes(update);
        // Success finishes the screen with RESULT_OK for whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        assertEquals(200, Phone.loginStatus("13800000105", "newpass1"));
    }

    @Test
    public void editsTheProfile() throws Exception {
        String uid = register("13800000106", "secret1", null, 0);
        phone.logIn("13800000106", "secret1");
        UserInfoActivity info = phone.runner.launch(UserInfoActivity.class);
        // Waits until the profile has loaded from the backend, whose nick for this account is the
        // one checked.
        assertTrue(phone.runner.runUntil(() -> "老王".equals(info.getViewModel().nick.get())));
        phone.type(info, R.id.edit_nick, "");
        phone.tap(info, R.id.tv_header_right);
        // An empty nick is refused before anything is saved.
        phone.toastIs("请输入用户呢称");
        phone.type(info, R.id.edit_nick, "新名字");
        phone.type(info, R.id.edit_hobby, "爬山");
        phone.tap(info, R.id.tv_constellation);
        // Index 2 of the constellation picker is the value checked after saving.
        Dialogs.pick(phone.runner, 2);
        phone.tap(info, R.id.tv_header_right);
        phone.finishes(info);
        // Reads the profile back from the backend instead of the screen, to show that the save
        // reached it.
        JSONObject saved = Phone.post("user/userDetails.do", new JSONObject().put("uid", uid).toString()).getJSONObject("data");
        assertEquals("新名字", saved.getString("nick"));
        assertEquals("爬山", saved.getString("hobby"));
        assertEquals("双子座", saved.getString("constellation"));
        assertEquals("新名字", MyApp.getUser_2().getNick());
    }

    @Test
    public void oldProfileScreenGoesBack() {
        // Launched without signing in; only its back button is exercised.
        UpdateDataActivity update = phone.runner.launch(UpdateDataActivity.class);
        phone.tap(update, R.id.layout_header_left);
        phone.finishes(update);
    }

    @Test
    public void splashLogsInAgainWithTheSavedToken() throws Exception {
        String uid = register("13800000107", "secret1", null, 0);
        // A token from an earlier login, stored the way the app stores it.
        String token = Phone.post("user/login.do", "{\"phone\":\"13800000107\",\"password\":\"secret1\"}").getJSONObject("data").getString("token");
        SharedPreUtil.putString(RuntimeEnvironment.getApplication(), "token", token);
        phone.runner.launch(SplashActivity.class);
        phone.on(HomeActivity.class);
        assertEquals(uid, MyApp.getUser_2().getUid());
        // The splash logs in with the saved token and stores a new token in its place.
        assertNotEquals(token, SharedPreUtil.getString(RuntimeEnvironment.getApplication(), "token", ""));
    }

    @Test
    public void picksAForeignNativePlaceForComplete() {
        // Launched on its own, since it only has to start AreaActivity for the native place.
        CompleteActivity complete = phone.runner.launch(CompleteActivity.class);
        phone.tap(complete, R.id.tv_nativeplace);
        AreaActivity area = phone.on(AreaActivity.class);
        ListView list = area.findViewById(R.id.lv_area);
        // Each level's first row must be the expected name before it is clicked, and each click
        // loads the next level.
        for (String name : new String[]{"亚洲", "日本", "东京都", "新宿区"}) {
            assertTrue(name, phone.runner.runUntil(() -> list.getCount() > 0 && name.equals(((ForeignArea) list.getItemAtPosition(0)).getName())));
            list.performItemClick(null, 0, 0);
        }
        // Choosing the last level finishes the area screen and hands the place back to
        // CompleteActivity.
        phone.finishes(area);
        // The place is every chosen level's name joined without separators.
        assertTrue(phone.runner.runUntil(() -> "亚洲日本东京都新宿区".equals(complete.getViewModel().nativeplace.get())));
    }
}
