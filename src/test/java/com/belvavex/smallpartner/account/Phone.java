package com.belvavex.smallpartner.account;

import android.app.Activity;
import android.widget.EditText;

import com.belvavex.smallpartner.AppRunner;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.ui.activity.LoginActivity;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertTrue;

/** What the account tests do with the phone: type, tap, read toasts, and set up accounts on the backend. */
final class Phone {
    final AppRunner runner = new AppRunner();

    <T extends Activity> T on(Class<T> screen) {
        // The screen's simple name is the failure message.
        assertTrue(screen.getSimpleName(), runner.runUntil(() -> screen.isInstance(runner.current())));
        return screen.cast(runner.current());
    }

    /** Types into a view, after the moment a user takes, in which the screen catches up. */
    void type(Activity a, int id, String text) {
        runner.run(Duration.ofMillis(100));
        ((EditText) a.findViewById(id)).setText(text);
    }

    void tap(Activity a, int id) {
        // Taps after the same 100 ms pause as type.
        runner.run(Duration.ofMillis(100));
        a.findViewById(id).performClick();
    }

    void toastIs(String text) {
        // Matches the latest toast by text. A toast with the same text already shown passes at
        // once, which is why callers reset ShadowToast between repeats.
        assertTrue(text, runner.runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast())));
    }

    void finishes(Activity a) {
        // Passes once the activity is finishing; it need not be destroyed yet.
        assertTrue(a.getClass().getSimpleName() + " finishes", runner.runUntil(a::isFinishing));
    }

    /** Logs in through the login screen, as the user does. */
    void logIn(String phone, String password) {
        LoginActivity login = runner.launch(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        tap(login, R.id.tv_login);
        finishes(login);
    }

    /** Posts to the backend stand-in as the app does; returns the reply's envelope. */
    static JSONObject post(String path, String json) throws Exception {
        return new JSONObject(AppRunner.post(path, json));
    }

    /** An account with the profile registration requires. */
    static String register(String phone, String password, String openId, int openType) throws Exception {
        // Type 1 with nick, avatar, birth day and sex, so the account does not need the Complete
        // screen.
        JSONObject json = new JSONObject().put("type", 1).put("phone", phone).put("password", password)
                .put("nick", "老王").put("subImages", "/upload/a.jpg").put("birth_day", "1990-01-01").put("sex", "男");
        if (openId != null) {
            // openId and open_type are sent only for accounts bound to a social sign-in.
            json.put("openId", openId).put("open_type", openType);
        }
        // Returns the uid from the reply's data object.
        return post("user/register.do", json.toString()).getJSONObject("data").getString("uid");
    }

    static int loginStatus(String phone, String password) throws Exception {
        // The status is read from the envelope, not from data. The tests expect 200 for an
        // accepted login.
        return post("user/login.do", new JSONObject().put("phone", phone).put("password", password).toString()).getInt("status");
    }
}
