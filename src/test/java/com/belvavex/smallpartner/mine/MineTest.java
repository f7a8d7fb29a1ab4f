/*
 * Robolectric tests that drive the main screen's Mine tab through an AppRunner, which signs
 * accounts in, launches screens, advances time and polls conditions against a backend started
 * before each test. Each test taps views as a user would, waits with runUntil for the expected
 * screen or view state, and asserts on it. The helpers mineTab, open and back share one rule:
 * every entry is opened from HomeActivity. So open first waits for the main screen to be on top
 * again, and a test must leave each screen it opened, by back, the header button or finish, before
 * opening the next.
 */
package com.belvavex.smallpartner.mine;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvavex.smallpartner.AppRunner;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.User;
import com.belvavex.smallpartner.tencenttim.activity.ChatActivity;
import com.belvavex.smallpartner.tencenttim.activity.ContactActivity;
import com.belvavex.smallpartner.ui.activity.AboutUsActivity;
import com.belvavex.smallpartner.ui.activity.FeedBackActivity;
import com.belvavex.smallpartner.ui.activity.HomeActivity;
import com.belvavex.smallpartner.ui.activity.LoginActivity;
import com.belvavex.smallpartner.ui.activity.MyFocusActivity;
import com.belvavex.smallpartner.ui.activity.MyJoinsActivity;
import com.belvavex.smallpartner.ui.activity.MyPhotosActivity;
import com.belvavex.smallpartner.ui.activity.MyPublishActivity;
import com.belvavex.smallpartner.ui.activity.UpdatePasswordActivity;
import com.belvavex.smallpartner.ui.activity.UserInfoActivity;
import com.belvavex.smallpartner.ui.fragment.MineFragment;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Mine tab: its header, its entries, the unread badge, feedback and logging out. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private final AppRunner phone = new AppRunner();

    @Before
    public void setUp() {
        AppRunner.startBackend(0);
    }

    @After
    public void tearDown() {
        // Runs after each test, failed or not, so the runner's closeAll is reached even when an
        // assertion stops the test early.
        phone.closeAll();
    }

    @Test
    public void eachEntryOpensItsScreenAndLogOutShowsTheGuest() {
        phone.signIn("13913000001");
        View mine = mineTab();
        // A fresh account's nickname is its phone number, so the header shows the same digits
        // passed to signIn.
        assertEquals("13913000001", ((TextView) mine.findViewById(R.id.mine_nick)).getText().toString());
        // The trust line must read the fixed text around a whole number of points, such as
        // 当前信任值80分; only the format is checked, not the value.
        assertTrue(((TextView) mine.findViewById(R.id.mine_trust)).getText().toString().matches("当前信任值\\d+分"));
        // Signed in, the guest panel is gone and the profile icon is shown.
        assertEquals(View.GONE, mine.findViewById(R.id.ll_user_unlogin).getVisibility());
        assertTrue(mine.findViewById(R.id.iv_userziliao).isShown());
        // Each screen is left with back so that the next open call, which first waits for
        // HomeActivity on top, can go on.
        open(mine, R.id.ll_myphotos, MyPhotosActivity.class).onBackPressed();
        open(mine, R.id.ll_myfocus, MyFocusActivity.class).onBackPressed();
        open(mine, R.id.ll_chat, ContactActivity.class).onBackPressed();
        open(mine, R.id.ll_mypublichs, MyPublishActivity.class).onBackPressed();
        open(mine, R.id.ll_myjoins, MyJoinsActivity.class).onBackPressed();
        open(mine, R.id.iv_userziliao, UserInfoActivity.class).onBackPressed();
        open(mine, R.id.ll_updatepwd, UpdatePasswordActivity.class).onBackPressed();
        // About is closed through its header's back button instead, which must also return to the
        // main screen.
        open(mine, R.id.ll_aboatus, AboutUsActivity.class).findViewById(R.id.layout_header_left).performClick();
        FeedBackActivity feedback = open(mine, R.id.ll_feedback, FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_feed_back)).setText("希望能按距离排序");
        feedback.findViewById(R.id.btn_feedback_submit).performClick();
        // A non-empty submission must close the feedback screen; if it stayed open, this wait for
        // HomeActivity would fail.
        back();
        mine.findViewById(R.id.ll_exitapp).performClick();
        // Polled rather than checked at once, so the logout may finish on a later turn of the
        // runner.
        assertTrue(phone.runUntil(() -> mine.findViewById(R.id.ll_user_unlogin).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, mine.findViewById(R.id.ll_exitapp).getVisibility());
        assertNull(MyApp.getUser_2().getUid());
        // The stored token must be an empty string; the null default tells a cleared value apart
        // from a missing key, which would return null and fail.
        assertEquals("", SharedPreUtil.getString(RuntimeEnvironment.getApplication(), "token", null));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        phone.signIn("13913000002");
        FeedBackActivity feedback = open(mineTab(), R.id.ll_feedback, FeedBackActivity.class);
        feedback.findViewById(R.id.btn_feedback_submit).performClick();
        assertEquals("反馈意见不能为空", ShadowToast.getTextOfLatestToast());
        // Time is advanced so that a screen closing after the toast would show up as finishing.
        phone.run(Duration.ofMillis(300));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void anImLogoutErrorKeepsTheUser() {
        String uid = phone.signIn("13913000006");
        View mine = mineTab();
        TIMManager.getInstance().logout(new TIMCallBack() { // the IM session ends first
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        // With the IM session already ended, the exit tap's own IM logout is expected to fail, and
        // the app must then keep the signed-in user and the exit entry.
        mine.findViewById(R.id.ll_exitapp).performClick();
        phone.run(Duration.ofMillis(300));
        assertEquals(uid, MyApp.getUser_2().getUid());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_exitapp).getVisibility());
    }

    @Test
    public void unreadBadgeFollowsTheChatList() {
        // The reader signs in first only to get its uid; the phone then signs in as the sender,
        // who messages the reader.
        String reader = phone.signIn("13913000003");
        phone.signIn("13913000004");
        ChatActivity.navToChat(phone.current(), reader, null);
        assertTrue(phone.runUntil(() -> phone.current() instanceof ChatActivity));
        ((EditText) phone.current().findViewById(R.id.et_message)).setText("在吗");
        phone.current().findViewById(R.id.btn_send).performClick();
        // An emptied input field is taken as the sign that sending went through.
        assertTrue(phone.runUntil(() -> ((EditText) phone.current().findViewById(R.id.et_message)).length() == 0));
        phone.signIn("13913000003");
        View mine = mineTab();
        // The badge view is taken from the Mine tab before the contact list covers it, and is
        // polled from there.
        View badge = mine.findViewById(R.id.tv_unread);
        ContactActivity contact = open(mine, R.id.ll_chat, ContactActivity.class);
        // The unread message must make the badge visible.
        assertTrue(phone.runUntil(() -> badge.getVisibility() == View.VISIBLE));
        ((RecyclerView) contact.findViewById(R.id.rv_contact)).getChildAt(0).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof ChatActivity));
        phone.current().onBackPressed();
        // Opening the conversation and coming back must hide the badge once the message counts as
        // read.
        assertTrue(phone.runUntil(() -> badge.getVisibility() == View.GONE));
    }

    @Test
    public void aGuestIsSentToLogInFromEachEntryButAbout() {
        // An empty User stands for a guest, and the main screen is launched fresh for it.
        MyApp.setUser(new User());
        phone.launch(HomeActivity.class);
        View mine = mineTab();
        assertEquals(View.GONE, mine.findViewById(R.id.ll_exitapp).getVisibility());
        assertFalse(mine.findViewById(R.id.iv_userziliao).isShown());
        for (int entry : new int[]{R.id.ll_user_unlogin, R.id.ll_myphotos, R.id.ll_myfocus, R.id.ll_chat,
                R.id.ll_mypublichs, R.id.ll_myjoins, R.id.ll_updatepwd, R.id.ll_feedback}) {
            // Every entry in the list, the guest panel included, must lead to LoginActivity;
            // finishing it lets the next open call's wait for HomeActivity pass.
            open(mine, entry, LoginActivity.class).finish();
        }
        // About is the one entry that opens its own screen for a guest.
        open(mine, R.id.ll_aboatus, AboutUsActivity.class);
    }

    @Test
    public void aPasswordChangeLogsOutAndOpensLogin() {
        phone.signIn("13913000005");
        UpdatePasswordActivity update = open(mineTab(), R.id.ll_updatepwd, UpdatePasswordActivity.class);
        // A short run lets the screen finish opening before its fields are filled.
        phone.run(Duration.ofMillis(100));
        ((EditText) update.findViewById(R.id.et_old_password)).setText("123456");
        ((EditText) update.findViewById(R.id.et_new_password)).setText("654321");
        ((EditText) update.findViewById(R.id.et_new_password2)).setText("654321");
        // A matching old password and two equal new ones must lead to the login screen, with the
        // session cleared as by a logout.
        update.findViewById(R.id.tv_confirmupdate).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof LoginActivity));
        assertNull(MyApp.getUser_2().getUid());
        assertEquals("", SharedPreUtil.getString(RuntimeEnvironment.getApplication(), "token", null));
    }

    /** Chooses the Mine tab of the main screen and returns its view. */
    private View mineTab() {
        // Assumes HomeActivity is on top; the cast fails otherwise.
        HomeActivity home = (HomeActivity) phone.current();
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(3).select();
        // Lets the tab switch take effect before the fragments are searched.
        phone.run(Duration.ofMillis(100));
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Only a visible MineFragment counts, so a hidden instance is skipped.
            if (fragment instanceof MineFragment && fragment.isVisible()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /**
     * Opens one entry of the Mine tab from the main screen and returns the screen it led to,
     * failing with that screen's class name if it does not come to the top in time.
     */
    private <T extends Activity> T open(View mine, int entry, Class<T> screen) {
        back();
        mine.findViewById(entry).performClick();
        assertTrue(screen.getSimpleName(), phone.runUntil(() -> screen.isInstance(phone.current())));
        return screen.cast(phone.current());
    }

    /** Waits until the main screen is back on top. */
    private void back() {
        assertTrue(phone.runUntil(() -> phone.current() instanceof HomeActivity));
    }
}
