/*
 * Robolectric tests of the two list screens of events: those the signed-in user published and
 * those the user signed up for. Each test first builds backend state with raw posts through
 * AppRunner (publish, signUp, end), then launches a screen, finds the RecyclerView of a tab's
 * fragment with list, and polls with runUntil until row finds a bound row. Opening a row must
 * start CompanionDetailsActivity with the publisher's uid, the event id and its type, which
 * assertDetails reads from the intent. Pull-to-refresh is driven by synthetic touches followed by
 * a reflective call.
 */
package com.belvavex.smallpartner.mylists;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvavex.smallpartner.AppRunner;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.ui.activity.CompanionDetailsActivity;
import com.belvavex.smallpartner.ui.activity.MyJoinsActivity;
import com.belvavex.smallpartner.ui.activity.MyPublishActivity;
import com.belvavex.smallpartner.ui.fragment.MyPublishEndedFragment;
import com.belvavex.smallpartner.ui.fragment.MyPublishGoingFragment;
import com.belvavex.smallpartner.ui.fragment.MySignEndedFragment;
import com.belvavex.smallpartner.ui.fragment.MySignGoingFragment;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My publishes (MyPublishActivity) and my sign-ups (MyJoinsActivity), each with a going and an ended tab. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {
    private final AppRunner phone = new AppRunner();

    @Before
    public void setUp() {
        AppRunner.startBackend(0);
        // as granted earlier on this phone: the details screen asks for them when it opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void myPublishesListMyGoingEventAndOpenItsDetails() throws JSONException {
        // Another account's event, which must not appear on my list.
        publish(AppRunner.account("13711000001"), "骑行");
        String me = phone.signIn("13711000002");
        int going = publish(me, "跑步");
        // An ended event belongs on the ended tab, not on this one.
        end(me, publish(me, "爬山"), "爬山");
        MyPublishActivity screen = phone.launch(MyPublishActivity.class, new Intent().putExtra("value", ""));
        RecyclerView list = list(screen, MyPublishGoingFragment.class);
        assertTrue(phone.runUntil(() -> row(list, 0) != null));
        // Exactly one row: my one going event.
        assertEquals(1, list.getAdapter().getItemCount());
        // The theme text joins the type and the subType that publish sends, here 跑步 and 晨跑.
        assertEquals("主题：跑步|晨跑", text(row(list, 0), R.id.tv_theme));
        row(list, 0).performClick();
        // The publisher is the viewer here, so ta_uid is my own uid.
        assertDetails(me, going, "跑步");
        closeDetailsThenGoBack(screen);
    }

    @Test
    public void mySignUpsListTheGoingEventAndOpenItsDetailsWithThePublisher() throws JSONException {
        String owner = AppRunner.account("13711000011");
        int going = publish(owner, "跑步");
        publish(owner, "骑行");
        int ended = publish(owner, "爬山");
        String me = phone.signIn("13711000012");
        signUp(me, owner, going, "跑步");
        signUp(me, owner, ended, "爬山");
        // Ending the event after the sign-up moves that sign-up to the ended tab.
        end(owner, ended, "爬山");
        MyJoinsActivity screen = phone.launch(MyJoinsActivity.class, new Intent().putExtra("value", ""));
        RecyclerView list = list(screen, MySignGoingFragment.class);
        assertTrue(phone.runUntil(() -> row(list, 0) != null));
        assertEquals(1, list.getAdapter().getItemCount());
        // The role text shows the publisher's phone number, not the viewer's.
        assertEquals("13711000011", text(row(list, 0), R.id.tv_role));
        row(list, 0).performClick();
        // ta_uid is the publisher, since the viewer only signed up.
        assertDetails(owner, going, "跑步");
        closeDetailsThenGoBack(screen);
    }

    @Test
    public void endedTabsListOnlyTheEndedEventsOfBothLists() throws JSONException {
        String owner = phone.signIn("13711000021");
        publish(owner, "跑步");
        int ended = publish(owner, "爬山");
        String member = AppRunner.account("13711000022");
        signUp(member, owner, ended, "爬山");
        end(owner, ended, "爬山");
        MyPublishActivity mine = phone.launch(MyPublishActivity.class, new Intent().putExtra("value", ""));
        // Tab 1 is the ended page; its fragment is then found by type, not by tab.
        mine.getBinding().tablayout.getTabAt(1).select();
        RecyclerView published = list(mine, MyPublishEndedFragment.class);
        assertTrue(phone.runUntil(() -> row(published, 0) != null));
        assertEquals(1, published.getAdapter().getItemCount());
        row(published, 0).performClick();
        assertDetails(owner, ended, "爬山");
        // The member signs in so the sign-up lists are read as that account.
        phone.signIn("13711000022");
        MyJoinsActivity joins = phone.launch(MyJoinsActivity.class, new Intent().putExtra("value", ""));
        joins.getBinding().tablayout.getTabAt(1).select();
        RecyclerView signed = list(joins, MySignEndedFragment.class);
        assertTrue(phone.runUntil(() -> row(signed, 0) != null));
        assertEquals(1, signed.getAdapter().getItemCount());
        // The going page's fragment is still held by the fragment manager beside the selected
        // ended page, and must list nothing.
        assertEquals(0, list(joins, MySignGoingFragment.class).getAdapter().getItemCount());
        row(signed, 0).performClick();
        // Details opened from the sign-up list still carry the owner's uid.
        assertDetails(owner, ended, "爬山");
    }

    @Test
    public void pullingTheListDownShowsAnEventPublishedMeanwhile() throws Exception {
        String me = phone.signIn("13711000031");
        publish(me, "跑步");
        MyPublishActivity screen = phone.launch(MyPublishActivity.class, new Intent().putExtra("value", ""));
        RecyclerView list = list(screen, MyPublishGoingFragment.class);
        assertTrue(phone.runUntil(() -> row(list, 0) != null));
        // Published after the first load, so only a refresh can show it.
        publish(me, "骑行");
        // The SwipeRefreshLayout is the list's direct parent.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
        pull(refresh);
        // Two rows and a stopped spinner mean the refresh ran and finished.
        assertTrue(phone.runUntil(() -> list.getAdapter().getItemCount() == 2 && !refresh.isRefreshing()));
        // Scrolled back to the top so position 0 has a bound row to read.
        list.scrollToPosition(0);
        assertTrue(phone.runUntil(() -> row(list, 0) != null));
        // The newer event comes first.
        assertEquals("主题：骑行|晨跑", text(row(list, 0), R.id.tv_theme));
    }

    @Test
    public void aLongListLoadsItsSecondPage() throws JSONException {
        String owner = AppRunner.account("13711000041");
        String me = phone.signIn("13711000042");
        // Twelve events, each signed up for by me as soon as it is published.
        for (int i = 0; i < 12; i++) {
            signUp(me, owner, publish(owner, "跑步"), "跑步");
        }
        MyJoinsActivity screen = phone.launch(MyJoinsActivity.class, new Intent().putExtra("value", ""));
        RecyclerView list = list(screen, MySignGoingFragment.class);
        // Twelve rows are expected, which the test takes to need more than one page load.
        assertTrue(phone.runUntil(() -> list.getAdapter().getItemCount() == 12));
    }

    // ------------------------------------------------------------------ helpers

    /** Publishes a sport event with the keys the sport form sends; returns its idStr. */
    private static int publish(String uid, String type) throws JSONException {
        // Values go into the JSON unescaped, so uid and type must hold no quote or backslash. The
        // reply's data.idStr is read as an int; a reply without it throws JSONException.
        String reply = AppRunner.post("user/insertThemeSports.do", "{\"idStr\":\"\",\"uid\":\"" + uid + "\",\"type\":\"" + type + "\","
                + "\"subType\":\"晨跑\",\"longitude\":116.4,\"dimension\":39.9,\"real_address\":\"北京市\",\"address\":\"朝阳公园\","
                + "\"time\":\"2026-12-20\",\"peopol_count\":\"3\",\"budget\":\"50\",\"share_type\":\"AA\",\"rmk\":\"一起\","
                + "\"photo_list\":\"\",\"education\":\"不限\",\"age\":\"不限\",\"constellation\":\"不限\",\"income_price\":\"不限\","
                + "\"sex\":\"不限\",\"height\":\"不限\",\"weight\":\"不限\",\"jiguan\":\"不限\",\"status\":1}");
        return new JSONObject(reply).getJSONObject("data").getInt("idStr");
    }

    /** A sign-up as the details screen sends it. */
    private static void signUp(String uid, String owner, int id, String type) {
        // idStr goes in as a bare number and suid names the event's owner; the reply is not read.
        AppRunner.post("user/insertCampaignSign.do", "{\"suid\":\"" + owner + "\",\"idStr\":" + id + ",\"type\":\"" + type + "\",\"uid\":\"" + uid + "\",\"status\":1}");
    }

    /** The owner ends the event, as the details screen does. */
    private static void end(String owner, int id, String type) {
        // The reply is ignored, so a failed end shows only in later list assertions.
        AppRunner.post("user/quitTheme.do", "{\"uid\":\"" + owner + "\",\"idStr\":" + id + ",\"type\":\"" + type + "\"}");
    }

    private void assertDetails(String taUid, int id, String type) {
        // Waits for the details screen to be on top before reading its intent.
        assertTrue(phone.runUntil(() -> phone.current() instanceof CompanionDetailsActivity));
        Intent details = phone.current().getIntent();
        assertEquals(taUid, details.getStringExtra("ta_uid"));
        // A missing idStr extra reads as 0 and fails unless the expected id is 0.
        assertEquals(id, details.getIntExtra("idStr", 0));
        assertEquals(type, details.getStringExtra("type"));
    }

    /** Back from the details to the list, then the header's back button closes the list screen. */
    private void closeDetailsThenGoBack(FragmentActivity screen) {
        phone.current().onBackPressed();
        // The list screen must be resumed again before its header is tapped.
        assertTrue(phone.runUntil(() -> screen.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED));
        screen.findViewById(R.id.layout_header_left).performClick();
        // The header button finishes the screen at once, so no time is advanced before this check.
        assertTrue(screen.isFinishing());
    }

    /** The list of the screen's page that shows the fragment of that type. */
    private static RecyclerView list(FragmentActivity screen, Class<? extends Fragment> type) {
        // The first fragment of the type wins; its view must already exist, or getView() returns
        // null.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.products_list);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static View row(RecyclerView list, int position) {
        // null until the row at that position is laid out and bound, which is why callers poll it.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * A finger dragged down over the view and lifted. The spinner then runs to its place, and the
     * end of that animation sets off the refresh; Robolectric draws no frames, so its spinner view
     * never hears of that end, which is told to it here.
     */
    private void pull(ViewGroup view) throws ReflectiveOperationException {
        // All four events share one down time, so they form one gesture.
        long t = SystemClock.uptimeMillis();
        // Press near the top, then drag down in two moves, 30 and then 290 pixels past the press,
        // and lift there.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, 300, 0));
        // Time for the spinner's move to its place.
        phone.run(Duration.ofMillis(300));
        // onAnimationEnd is a protected method declared on View, so it is looked up there and made
        // accessible.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < view.getChildCount(); i++) {
            // The spinner child is matched by its class's simple name rather than by type.
            if (view.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                end.invoke(view.getChildAt(i));
            }
        }
    }
}
