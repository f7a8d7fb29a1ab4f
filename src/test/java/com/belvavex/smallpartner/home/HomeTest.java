/*
 * Drives the Home tab and the screens it opens against the backend. publish creates events
 * directly on the backend, filling a complete default event and overriding chosen fields. The
 * tests then find those events on screen by an rmk marker, so events left by other tests are
 * filtered out. Home's productsList has three header rows (banner at 0, categories at 1, tab bar
 * at 2) with events from 3 on, while the lists of ChooseActivity and SearchActivity start with
 * events at 0. row scrolls a position into view and runs the looper briefly before reading its
 * holder, so every read of an event goes through a short run.
 */
package com.belvavex.smallpartner.home;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvavex.smallpartner.AppRunner;
import com.belvavex.smallpartner.Dialogs;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.HomeBelowModel.BelowModel;
import com.belvavex.smallpartner.model.User;
import com.belvavex.smallpartner.ui.activity.ChooseActivity;
import com.belvavex.smallpartner.ui.activity.CompanionDetailsActivity;
import com.belvavex.smallpartner.ui.activity.HomeActivity;
import com.belvavex.smallpartner.ui.activity.LoginActivity;
import com.belvavex.smallpartner.ui.activity.MainDemoActivity;
import com.belvavex.smallpartner.ui.activity.MessageNoticeActivity;
import com.belvavex.smallpartner.ui.activity.SearchActivity;
import com.belvavex.smallpartner.ui.activity.SplashActivity;
import com.belvavex.smallpartner.ui.fragment.HomeFragment;
import com.belvavex.smallpartner.util.SharedPreUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab (banner, categories, tabs, paged events), the category screen with its filters and the search it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The two publish endpoints: SPORT for single-place events with a time, and TOUR for route
     * events with start and end dates and a day list.
     */
    private static final String SPORT = "user/insertThemeSports.do";
    private static final String TOUR = "user/insertThemeTour.do";
    private final AppRunner phone = new AppRunner();

    @Before
    public void setUp() {
        AppRunner.startBackend(0);
        // as granted earlier on this phone: the details screen asks for them when it opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Closes every screen and clears the city name set by the city tab tests, so the next test
        // starts without either.
        phone.closeAll();
        MyApp.setAddress_name("");
    }

    @Test
    public void homeShowsTheBannerTheActivityAndTheEventsAndATapOpensTheDetails() throws JSONException {
        // account creates a user without signing in. The author is not the viewer, so the tap
        // opens someone else's details.
        String a = AppRunner.account("13951000001");
        int id = publish(SPORT, a, "rmk", "首页甲");
        phone.signIn("13951000002");
        RecyclerView list = home().getBinding().productsList;
        // Position 3 is the first event row after the three header rows.
        assertTrue(phone.runUntil(() -> "首页甲".equals(rmk(list, 3))));
        ViewPager banner = row(list, 0).findViewById(R.id.viewPager);
        // The banner has three pages. The activity title in row 1 is also stored in preferences
        // under the key rmk.
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals("小伙伴五一出游季", text(row(list, 1), R.id.tv_other));
        assertEquals("小伙伴五一出游季", SharedPreUtil.getString(RuntimeEnvironment.getApplication(), "rmk", ""));
        row(list, 3).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof CompanionDetailsActivity));
        // The details screen receives the author's uid, the event id and the type, here the
        // default 跑步 from publish.
        assertEquals(a, phone.current().getIntent().getStringExtra("ta_uid"));
        assertEquals(id, phone.current().getIntent().getIntExtra("idStr", 0));
        assertEquals("跑步", phone.current().getIntent().getStringExtra("type"));
    }

    @Test
    public void pullToRefreshSendsTheUsersPositionAndReloads() throws JSONException {
        String uid = phone.signIn("13951000011");
        RecyclerView list = home().getBinding().productsList;
        assertTrue(phone.runUntil(() -> list.getAdapter().getItemCount() > 3));
        // An event placed at the exact coordinates the phone is about to report.
        publish(SPORT, AppRunner.account("13951000012"), "rmk", "刷新乙", "longitude", "121.47", "dimension", "31.23");
        MyApp.setLocation(121.47, 31.23);   // as a fix on another screen left it
        // The refresh must send MyApp's position along with the reload.
        pull(home().getBinding().refresh);
        assertTrue(phone.runUntil(() -> "刷新乙".equals(rmk(list, 3))));
        // the server keeps the position: a list asked for with no position measures from it
        String reply = AppRunner.post("user/selectHomeBelow.do", "{\"type\":1,\"uid\":\"" + uid + "\",\"statsu\":2,\"pageNum\":1,\"pageSize\":1}");
        // With pageSize 1 the first event is read, and its distance from the stored position,
        // which is the same point, must be "0".
        assertEquals("0", new JSONObject(reply).getJSONObject("data").getJSONArray("resultList").getJSONObject(0).getString("distance"));
    }

    @Test
    public void theNextPageLoadsAsTheListScrolls() throws JSONException {
        // Eleven events are more than one page of 10. The first load shows 10 events after the 3
        // headers, 13 rows in all, and scrolling to the last row must add more.
        String a = AppRunner.account("13951000021");
        for (int i = 0; i < 11; i++) {
            publish(SPORT, a);
        }
        phone.signIn("13951000022");
        RecyclerView list = home().getBinding().productsList;
        assertTrue(phone.runUntil(() -> list.getAdapter().getItemCount() == 13));
        list.scrollToPosition(12);
        assertTrue(phone.runUntil(() -> list.getAdapter().getItemCount() > 13));
    }

    @Test
    public void aCategoryListsJustItsEventsAndATapOpensOne() throws JSONException {
        String a = AppRunner.account("13951000031");
        // Two events by the same author that differ only in type; the swimming category must list
        // just the first.
        int swim = publish(SPORT, a, "type", "游泳", "rmk", "分类丙");
        publish(SPORT, a, "type", "跑步", "rmk", "分类丙");
        phone.signIn("13951000032");
        RecyclerView header = home().getBinding().productsList;
        assertTrue(phone.runUntil(() -> row(header, 1) != null));
        // tv_swimming is the category entry in header row 1, and ChooseActivity opens with that
        // category as its title.
        row(header, 1).findViewById(R.id.tv_swimming).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof ChooseActivity));
        assertEquals("游泳", text(phone.current().getWindow().getDecorView(), R.id.title_tv));
        RecyclerView list = phone.current().findViewById(R.id.products_list);
        assertTrue(phone.runUntil(() -> list.getAdapter().getItemCount() > 0 && row(list, 0) != null));
        // The swim event must be the only event with this test's marker, and every event on the
        // first page must be of type 游泳.
        assertEquals(Arrays.asList(swim), ids(list, 0, "分类丙"));
        for (BelowModel event : events(list, 0)) {
            assertEquals("游泳", event.getType());
        }
        row(list, 0).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof CompanionDetailsActivity));
    }

    @Test
    public void aKeywordSearchListsTheEventsWithTheWordPageByPageToTheEnd() throws JSONException {
        String a = AppRunner.account("13951000041");
        // Twelve events match the keyword and one does not.
        for (int i = 0; i < 12; i++) {
            publish(SPORT, a, "rmk", "搜索丁" + i);
        }
        publish(SPORT, a, "rmk", "别的");
        phone.signIn("13951000042");
        home().getBinding().llSearch.performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof SearchActivity));
        ((EditText) phone.current().findViewById(R.id.et_search)).setText("搜索丁");
        phone.current().findViewById(R.id.tv_header_confirm).performClick();
        RecyclerView list = phone.current().findViewById(R.id.products_list);
        // a page holds 10: the second had 2 and the third none, and the list stops there
        assertTrue(phone.runUntil(() -> list.getAdapter().getItemCount() == 12));
        // row scrolls to the last match, which would trigger another load. If the count has not
        // grown after a further second, no more pages came.
        row(list, 11);
        phone.run(Duration.ofSeconds(1));
        assertEquals(12, list.getAdapter().getItemCount());
        for (int i = 0; i < 12; i++) {
            // Every listed event must carry the keyword, so the 别的 event is never shown.
            assertTrue(event(list, i).getRmk().startsWith("搜索丁"));
        }
        row(list, 11).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof CompanionDetailsActivity));
    }

    @Test
    public void theTitleBarLocatesAndItsUserLogsInOrOpensTheUnreadNotices() throws JSONException {
        // Location permissions and an enabled GPS provider let the app's location request receive
        // the simulated fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MyApp.setUser(new User());   // the app started afresh: no one is logged in
        phone.launch(SplashActivity.class);
        // As a guest, the title bar shows the login prompt.
        HomeFragment guest = home();
        assertEquals(View.VISIBLE, guest.getBinding().tvLogin.getVisibility());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.16);
        // The fix is sent again with the current time on every poll. The wait ends once MyApp
        // holds both coordinates within 0.01 degrees of the fix.
        assertTrue(phone.runUntil(() -> {
            fix.setTime(System.currentTimeMillis());
            shadowOf(gps).simulateLocation(fix);
            return Math.abs(MyApp.getLatitude() - 30.25) < 0.01 && Math.abs(MyApp.getLongitude() - 120.16) < 0.01;
        }));
        // For a guest, tapping the user area opens LoginActivity.
        guest.getBinding().rlUser.performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof LoginActivity));

        // The account ending 51 follows the one ending 52 on the backend, which gives 52 an unread
        // notice once signed in.
        AppRunner.post("circle/sendFollowUid.do", "{\"f_uid\":\"" + AppRunner.account("13951000051") + "\",\"r_uid\":\""
                + AppRunner.account("13951000052") + "\"}");
        phone.signIn("13951000052");
        HomeFragment home = home();
        assertTrue(phone.runUntil(() -> home.getBinding().tvUnread.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, home.getBinding().tvLogin.getVisibility());
        // Once signed in, the same user area opens the notices screen instead.
        home.getBinding().rlUser.performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof MessageNoticeActivity));
    }

    @Test
    public void theTemplateScreenShowsHomeWithADrawerOfThemes() {
        // MainDemoActivity must show HomeFragment in content_frame and a drawer list of six
        // themes.
        MainDemoActivity demo = phone.launch(MainDemoActivity.class);
        assertTrue(phone.runUntil(() -> demo.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment
                && demo.getBinding().rvDrawer.getAdapter().getItemCount() == 6));
        // The loop keeps the last ImageButton under the toolbar, which is taken as the menu
        // toggle.
        ImageButton menu = null;
        for (View view : Dialogs.views(demo.getBinding().toolBar, ImageButton.class)) {
            menu = (ImageButton) view;
        }
        menu.performClick();
        // The drawer moves only as frames are drawn, so frames are drawn before each check of its
        // state.
        frames(demo);
        assertTrue(demo.getBinding().drawerLayout.isDrawerOpen(Gravity.LEFT));
        menu.performClick();
        frames(demo);
        assertFalse(demo.getBinding().drawerLayout.isDrawerOpen(Gravity.LEFT));
    }

    @Test
    public void theTabsListAllSameCityFreeAndAaEvents() throws JSONException {
        String a = AppRunner.account("13951000061");
        // One free event in Hangzhou and one AA event in Beijing. With the city set to 杭州市, the
        // same-city tab must list only the free one.
        int free = publish(SPORT, a, "rmk", "标签戊", "share_type", "免费", "real_address", "浙江省杭州市西湖区");
        int aa = publish(SPORT, a, "rmk", "标签戊", "share_type", "AA", "real_address", "北京市朝阳区");
        MyApp.setAddress_name("杭州市");   // as AMap names the city where the phone is
        phone.signIn("13951000062");
        RecyclerView list = home().getBinding().productsList;
        // The All tab lists both, newest first: aa was published second.
        shows(list, 3, "标签戊", aa, free);
        tab(list, "同城");
        shows(list, 3, "标签戊", free);
        tab(list, "AA");
        shows(list, 3, "标签戊", aa);
        tab(list, "免费");
        shows(list, 3, "标签戊", free);
        // Every event on the free tab's first page must be free, including events from other
        // tests.
        for (BelowModel event : events(list, 3)) {
            assertEquals("免费", event.getShare_type());
        }
        tab(list, "全部");
        shows(list, 3, "标签戊", aa, free);
    }

    @Test
    public void eachFilterOfACategoryListsTheEventsOfItsChoice() throws JSONException {
        String a = AppRunner.account("13951000071");
        // x and y differ in every filter field. y also sits at 121.5, 31.2, while x keeps the
        // default point, which is also where the phone is set.
        int x = publish(SPORT, a, "type", "健身", "rmk", "筛选己", "time", "2030-07-01", "peopol_count", "2", "sex", "男",
                "share_type", "免费", "age", "18-30岁", "real_address", "北京市朝阳区");
        int y = publish(SPORT, a, "type", "健身", "rmk", "筛选己", "time", "2030-08-01", "peopol_count", "5", "sex", "女",
                "share_type", "AA", "age", "30-40岁", "real_address", "北京市海淀区", "longitude", "121.5", "dimension", "31.2");
        MyApp.setLocation(116.4, 39.9);
        MyApp.setAddress_name("北京市");
        phone.signIn("13951000072");
        phone.launch(ChooseActivity.class, new android.content.Intent().putExtra("value", "健身"));
        RecyclerView list = phone.current().findViewById(R.id.products_list);
        shows(list, 0, "筛选己", y, x);
        tap(R.id.ll_time);
        // Month counts from 0, so 6 is July: the date 2030-07-01 keeps only x. Each later choice
        // shows only its own result, so choices don't combine: the count row keeps y even though y
        // is in August.
        Dialogs.date(phone, 2030, 6, 1);
        shows(list, 0, "筛选己", x);
        tap(R.id.ll_number);
        // Row 5 of the count wheel keeps only y, and the sex and cost picks below alternate
        // between x and y.
        Dialogs.pick(phone, 5);
        shows(list, 0, "筛选己", y);
        tap(R.id.ll_sex);
        Dialogs.pick(phone, 1);
        shows(list, 0, "筛选己", x);
        tap(R.id.ll_cost);
        Dialogs.pick(phone, 2);
        shows(list, 0, "筛选己", y);
        tap(R.id.ll_other);
        // The age filter is a popup rather than a wheel dialog. Row 2 of rv_age followed by
        // confirm keeps only x.
        View other = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView ages = other.findViewById(R.id.rv_age);
        assertTrue(phone.runUntil(() -> row(ages, 2) != null));
        row(ages, 2).performClick();
        other.findViewById(R.id.ll_confirm).performClick();
        shows(list, 0, "筛选己", x);
        // Distance is measured from 116.4, 39.9: row 4 of the nearby wheel keeps only the distant
        // y, and row 0 keeps only x.
        tap(R.id.ll_nearby);
        Dialogs.pick(phone, 4);
        shows(list, 0, "筛选己", y);
        tap(R.id.ll_nearby);
        Dialogs.pick(phone, 0);
        shows(list, 0, "筛选己", x);
    }

    @Test
    public void aTravelCategoryFiltersByDatesDaysAndRoute() throws JSONException {
        String a = AppRunner.account("13951000081");
        // The day_list lengths give x three days and y two. The dates and routes differ as well,
        // so each filter keeps one of the two.
        int x = publish(TOUR, a, "type", "国内游", "rmk", "路线庚", "real_start_address", "北京市北京市", "real_end_address", "广东省深圳市",
                "start_time", "2030-10-01", "end_time", "2030-10-03", "day_list", "[{},{},{}]");
        int y = publish(TOUR, a, "type", "国内游", "rmk", "路线庚", "real_start_address", "上海市上海市", "real_end_address", "浙江省杭州市",
                "start_time", "2030-11-01", "end_time", "2030-11-02", "day_list", "[{},{}]");
        phone.signIn("13951000082");
        phone.launch(ChooseActivity.class, new android.content.Intent().putExtra("value", "国内游"));
        RecyclerView list = phone.current().findViewById(R.id.products_list);
        shows(list, 0, "路线庚", y, x);
        tap(R.id.ll_fromtime);
        // Months count from 0: 10 is November, so a start from 2030-11-01 keeps only y. Below, 9
        // is October, so an end by 2030-10-03 keeps only x.
        Dialogs.date(phone, 2030, 10, 1);
        shows(list, 0, "路线庚", y);
        tap(R.id.ll_totime);
        Dialogs.date(phone, 2030, 9, 3);
        shows(list, 0, "路线庚", x);
        tap(R.id.ll_howday);
        // Row 1 of the days wheel keeps only y, the two-day route.
        Dialogs.pick(phone, 1);
        shows(list, 0, "路线庚", y);
        tap(R.id.tv_fromaddress);
        // The address picker has three wheels, one row per wheel; all first rows keep only x.
        Dialogs.pick(phone, 0, 0, 0);
        shows(list, 0, "路线庚", x);
        tap(R.id.tv_toaddress);
        // Rows 16, 0 and 4 fill the field with 武汉市武昌区, an end point neither event has, so the list
        // must show none of this test's events.
        Dialogs.pick(phone, 16, 0, 4);
        assertEquals("武汉市武昌区", ((TextView) phone.current().findViewById(R.id.tv_toaddress)).getText().toString());
        shows(list, 0, "路线庚");
    }

    // ------------------------------------------------------------------ helpers

    private HomeFragment home() {
        // Waits for HomeActivity, then returns its HomeFragment, and fails the test if there is
        // none.
        assertTrue(phone.runUntil(() -> phone.current() instanceof HomeActivity));
        for (Fragment fragment : ((HomeActivity) phone.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no Home tab");
    }

    /** Publishes as the publish forms do (path SPORT or TOUR): a running event in Beijing unless the pairs say otherwise. */
    private static int publish(String path, String uid, String... pairs) throws JSONException {
        // The defaults are a 跑步 event at 116.4, 39.9 on 2030-06-01 with AA sharing and every
        // requirement 不限. uid is set first, then the pairs override by key, and their values go in
        // as strings.
        JSONObject event = new JSONObject("{\"idStr\":\"\",\"type\":\"跑步\",\"subType\":\"\",\"longitude\":116.4,\"dimension\":39.9,"
                + "\"real_address\":\"北京市朝阳区\",\"address\":\"公园\",\"time\":\"2030-06-01\",\"peopol_count\":\"3\",\"budget\":\"50\","
                + "\"share_type\":\"AA\",\"rmk\":\"一起\",\"photo_list\":\"\",\"education\":\"不限\",\"age\":\"不限\",\"constellation\":\"不限\","
                + "\"income_price\":\"不限\",\"sex\":\"不限\",\"height\":\"不限\",\"weight\":\"不限\",\"jiguan\":\"不限\",\"status\":1}").put("uid", uid);
        for (int i = 0; i < pairs.length; i += 2) {
            event.put(pairs[i], pairs[i + 1]);
        }
        // Returns the new event's idStr from the reply's data.
        return new JSONObject(AppRunner.post(path, event.toString())).getJSONObject("data").getInt("idStr");
    }

    /** The row at the position, once the list has scrolled to it and drawn it; null if it has not. */
    private View row(RecyclerView list, int position) {
        // A position past the adapter's count gives null without scrolling.
        if (position >= list.getAdapter().getItemCount()) {
            return null;
        }
        list.scrollToPosition(position);
        // Runs for 50 ms so the scroll can lay out and bind the row.
        phone.run(Duration.ofMillis(50));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private BelowModel event(RecyclerView list, int position) {
        View row = row(list, position);
        // Each row carries its BelowModel as the view tag.
        return row == null ? null : (BelowModel) row.getTag();
    }

    private String rmk(RecyclerView list, int position) {
        BelowModel event = event(list, position);
        return event == null ? null : event.getRmk();
    }

    /** The events of the list's first page, from position from on (the events follow the headers). */
    private List<BelowModel> events(RecyclerView list, int from) {
        List<BelowModel> events = new ArrayList<>();
        // Reads at most 10 rows starting at from, one page. Rows that are not laid out are
        // skipped.
        for (int i = from; i < Math.min(from + 10, list.getAdapter().getItemCount()); i++) {
            BelowModel event = event(list, i);
            if (event != null) {
                events.add(event);
            }
        }
        return events;
    }

    /** The ids of this test's events (words of the marker) on the list's first page, newest first. */
    private List<Integer> ids(RecyclerView list, int from, String marker) {
        List<Integer> ids = new ArrayList<>();
        for (BelowModel event : events(list, from)) {
            // Events from other tests are left out by the marker prefix.
            if (event.getRmk().startsWith(marker)) {
                ids.add(event.getIdStr());
            }
        }
        return ids;
    }

    /** Waits until the list holds just these of this test's events (newest first), and still does a moment later. */
    private void shows(RecyclerView list, int from, String marker, Integer... ids) {
        // The second check after 300 ms catches a late reply that would change the list again.
        assertTrue(phone.runUntil(() -> Arrays.asList(ids).equals(ids(list, from, marker))));
        phone.run(Duration.ofMillis(300));
        assertEquals(Arrays.asList(ids), ids(list, from, marker));
    }

    private void tab(RecyclerView list, String title) {
        // The tab bar is in header row 2. title is compared with each tab's text, and the matching
        // tab is selected.
        TabLayout tabs = row(list, 2).findViewById(R.id.tablayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
    }

    /** Pulls the list down from its top; the spinner's animation then ends, as on a drawn frame. */
    private void pull(SwipeRefreshLayout refresh) {
        // Ten moves of 60 px from y 20 reach 620, far enough that the layout must be refreshing on
        // release.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 20, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, 20 + i * 60, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 50, 620, 0));
        assertTrue(refresh.isRefreshing());
        // Child 1 is the layout's spinner view; its onAnimationEnd is called directly because
        // nothing draws frames here.
        ReflectionHelpers.callInstanceMethod(refresh.getChildAt(1), "onAnimationEnd");
    }

    /** Draws the screen for a second of frames, which moves the drawer as a phone's display does. */
    private void frames(Activity screen) {
        // Twenty draws 50 ms apart make the second. The 320 by 470 bitmap only gives draw a
        // target.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            screen.getWindow().getDecorView().draw(canvas);
            phone.run(Duration.ofMillis(50));
        }
    }

    private void tap(int id) {
        // A 100 ms run first lets the previous choice settle before the tap.
        phone.run(Duration.ofMillis(100));
        phone.current().findViewById(id).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
