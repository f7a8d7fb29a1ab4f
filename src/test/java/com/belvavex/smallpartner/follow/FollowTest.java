/*
 * Robolectric tests that drive the app's other-user profile, follows/followers and message-notice
 * screens against a backend started in setUp before each test. Each test makes accounts, albums,
 * birth dates and follows by posting straight to backend endpoints, signs one account in on the
 * shared AppRunner and launches a screen. Because rows and texts arrive after launch, every check
 * first polls with runUntil, then asserts on texts, icons, colors and the extras of the intents
 * that clicks open. The helpers at the end return null instead of throwing while a fragment, row
 * or view is not yet there, so they can sit inside runUntil conditions.
 */
package com.belvavex.smallpartner.follow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvavex.smallpartner.AppRunner;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.tencenttim.activity.ChatActivity;
import com.belvavex.smallpartner.ui.activity.MessNoticeDetailActivity;
import com.belvavex.smallpartner.ui.activity.MessageNoticeActivity;
import com.belvavex.smallpartner.ui.activity.MyFocusActivity;
import com.belvavex.smallpartner.ui.activity.OtherUserDataActivity;
import com.belvavex.smallpartner.ui.activity.PhotosDetailsActivity;
import com.belvavex.smallpartner.ui.fragment.FocusMineFragment;
import com.belvavex.smallpartner.ui.fragment.MineFocusFragment;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Other users' profiles (OtherUserData), my follows and followers (MyFocus) and message notices. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {
    /**
     * JUnit makes a new test-class instance per test, so each test drives its own AppRunner.
     */
    private final AppRunner phone = new AppRunner();

    @Before
    public void setUp() {
        // Runs before each test, so the accounts and follows each test makes go to the backend
        // started here.
        AppRunner.startBackend(0);
    }

    @Test
    public void profileShowsTheUserTheirPublicAlbumsAndOpensAlbumAndChat() throws JSONException {
        String b = AppRunner.account("13970000001");
        AppRunner.post("user/insertorUpdateMyPhoto.do", "{\"idStr\":\"\",\"uid\":\"" + b + "\",\"name\":\"海边\",\"type\":1}");
        AppRunner.post("user/insertorUpdateMyPhoto.do", "{\"idStr\":\"\",\"uid\":\"" + b + "\",\"name\":\"私房\",\"type\":2}");
        phone.signIn("13970000002");
        OtherUserDataActivity profile = phone.launch(OtherUserDataActivity.class, profileOf(b));
        RecyclerView albums = profile.findViewById(R.id.products_list);
        // Both the nickname and the first album row arrive after launch, so both are awaited
        // before anything is asserted.
        assertTrue(phone.runUntil(() -> "13970000001".equals(text(profile, R.id.tv_nick)) && row(albums, 0) != null));
        assertEquals("信任值80分", text(profile, R.id.tv_trust));
        // Of the two albums posted above, only the one saved with type 1 is expected in the list,
        // so the count is 1.
        assertEquals(1, albums.getAdapter().getItemCount());
        assertEquals("海边", text(row(albums, 0), R.id.tv_name));
        row(albums, 0).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof PhotosDetailsActivity));
        // The detail screen gets type 2 in its intent although the album was saved with type 1;
        // the default 0 makes a missing extra fail the check.
        assertEquals(2, phone.current().getIntent().getIntExtra("type", 0));
        assertEquals("海边", phone.current().getIntent().getStringExtra("name"));
        phone.current().onBackPressed();
        assertTrue(phone.runUntil(() -> phone.current() == profile));
        // Clicking tv_focus opens ChatActivity, passing the user's uid as identify and their
        // nickname, here the phone number, as displayName.
        profile.findViewById(R.id.tv_focus).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof ChatActivity));
        assertEquals(b, phone.current().getIntent().getStringExtra("identify"));
        assertEquals("13970000001", phone.current().getIntent().getStringExtra("displayName"));
    }

    @Test
    public void aProfileClosedBeforeItsAnswerComesTakesTheAnswerQuietly() {
        String b = AppRunner.account("13970000071");
        phone.signIn("13970000072");
        // Launch and close both run while answers are held back, so the profile's request is still
        // pending when the screen closes.
        AppRunner.whileTheBackendIsSlow(() -> {
            phone.launch(OtherUserDataActivity.class, profileOf(b));
            phone.closeAll();
        });
        // Advancing a second lets the held answer reach an activity that is gone; the test passes
        // as long as nothing throws.
        phone.run(Duration.ofSeconds(1));
    }

    @Test
    public void myFollowsListTheUserOpenTheirProfileAndCancel() throws JSONException {
        String b = AppRunner.account("13970000011");
        // Without a birth date the follow row would have no age to compare with ageOf1995May5.
        bornOn1995May5(b);
        follow(phone.signIn("13970000012"), b);
        MyFocusActivity focus = phone.launch(MyFocusActivity.class);
        assertTrue(phone.runUntil(() -> "13970000011".equals(text(row(page(focus, MineFocusFragment.class), 0), R.id.tv_nick))));
        assertEquals(ageOf1995May5(), text(row(page(focus, MineFocusFragment.class), 0), R.id.tv_age));
        row(page(focus, MineFocusFragment.class), 0).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof OtherUserDataActivity
                && "13970000011".equals(text(phone.current(), R.id.tv_nick))));
        phone.current().findViewById(R.id.layout_header_left).performClick();
        assertTrue(phone.runUntil(() -> phone.current() == focus));
        row(page(focus, MineFocusFragment.class), 0).findViewById(R.id.tv_cancalfocus).performClick();
        // Cancelling must both empty the list and remove the relation on the backend, which the
        // next line checks.
        assertTrue(phone.runUntil(() -> page(focus, MineFocusFragment.class).getAdapter().getItemCount() == 0));
        assertEquals("[]", followers(b));
    }

    @Test
    public void followersListTheUserWhoIsFollowedBackAndShowsInMyFollows() throws JSONException {
        String a = AppRunner.account("13970000021");
        bornOn1995May5(a);
        // Here a follows the signed-in user, so a shows up in the followers tab rather than in my
        // follows.
        follow(a, phone.signIn("13970000022"));
        MyFocusActivity focus = phone.launch(MyFocusActivity.class);
        // Tab 1 holds FocusMineFragment (followers) and tab 0 holds MineFocusFragment (follows),
        // as the page lookups below rely on.
        focus.getBinding().tablayout.getTabAt(1).select();
        // The not-yet-followed label has a space between its two characters; the followed label
        // has none.
        assertTrue(phone.runUntil(() -> "关 注".equals(text(row(page(focus, FocusMineFragment.class), 0), R.id.tv_focusmine))));
        assertEquals(ageOf1995May5(), text(row(page(focus, FocusMineFragment.class), 0), R.id.tv_age));
        TextView button = row(page(focus, FocusMineFragment.class), 0).findViewById(R.id.tv_focusmine);
        assertEquals(color(R.color.focus_color), button.getCurrentTextColor());
        button.performClick();
        assertTrue(phone.runUntil(() -> "已关注".equals(text(row(page(focus, FocusMineFragment.class), 0), R.id.tv_focusmine))));
        assertEquals(color(R.color.havefocus_color),
                ((TextView) row(page(focus, FocusMineFragment.class), 0).findViewById(R.id.tv_focusmine)).getCurrentTextColor());
        focus.getBinding().tablayout.getTabAt(0).select();
        // Following back from the followers tab must also put a into the follows tab.
        assertTrue(phone.runUntil(() -> "13970000021".equals(text(row(page(focus, MineFocusFragment.class), 0), R.id.tv_nick))));
        focus.getBinding().tablayout.getTabAt(1).select();
        row(page(focus, FocusMineFragment.class), 0).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof OtherUserDataActivity));
        // The profile is opened with the uid inside the "bundle" extra, the same shape profileOf
        // builds.
        assertEquals(a, phone.current().getIntent().getBundleExtra("bundle").getString("taUid"));
    }

    @Test
    public void noticeOfAFollowIsListedUnreadOpenedThenRead() throws JSONException {
        String b = AppRunner.account("13970000031");
        // b following the signed-in user is what creates the notice listed below.
        follow(b, phone.signIn("13970000032"));
        MessageNoticeActivity notices = phone.launch(MessageNoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.products_list);
        assertTrue(phone.runUntil(() -> row(list, 0) != null));
        assertEquals("新的关注", text(row(list, 0), R.id.tv_title));
        assertEquals(R.drawable.xiaoxi_weidu, icon(row(list, 0)));
        row(list, 0).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof MessNoticeDetailActivity
                && "新的关注".equals(text(phone.current(), R.id.tv_title))));
        // The message uses the follower's nickname, which for these accounts is the phone number.
        assertEquals("13970000031关注了你", text(phone.current(), R.id.tv_mess));
        phone.current().findViewById(R.id.layout_header_left).performClick();
        // Returning from the detail must refresh the row to the read icon.
        assertTrue(phone.runUntil(() -> phone.current() == notices && row(list, 0) != null && icon(row(list, 0)) == R.drawable.xiaoxi_yiidu));
    }

    @Test
    public void seeingTheSenderMarksOnlyThatNoticeRead() throws JSONException {
        String b = AppRunner.account("13970000041");
        String c = AppRunner.account("13970000042");
        String a = phone.signIn("13970000043");
        follow(b, a);
        follow(c, a);
        MessageNoticeActivity notices = phone.launch(MessageNoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.products_list);
        assertTrue(phone.runUntil(() -> row(list, 1) != null));
        // Row 0 is expected to be c's notice, the later follow, since clicking its sender text
        // opens c's profile.
        row(list, 0).findViewById(R.id.text_content2).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof OtherUserDataActivity
                && "13970000042".equals(text(phone.current(), R.id.tv_nick))));
        phone.current().onBackPressed();
        // Only the notice whose sender was opened turns read; b's notice in row 1 stays unread.
        assertTrue(phone.runUntil(() -> phone.current() == notices && row(list, 1) != null && icon(row(list, 0)) == R.drawable.xiaoxi_yiidu));
        assertEquals(R.drawable.xiaoxi_weidu, icon(row(list, 1)));
    }

    @Test
    public void aFollowerAlreadyFollowedBackShowsFollowedAndItsButtonSendsNothing() throws JSONException {
        String a = AppRunner.account("13970000051");
        String b = phone.signIn("13970000052");
        // Following each other makes b's followers row start in the followed state.
        follow(a, b);
        follow(b, a);
        MyFocusActivity focus = phone.launch(MyFocusActivity.class);
        focus.getBinding().tablayout.getTabAt(1).select();
        assertTrue(phone.runUntil(() -> "已关注".equals(text(row(page(focus, FocusMineFragment.class), 0), R.id.tv_focusmine))));
        row(page(focus, FocusMineFragment.class), 0).findViewById(R.id.tv_focusmine).performClick();
        // Half a second gives any request and toast time to appear before checking that no
        // already-followed toast was shown.
        phone.run(Duration.ofMillis(500));
        assertNotEquals("您已关注该用户", ShadowToast.getTextOfLatestToast());
        assertTrue(followers(b).contains(a));
    }

    @Test
    public void listsAndNoticesAreTheSignedInUsers() throws JSONException {
        String b = AppRunner.account("13970000061");
        follow(phone.signIn("13970000062"), b);
        MyFocusActivity mine = phone.launch(MyFocusActivity.class);
        assertTrue(phone.runUntil(() -> row(page(mine, MineFocusFragment.class), 0) != null));
        // Signing in as b on the same phone must switch every list and notice to b's data.
        phone.signIn("13970000061");
        MyFocusActivity his = phone.launch(MyFocusActivity.class);
        his.getBinding().tablayout.getTabAt(1).select();
        assertTrue(phone.runUntil(() -> "13970000062".equals(text(row(page(his, FocusMineFragment.class), 0), R.id.tv_nick))));
        // b follows nobody, so the follows tab stays empty while the followers tab lists the first
        // user.
        assertEquals(0, page(his, MineFocusFragment.class).getAdapter().getItemCount());
        MessageNoticeActivity notices = phone.launch(MessageNoticeActivity.class);
        assertTrue(phone.runUntil(() -> row(notices.findViewById(R.id.products_list), 0) != null));
    }

    // ------------------------------------------------------------------ helpers

    /** A follow made elsewhere in the app (the circle's feed or an event's detail). */
    private static void follow(String from, String to) {
        // f_uid is the follower and r_uid the one followed; the JSON is built by plain
        // concatenation.
        AppRunner.post("circle/sendFollowUid.do", "{\"f_uid\":\"" + from + "\",\"r_uid\":\"" + to + "\"}");
    }

    /** A profile update as UserInfoActivity sends it: the birth day 1995-05-05. */
    private static void bornOn1995May5(String uid) {
        AppRunner.post("user/register.do", "{\"type\":2,\"uid\":\"" + uid + "\",\"birth_day\":\"1995-05-05\"}");
    }

    /** The age in whole years of someone born 1995-05-05, as the follow lists show it. */
    private static String ageOf1995May5() {
        // Period.between counts whole years only, so the day before the birthday gives one year
        // less than the birthday itself.
        return Period.between(LocalDate.of(1995, 5, 5), LocalDate.now()).getYears() + "岁";
    }

    private static String followers(String uid) throws JSONException {
        // Only page 1 with 10 rows is read; data.resultData is turned into compact JSON text, so
        // an empty list is "[]" and contains() finds a uid anywhere in it.
        return new JSONObject(AppRunner.post("circle/MySendFollowMeUid.do", "{\"uid\":\"" + uid + "\",\"pageSize\":10,\"pageNum\":1}"))
                .getJSONObject("data").getJSONArray("resultData").toString();
    }

    /** The intent every caller gives OtherUserDataActivity. */
    private static Intent profileOf(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("taUid", uid);
        return new Intent().putExtra("bundle", bundle);
    }

    /** The list of MyFocus's page showing the fragment of that type, once created. */
    private static RecyclerView page(MyFocusActivity focus, Class<? extends Fragment> type) {
        // Returns null until a fragment of that type exists and has its view, which lets runUntil
        // keep polling.
        for (Fragment fragment : focus.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.products_list);
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position not yet laid out, and a null
        // list is passed through as null too.
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(Object screenOrView, int id) {
        // Accepts an Activity or a View; null input or a missing view yields null, but a found
        // view that is not a TextView fails the cast.
        View view = screenOrView instanceof Activity ? ((Activity) screenOrView).findViewById(id)
                : screenOrView == null ? null : ((View) screenOrView).findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** The unread/read icon of a notice row. */
    private static int icon(View row) {
        // Assumes the second child of the row is the ImageView; getCreatedFromResId gives the
        // drawable's resource id, so it can be compared with R.drawable constants.
        return shadowOf(((ImageView) ((ViewGroup) row).getChildAt(1)).getDrawable()).getCreatedFromResId();
    }

    private static int color(int id) {
        // Resolves the color resource to the ARGB int that getCurrentTextColor returns, so the two
        // compare directly.
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }
}
