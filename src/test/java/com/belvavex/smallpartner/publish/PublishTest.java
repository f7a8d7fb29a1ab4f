/*
 * Drives the Publish tab of the home screen and its four event forms under Robolectric. Each test
 * signs in through AppRunner, opens a form from the tab, feeds a GPS fix, fills fields and picker
 * dialogs, then publishes. It then checks the saved event by querying the home list and the
 * details service directly. setUp must run before any form opens: it starts the backend, grants
 * location and storage, enables GPS and places one device image for the photo picker. Helpers wrap
 * tapping, typing, refused-publish checks and the server reads, and most steps wait with runUntil
 * because screens and replies arrive asynchronously.
 */
package com.belvavex.smallpartner.publish;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.belvavex.smallpartner.AppRunner;
import com.belvavex.smallpartner.DeviceImages;
import com.belvavex.smallpartner.Dialogs;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.CompanionDetail;
import com.belvavex.smallpartner.model.HomeBelowModel;
import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.net.service.HomeService;
import com.belvavex.smallpartner.net.service.MyPublishService;
import com.belvavex.smallpartner.net.service.PublishService;
import com.belvavex.smallpartner.model.User;
import com.belvavex.smallpartner.ui.activity.EntertainmentPublishActivity;
import com.belvavex.smallpartner.ui.activity.HomeActivity;
import com.belvavex.smallpartner.ui.activity.LoginActivity;
import com.belvavex.smallpartner.ui.activity.OtherPublishActivity;
import com.belvavex.smallpartner.ui.activity.SportPublishActivity;
import com.belvavex.smallpartner.ui.activity.TourismPublishActivity;
import com.belvavex.smallpartner.ui.fragment.PublishFragment;
import com.belvavex.smallpartner.util.SharedPreUtil;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.iwf.photopicker.PhotoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Publish tab and its four forms: tourism, sport, entertainment and other events. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    private final AppRunner phone = new AppRunner();
    private Application app;
    /**
     * Robolectric's shadow of this manager is how locate feeds fixes to the app.
     */
    private LocationManager gps;

    @Before
    public void setUp() throws IOException {
        AppRunner.startBackend(0);
        app = RuntimeEnvironment.getApplication();
        gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Exactly one image is placed, which addPhoto relies on when it waits for a one-cell
        // picker grid.
        DeviceImages.hold("event.jpg");
    }

    @After
    public void tearDown() {
        // Closes every activity the test opened so no screen carries into the next test.
        phone.closeAll();
    }

    @Test
    public void publishATourWithItsRoute() throws Exception {
        // signIn returns the new account's uid, used later to find this user's events on the home
        // list.
        String uid = phone.signIn("13990000001");
        TourismPublishActivity form = open(R.id.ll_tourism, TourismPublishActivity.class);
        locate(39.9, 116.4);
        tap(R.id.tv_sports);
        Dialogs.pick(phone, 1);
        type(R.id.et_peoplenum, "3");
        tap(R.id.tv_address);
        Dialogs.pick(phone, 0, 0);
        tap(R.id.tv_address2);
        Dialogs.pick(phone, 18, 2);
        tap(R.id.tv_time);
        // Dialogs.date takes a zero-based month, as the assertions show: 2030, 9, 1 is saved as
        // "2030-10-01".
        Dialogs.date(phone, 2030, 9, 1);
        tap(R.id.tv_time2);
        Dialogs.date(phone, 2030, 9, 3);
        RecyclerView route = form.getBinding().rvTravel;
        // A trip from 10-01 to 10-03 spans three dates, so the route list has three day rows; only
        // day 1 gets content.
        assertTrue(phone.runUntil(() -> route.getChildCount() == 3));
        ((EditText) route.getChildAt(0).findViewById(R.id.et_content)).setText("出发去深圳");
        tap(R.id.tv_sharetype);
        Dialogs.pick(phone, 0);
        type(R.id.et_features, "国庆出游");
        addPhoto(form.getBinding().rvAlbum);
        tap(R.id.tv_nowpublish);
        assertTrue(phone.runUntil(form::isFinishing));

        HomeBelowModel.BelowModel item = home(uid);
        assertEquals("主题：国内游|3日游", item.getShowtitle());
        assertEquals(39.9, Double.parseDouble(item.getDimension()), 0.01);
        assertEquals(116.4, Double.parseDouble(item.getLongitude()), 0.01);
        CompanionDetail.UserInfo event = details(item);
        assertEquals("北京市北京市", event.getReal_start_address());
        assertEquals("广东省深圳市", event.getReal_end_address());
        // Joins several fields into one string so a single assertion covers start and end dates,
        // people count, sharing type and remark.
        assertEquals("2030-10-01 2030-10-03 3 免费 国庆出游", event.getTime() + " " + event.getEnd_time() + " "
                + event.getPeopol_count() + " " + event.getShare_type() + " " + event.getRmk());
        // One_day comes back as a JSON array with one object per day, each carrying title and
        // content.
        JSONArray days = new JSONArray(event.getOne_day());
        assertEquals(3, days.length());
        assertEquals("第1天 出发去深圳", days.getJSONObject(0).getString("title") + " " + days.getJSONObject(0).getString("content"));
        assertEquals("第3天", days.getJSONObject(2).getString("title"));
        assertTrue(event.getPhoto_list().startsWith("/upload/"));
    }

    @Test
    public void publishASportEvent() throws IOException {
        String uid = phone.signIn("13990000002");
        SportPublishActivity form = open(R.id.ll_sport, SportPublishActivity.class);
        locate(31.2, 121.5);
        tap(R.id.tv_sports);
        Dialogs.pick(phone, 4);
        tap(R.id.tv_sports1);
        Dialogs.pick(phone, 0);
        type(R.id.et_peoplenum, "4");
        tap(R.id.tv_address);
        // A three-level pick sets the place, which reaches the home list as the real_address
        // asserted below.
        Dialogs.pick(phone, 18, 2, 2);
        type(R.id.et_detailaddress, "体育中心");
        tap(R.id.tv_time);
        Dialogs.date(phone, 2030, 5, 1);
        tap(R.id.tv_sharetype);
        Dialogs.pick(phone, 1);
        type(R.id.et_comment, "一起打篮球");
        addPhoto(form.getBinding().rvAlbum);
        tap(R.id.tv_nowpublish);
        assertTrue(phone.runUntil(form::isFinishing));

        HomeBelowModel.BelowModel item = home(uid);
        assertEquals("主题：球类|篮球", item.getShowtitle());
        assertEquals("深圳市南山区", item.getReal_address());
        assertEquals(31.2, Double.parseDouble(item.getDimension()), 0.01);
        assertEquals(121.5, Double.parseDouble(item.getLongitude()), 0.01);
        CompanionDetail.UserInfo event = details(item);
        assertEquals("2030-06-01 4 AA 一起打篮球 体育中心", event.getTime() + " " + event.getPeopol_count() + " "
                + event.getShare_type() + " " + event.getRmk() + " " + event.getAddress());
        assertTrue(event.getPhoto_list().startsWith("/upload/"));
        // Reads the user's own published events through MyPublishService; the new event must be
        // first there too.
        String going = "{\"uid\":\"" + uid + "\",\"isdelete\":1,\"pageNum\":1,\"pageSize\":10}";
        assertEquals(item.getIdStr(), HttpRequest.getInstance().createService(MyPublishService.class)
                .selectFaBuCampaign(going).execute().body().getData().getDataList().get(0).getIdStr());
    }

    @Test
    public void publishAnEntertainmentEvent() throws IOException {
        String uid = phone.signIn("13990000003");
        EntertainmentPublishActivity form = open(R.id.ll_entertainment, EntertainmentPublishActivity.class);
        locate(23.1, 113.3);
        tap(R.id.tv_sports);
        Dialogs.pick(phone, 4);
        tap(R.id.tv_sports1);
        Dialogs.pick(phone, 2);
        type(R.id.et_peoplenum, "2");
        tap(R.id.tv_address);
        Dialogs.pick(phone, 0, 0, 2);
        tap(R.id.tv_time);
        Dialogs.date(phone, 2030, 0, 9);
        tap(R.id.tv_sharetype);
        Dialogs.pick(phone, 0);
        type(R.id.et_comment, "下象棋");
        addPhoto(form.getBinding().rvAlbum);
        tap(R.id.tv_nowpublish);
        assertTrue(phone.runUntil(form::isFinishing));

        HomeBelowModel.BelowModel item = home(uid);
        assertEquals("主题：棋牌|象棋", item.getShowtitle());
        assertEquals(23.1, Double.parseDouble(item.getDimension()), 0.01);
        CompanionDetail.UserInfo event = details(item);
        assertEquals("北京市朝阳区 2030-01-09 2 免费 下象棋", event.getReal_address() + " " + event.getTime() + " "
                + event.getPeopol_count() + " " + event.getShare_type() + " " + event.getRmk());
        assertTrue(event.getPhoto_list().startsWith("/upload/"));
    }

    @Test
    public void publishAnOtherEvent() throws IOException {
        String uid = phone.signIn("13990000004");
        // The rmk preference feeds the Other entry's label on the tab, and the check shows it is
        // appended to the label.
        SharedPreUtil.putString(app, "rmk", "一起过七夕");
        assertTrue(publishTab().getBinding().tvOther.getText().toString().endsWith("结伴拍视频丨一起过七夕"));
        OtherPublishActivity form = open(R.id.ll_other, OtherPublishActivity.class);
        locate(22.5, 114.1);
        tap(R.id.tv_sports);
        Dialogs.pick(phone, 2);
        // Choosing category 2 makes the destination row visible, which is why this form then picks
        // a second address.
        assertEquals(View.VISIBLE, form.getBinding().llMudidi.getVisibility());
        type(R.id.et_sports1, "顺风车");
        type(R.id.et_peoplenum, "3");
        tap(R.id.tv_address);
        Dialogs.pick(phone, 8, 0);
        tap(R.id.tv_address2);
        Dialogs.pick(phone, 0, 0);
        tap(R.id.tv_time);
        Dialogs.date(phone, 2030, 1, 1);
        tap(R.id.tv_sharetype);
        Dialogs.pick(phone, 1);
        type(R.id.et_comment, "拼车回家");
        addPhoto(form.getBinding().rvAlbum);
        tap(R.id.tv_nowpublish);
        assertTrue(phone.runUntil(form::isFinishing));

        HomeBelowModel.BelowModel item = home(uid);
        assertEquals("主题：拼车|顺风车", item.getShowtitle());
        assertEquals(22.5, Double.parseDouble(item.getDimension()), 0.01);
        CompanionDetail.UserInfo event = details(item);
        assertEquals("上海市上海市 北京市北京市 2030-02-01 3 AA 拼车回家", event.getReal_address() + " " + event.getReal_end_address()
                + " " + event.getTime() + " " + event.getPeopol_count() + " " + event.getShare_type() + " " + event.getRmk());
        assertTrue(event.getPhoto_list().startsWith("/upload/"));
    }

    @Test
    public void aGuestIsSentToLogIn() {
        // A User with no fields set counts as a guest, so tapping an entry must lead to the login
        // screen rather than the form.
        MyApp.setUser(new User());
        phone.launch(HomeActivity.class);
        open(R.id.ll_sport, LoginActivity.class);
    }

    @Test
    public void aFormWithARequiredFieldEmptyIsRefused() throws IOException {
        String uid = phone.signIn("13990000005");
        open(R.id.ll_tourism, TourismPublishActivity.class);
        tap(R.id.tv_sports);
        Dialogs.pick(phone, 0);
        type(R.id.et_peoplenum, "2");
        tap(R.id.tv_address);
        Dialogs.pick(phone, 0, 0);
        refused("请选择目的地");
        type(R.id.et_peoplenum, "501");
        refused("人数不能多于500人");
        type(R.id.et_peoplenum, "99999999999");
        refused("请输入人数");
        // The header's back control closes the form, returning to the home screen so the next
        // entry can be opened from the tab.
        tap(R.id.layout_header_left);

        open(R.id.ll_sport, SportPublishActivity.class);
        tap(R.id.tv_sports);
        Dialogs.pick(phone, 4);
        refused("请选择球类类型");
        tap(R.id.layout_header_left);

        open(R.id.ll_entertainment, EntertainmentPublishActivity.class);
        tap(R.id.tv_sports);
        Dialogs.pick(phone, 4);
        refused("请选择棋牌类型");
        tap(R.id.layout_header_left);

        open(R.id.ll_other, OtherPublishActivity.class);
        tap(R.id.tv_sports);
        Dialogs.pick(phone, 2);
        type(R.id.et_peoplenum, "0");
        refused("人数不能少于1人");
        type(R.id.et_peoplenum, "99999999999");
        refused("请输入人数");
        type(R.id.et_peoplenum, "2");
        tap(R.id.tv_address);
        Dialogs.pick(phone, 0, 0);
        refused("请选择目的地");
        assertTrue(mine(uid).isEmpty());
    }

    @Test
    public void theRouteHasADayForEachDateFromStartToReturn() {
        phone.signIn("13990000006");
        TourismPublishActivity form = open(R.id.ll_tourism, TourismPublishActivity.class);
        RecyclerView.Adapter route = form.getBinding().rvTravel.getAdapter();
        tap(R.id.tv_time);
        Dialogs.date(phone, 2030, 4, 10);
        assertEquals(0, route.getItemCount());
        tap(R.id.tv_time2);
        Dialogs.date(phone, 2030, 4, 9);
        assertEquals("请选择合适的时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", form.getViewModel().time2.get());
        tap(R.id.tv_time2);
        Dialogs.date(phone, 2030, 4, 10);
        assertEquals(1, route.getItemCount());
        tap(R.id.tv_time);
        Dialogs.date(phone, 2030, 3, 29);
        assertEquals(12, route.getItemCount());
        assertEquals("2030-04-29", form.getViewModel().time.get());
        tap(R.id.tv_time);
        Dialogs.date(phone, 2030, 4, 11);
        assertEquals(12, route.getItemCount());
        assertEquals("2030-04-29", form.getViewModel().time.get());
    }

    @Test
    public void eachEntrySendsItsSubType() throws IOException {
        String uid = phone.signIn("13990000007");
        SharedPreUtil.putString(app, "rmk", "一起过七夕");
        open(R.id.ll_other, OtherPublishActivity.class);
        tap(R.id.tv_sports);
        Dialogs.pick(phone, 9);
        fill();
        refused("请输入活动名");
        type(R.id.et_sports1, "看星星");
        publish();

        open(R.id.ll_sport, SportPublishActivity.class);
        tap(R.id.tv_sports);
        Dialogs.pick(phone, 0);
        type(R.id.et_sports1, "夜跑");
        fill();
        publish();

        open(R.id.ll_sport, SportPublishActivity.class);
        tap(R.id.tv_sports);
        Dialogs.pick(phone, 7);
        Dialog name = Dialogs.shown(EditText.class);
        ((EditText) name.findViewById(R.id.et_yaoqingcode)).setText("飞盘");
        name.findViewById(R.id.btn_ok).performClick();
        fill();
        publish();
        assertEquals(Arrays.asList("飞盘", "跑步|夜跑", "一起过七夕|看星星"), mine(uid));
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the Publish tab of the home screen. */
    private PublishFragment publishTab() {
        HomeActivity home = (HomeActivity) phone.current();
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(2).select();
        phone.run(Duration.ofMillis(100));
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PublishFragment && fragment.isVisible()) {
                return (PublishFragment) fragment;
            }
        }
        throw new AssertionError("no Publish tab");
    }

    /** Taps one of the Publish tab's entries. */
    private <T extends Activity> T open(int entry, Class<T> screen) {
        // Clicks the entry inside the tab fragment's own view, then waits until the given class is
        // on top and returns it; callers that expect a different screen, such as login, pass that
        // class instead.
        publishTab().getView().findViewById(entry).performClick();
        assertTrue(phone.runUntil(() -> screen.isInstance(phone.current())));
        return screen.cast(phone.current());
    }

    /** The phone's GPS reports this place until the form has it from AMap. */
    private void locate(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        // Sends a freshly timestamped fix on every poll until MyApp's stored position is within
        // 0.01 degrees of the target on both axes.
        assertTrue(phone.runUntil(() -> {
            fix.setTime(System.currentTimeMillis());
            shadowOf(gps).simulateLocation(fix);
            return Math.abs(MyApp.getLatitude() - latitude) < 0.01 && Math.abs(MyApp.getLongitude() - longitude) < 0.01;
        }));
    }

    private void tap(int id) {
        // The short run lets pending UI work, such as a closing dialog, finish before the view is
        // looked up on the current activity.
        phone.run(Duration.ofMillis(100));
        phone.current().findViewById(id).performClick();
    }

    private void type(int id, String text) {
        ((EditText) phone.current().findViewById(id)).setText(text);
    }

    /** Taps the grid's add cell and chooses the device's image in the photo picker. */
    private void addPhoto(RecyclerView grid) {
        // Position 0 of the album grid is the add cell that opens the picker.
        assertTrue(phone.runUntil(() -> grid.findViewHolderForAdapterPosition(0) != null));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof PhotoPickerActivity));
        GridView images = Dialogs.views(phone.current().getWindow().getDecorView(), GridView.class).get(0);
        assertTrue(phone.runUntil(() -> images.getChildCount() == 1));
        images.performItemClick(images.getChildAt(0), 0, 0);
        ((ViewGroup) images.getParent()).getChildAt(0).performClick();
        assertTrue(phone.runUntil(() -> grid.getAdapter().getItemCount() == 2));
    }

    /** Fills the people, place, sharing and words that a sport, entertainment or other event needs. */
    private void fill() {
        // These values are taken as valid for the sport, entertainment and other forms, so tests
        // only vary the field under test.
        type(R.id.et_peoplenum, "2");
        tap(R.id.tv_address);
        Dialogs.pick(phone, 0, 0, 0);
        tap(R.id.tv_sharetype);
        Dialogs.pick(phone, 0);
        type(R.id.et_comment, "来吧");
    }

    private void publish() {
        // The form is captured before the tap because current() may change once publishing
        // finishes.
        Activity form = phone.current();
        tap(R.id.tv_nowpublish);
        assertTrue(phone.runUntil(form::isFinishing));
    }

    /** Taps publish: the form stays, with this message. */
    private void refused(String message) {
        // Resetting first makes a missing toast fail the equality check instead of matching an
        // older one.
        ShadowToast.reset();
        tap(R.id.tv_nowpublish);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // The screen on top must still be one of the publish forms, checked by class name suffix.
        assertTrue(phone.current().getClass().getSimpleName().endsWith("PublishActivity"));
    }

    /** The titles of the user's events on the home list, newest first. */
    private static List<String> mine(String uid) throws IOException {
        // Asks for up to 50 home-list entries and keeps only this user's, so other accounts'
        // events are ignored.
        String params = "{\"type\":1,\"uid\":\"" + uid + "\",\"statsu\":2,\"pageNum\":1,\"pageSize\":50}";
        List<String> titles = new ArrayList<>();
        for (HomeBelowModel.BelowModel item : HttpRequest.getInstance().createService(HomeService.class)
                .selectHomeBelow(params).execute().body().getData().getResultList()) {
            if (uid.equals(item.getUid())) {
                // Drops the three-character prefix of each title, e.g. "主题：拼车|顺风车" gives "拼车|顺风车".
                titles.add(item.getShowtitle().substring(3));
            }
        }
        return titles;
    }

    /** The newest event of the user on the home screen's list, as the app reads it. */
    private static HomeBelowModel.BelowModel home(String uid) throws IOException {
        String params = "{\"type\":1,\"uid\":\"" + uid + "\",\"statsu\":2,\"pageNum\":1,\"pageSize\":50}";
        for (HomeBelowModel.BelowModel item : HttpRequest.getInstance().createService(HomeService.class)
                .selectHomeBelow(params).execute().body().getData().getResultList()) {
            // Returns the first entry owned by the user; the tests treat it as the newest event.
            if (uid.equals(item.getUid())) {
                return item;
            }
        }
        throw new AssertionError("not on the home list");
    }

    /** The event as the details screen reads it. */
    private static CompanionDetail.UserInfo details(HomeBelowModel.BelowModel item) throws IOException {
        // An empty uid asks as no viewer in particular; ta_uid, idStr and type come from the home
        // entry so details match that event.
        String params = "{\"uid\":\"\",\"ta_uid\":\"" + item.getUid() + "\",\"idStr\":" + item.getIdStr()
                + ",\"type\":\"" + item.getType() + "\",\"status\":1}";
        return HttpRequest.getInstance().createService(PublishService.class)
                .selectCampaignDetails(params).execute().body().getData().getUserInfo();
    }
}
