/*
 * Runs the moments circle end to end against the backend. AppRunner.signIn switches the user, and
 * moments are posted either through PublishCircleActivity or straight to circle/insertCircle.do.
 * The tests check results both on screen and through circle/selectCircleByType.do. To reach the
 * screen, list selects the Circle tab of the HomeActivity on screen and finds rv_moment inside the
 * All or Followed child fragment; row reads a laid-out row, and momentText, comment and likeIcon
 * read its widgets. Each test uses its own phone numbers, so accounts and moments from other tests
 * don't collide.
 */
package com.belvavex.smallpartner.circle;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belvavex.smallpartner.AppRunner;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.User;
import com.belvavex.smallpartner.ui.activity.HomeActivity;
import com.belvavex.smallpartner.ui.activity.ImageGalleryActivity;
import com.belvavex.smallpartner.ui.activity.LoginActivity;
import com.belvavex.smallpartner.ui.activity.OtherUserDataActivity;
import com.belvavex.smallpartner.ui.activity.PublishCircleActivity;
import com.belvavex.smallpartner.ui.fragment.AllPartnerFragment;
import com.belvavex.smallpartner.ui.fragment.CircleFragment;
import com.belvavex.smallpartner.ui.fragment.FocusPartnerFragment;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The moments circle: the Circle tab with its All and Followed pages, the moment rows, PublishCircleActivity. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    private final AppRunner phone = new AppRunner();

    @Before
    public void setUp() {
        AppRunner.startBackend(0);
        // Grants camera and storage permissions before any screen opens, so the picker and album
        // steps run as on a phone where they were already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void postAMomentWithAPhotoFromTheCircleTabAndOpenThePhoto() throws IOException, JSONException {
        // signIn returns the account's uid, which is used later to check the owner of the stored
        // moment.
        String a = phone.signIn("13980000001");
        // Looked up while Home is on screen; the test polls it after publishing until the new
        // moment shows at position 0.
        RecyclerView all = list(AllPartnerFragment.class);
        // iv_header_right1 is the Circle tab's header button that opens PublishCircleActivity, as
        // the wait below confirms.
        circleTab().findViewById(R.id.iv_header_right1).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof PublishCircleActivity));
        PublishCircleActivity publish = (PublishCircleActivity) phone.current();
        // Supplies RESULT_OK, with a one-item selection holding the path of the JPEG written by
        // photo(), as the reply to an intent aimed at PhotoPickerActivity. No real picker runs.
        phone.answer(i -> i.getComponent() != null && PhotoPickerActivity.class.getName().equals(i.getComponent().getClassName()), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(photo()))));
        RecyclerView album = publish.getBinding().rvAlbum;
        assertTrue(phone.runUntil(() -> row(album, 0) != null));
        // Row 0 of the album starts the picker. Once the reply is handled the adapter holds 2
        // items, which shows the photo was added.
        row(album, 0).performClick();
        assertTrue(phone.runUntil(() -> album.getAdapter().getItemCount() == 2));
        publish.getBinding().etMoment.setText("Sunny hike");
        publish.getBinding().tvHeaderRight.performClick();
        // Waits for both the return to Home and the moment's text at the top of the All list.
        assertTrue(phone.runUntil(() -> phone.current() instanceof HomeActivity && "Sunny hike".equals(momentText(all, 0))));
        // Type 1 (all) on the backend must hold the moment under the author's uid, with a photo
        // path the upload placed under /upload/.
        JSONObject moment = moments(a, 1).getJSONObject(0);
        assertEquals(a, moment.getString("uid"));
        assertTrue(moment.getString("phone_list").startsWith("/upload/"));
        // rv_image is the row's picture grid. Tapping its first cell must open the gallery with
        // exactly one picture.
        RecyclerView images = row(all, 0).findViewById(R.id.rv_image);
        assertTrue(phone.runUntil(() -> row(images, 0) != null));
        row(images, 0).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof ImageGalleryActivity));
        assertEquals(1, phone.current().getIntent().getParcelableArrayListExtra("picture").size());
    }

    @Test
    public void anotherUserLikesCommentsFollowsThenSeesItUnderFollowedAndTheAuthorDeletesIt() throws JSONException {
        String a = phone.signIn("13980000011");
        post(a, "Lake trip");
        // Switches to a second user; b's uid is used at the end to read b's followed feed.
        String b = phone.signIn("13980000012");
        RecyclerView all = list(AllPartnerFragment.class);
        assertTrue(phone.runUntil(() -> "Lake trip".equals(momentText(all, 0))));
        // On another user's moment the delete control is INVISIBLE; the author's own row shows it
        // further down.
        assertEquals(View.INVISIBLE, row(all, 0).findViewById(R.id.tv_delete).getVisibility());
        row(all, 0).findViewById(R.id.tv_dianzan).performClick();
        assertTrue(phone.runUntil(() -> likeIcon(row(all, 0)) == R.drawable.dianzan_sel));
        // The comment box is part of the page around the list, not of the row, so it is reached
        // through page(all).
        row(all, 0).findViewById(R.id.tv_comment).performClick();
        ((EditText) page(all).findViewById(R.id.et_comment)).setText("Looks great");
        page(all).findViewById(R.id.tv_comment_commit).performClick();
        // A comment line reads the commenter's phone number and the text joined by a colon; here
        // that is user b's number.
        assertTrue(phone.runUntil(() -> "13980000012:Looks great".equals(comment(all, 0))));
        // Committing a comment hides the comment bar again.
        assertEquals(View.GONE, page(all).findViewById(R.id.ll_comment).getVisibility());
        row(all, 0).findViewById(R.id.tv_focus).performClick();
        assertTrue(phone.runUntil(() -> "已关注".equals(((TextView) row(all, 0).findViewById(R.id.tv_focus)).getText().toString())));

        ((TabLayout) circleTab().findViewById(R.id.tablayout)).getTabAt(1).select();
        RecyclerView followed = list(FocusPartnerFragment.class);
        // The Followed list starts empty even though b now follows a. It loads only after the pull
        // from y 10 to 300 on the list's parent refresh layout.
        assertEquals(0, followed.getAdapter().getItemCount());
        pull((View) followed.getParent(), 10, 300);
        assertTrue(phone.runUntil(() -> "Lake trip".equals(momentText(followed, 0))));
        // The avatar opens the author's profile; a's uid arrives as taUid inside the bundle extra.
        row(followed, 0).findViewById(R.id.civ_avatar).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof OtherUserDataActivity));
        assertEquals(a, phone.current().getIntent().getBundleExtra("bundle").getString("taUid"));

        // Back as the author, the same moment must now show its delete control.
        phone.signIn("13980000011");
        RecyclerView mine = list(AllPartnerFragment.class);
        assertTrue(phone.runUntil(() -> "Lake trip".equals(momentText(mine, 0))));
        assertEquals(View.VISIBLE, row(mine, 0).findViewById(R.id.tv_delete).getVisibility());
        row(mine, 0).findViewById(R.id.tv_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Once the top row no longer shows the moment, b's followed feed on the backend must be
        // empty too, since a posted only this one moment.
        assertTrue(phone.runUntil(() -> !"Lake trip".equals(momentText(mine, 0))));
        assertEquals(0, moments(b, 2).length());
    }

    @Test
    public void reportAMomentWithAReasonOfMyOwn() {
        post(phone.signIn("13980000021"), "Bad post");
        phone.signIn("13980000022");
        RecyclerView all = list(AllPartnerFragment.class);
        assertTrue(phone.runUntil(() -> "Bad post".equals(momentText(all, 0))));
        row(all, 0).findViewById(R.id.tv_jubao).performClick();
        // The report reasons are shown in a popup window, found through Robolectric's record of
        // the latest popup.
        RecyclerView reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_toushu);
        // Row 5 is the entry that opens a free-text dialog for a reason of one's own.
        assertTrue(phone.runUntil(() -> row(reasons, 5) != null));
        row(reasons, 5).performClick();
        // The newest dialog is the text input. After its OK, a confirm dialog becomes the newest,
        // and after that OK, a loading dialog.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_yaoqingcode)).setText("Spam");
        input.findViewById(R.id.btn_ok).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Toasts are cleared just before the final confirm, so the null check below covers only
        // the report request.
        ShadowToast.reset();
        confirm.findViewById(R.id.btn_ok).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The loading dialog must close with no toast, and the reasons popup must be dismissed.
        assertTrue(phone.runUntil(() -> !loading.isShowing()));
        assertNull(ShadowToast.getLatestToast());
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndAnEmptyPageEndsLoadingUntilARefresh() {
        String a = phone.signIn("13980000031");
        // Eleven moments by one author. The first load shows 10 of them, so the next page holds
        // exactly one.
        for (int i = 1; i <= 11; i++) {
            post(a, "Day " + i);
        }
        // The second account follows a directly on the backend, so its Followed page lists a's
        // moments.
        AppRunner.post("circle/sendFollowUid.do", "{\"f_uid\":\"" + phone.signIn("13980000032") + "\",\"r_uid\":\"" + a + "\"}");
        ((TabLayout) circleTab().findViewById(R.id.tablayout)).getTabAt(1).select();
        RecyclerView followed = list(FocusPartnerFragment.class);
        View refresh = (View) followed.getParent();
        // Pulling down (y 10 to 300) refreshes. Pulling up (300 to 10) at the bottom loads the
        // next page.
        pull(refresh, 10, 300);
        assertTrue(phone.runUntil(() -> followed.getAdapter().getItemCount() == 10));
        followed.scrollToPosition(9);
        // Load more is only tried once the list can scroll no further down.
        assertTrue(phone.runUntil(() -> !followed.canScrollVertically(1)));
        pull(refresh, 300, 10);
        assertTrue(phone.runUntil(() -> followed.getAdapter().getItemCount() == 11));
        followed.scrollToPosition(10);
        // The wait lets the scroll settle. The third pull then gets an empty page, which switches
        // the footer to its end-of-list text.
        phone.run(Duration.ofMillis(300));
        pull(refresh, 300, 10);
        assertTrue(phone.runUntil(() -> "没有更多数据了".equals(footer(refresh))));
        // A further pull must neither load anything nor change the footer; the count stays at 11.
        pull(refresh, 300, 10);
        phone.run(Duration.ofMillis(500));
        assertEquals("没有更多数据了", footer(refresh));
        assertEquals(11, followed.getAdapter().getItemCount());
        // Back at the top, a refresh must reset the footer to its pull-up prompt.
        followed.scrollToPosition(0);
        assertTrue(phone.runUntil(() -> !followed.canScrollVertically(-1)));
        pull(refresh, 10, 300);
        assertTrue(phone.runUntil(() -> "上拉加载更多".equals(footer(refresh))));
    }

    @Test
    public void likingTwiceUnlikes() throws JSONException {
        post(phone.signIn("13980000041"), "Picnic");
        String b = phone.signIn("13980000042");
        RecyclerView all = list(AllPartnerFragment.class);
        assertTrue(phone.runUntil(() -> "Picnic".equals(momentText(all, 0))));
        // The like icon's resource gives the state: dianzan_sel means liked and dianzan_nor means
        // not liked.
        row(all, 0).findViewById(R.id.tv_dianzan).performClick();
        assertTrue(phone.runUntil(() -> likeIcon(row(all, 0)) == R.drawable.dianzan_sel));
        // The backend must agree: is_like is 1 for b after the first tap, and after the second tap
        // like_count reads "0" as a string.
        assertEquals(1, moments(b, 1).getJSONObject(0).getInt("is_like"));
        row(all, 0).findViewById(R.id.tv_dianzan).performClick();
        assertTrue(phone.runUntil(() -> likeIcon(row(all, 0)) == R.drawable.dianzan_nor));
        assertEquals("0", moments(b, 1).getJSONObject(0).getString("like_count"));
    }

    @Test
    public void anEmptyCommentIsRefusedWithAToast() throws JSONException {
        String a = phone.signIn("13980000051");
        post(a, "Quiet day");
        RecyclerView all = list(AllPartnerFragment.class);
        assertTrue(phone.runUntil(() -> "Quiet day".equals(momentText(all, 0))));
        row(all, 0).findViewById(R.id.tv_comment).performClick();
        // Committing with the box untouched must be refused at once. The toast is checked without
        // waiting, and the bar stays open.
        page(all).findViewById(R.id.tv_comment_commit).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page(all).findViewById(R.id.ll_comment).getVisibility());
        // Gives any request time to run before checking that the backend recorded no comment.
        phone.run(Duration.ofMillis(300));
        assertEquals(0, moments(a, 1).getJSONObject(0).getJSONArray("commentList").length());
    }

    @Test
    public void publishingAsksForALoginWhenLoggedOutAndForTextWhenEmpty() throws JSONException {
        String a = phone.signIn("13980000061");
        PublishCircleActivity publish = phone.launch(PublishCircleActivity.class);
        // Toasts are cleared so the count shows that the empty-text refusal produced one.
        ShadowToast.reset();
        publish.getBinding().tvHeaderRight.performClick();
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertFalse(publish.isFinishing());
        // Replacing the user with a blank one logs out in place. Publishing then goes to
        // LoginActivity instead of posting, and the backend must not hold the text.
        MyApp.setUser(new User());
        publish.getBinding().etMoment.setText("Hello");
        publish.getBinding().tvHeaderRight.performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof LoginActivity));
        assertFalse(moments(a, 1).toString().contains("Hello"));
    }

    // ------------------------------------------------------------------ helpers

    /** Selects the Circle tab of the HomeActivity on screen; returns the tab's view once its pages are shown. */
    private View circleTab() {
        // Expects HomeActivity on screen. Tab 1 of its bottom tab layout is Circle.
        HomeActivity home = (HomeActivity) phone.current();
        home.getBinding().tabLayout.getTabAt(1).select();
        // The Followed list having a view means the circle pages have been created and laid out.
        assertTrue(phone.runUntil(() -> list(home, FocusPartnerFragment.class) != null));
        return fragment(home, CircleFragment.class).getView();
    }

    /**
     * Selects the Circle tab again on each call, so the helper still works after a sign-in brings
     * up a new HomeActivity.
     */
    private RecyclerView list(Class<? extends Fragment> page) {
        circleTab();
        return list((HomeActivity) phone.current(), page);
    }

    /**
     * Returns null while the circle fragment or the requested page has no view yet, which lets
     * runUntil poll it.
     */
    private static RecyclerView list(HomeActivity home, Class<? extends Fragment> page) {
        Fragment circle = fragment(home, CircleFragment.class);
        if (circle == null) {
            return null;
        }
        for (Fragment fragment : circle.getChildFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.rv_moment);
            }
        }
        return null;
    }

    private static Fragment fragment(HomeActivity home, Class<? extends Fragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    /** The view of the page (All or Followed) showing the list. */
    private static View page(RecyclerView list) {
        // The list's grandparent: the list sits inside the refresh layout, which sits inside the
        // page's root.
        return (View) list.getParent().getParent();
    }

    private static View row(RecyclerView list, int position) {
        // Only positions that are laid out have a holder; any other position gives null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String momentText(RecyclerView list, int position) {
        View row = row(list, position);
        // The moment text is the first child of the row's expandable text view.
        return row == null ? null : ((TextView) ((ViewGroup) row.findViewById(R.id.expand_text_view)).getChildAt(0)).getText().toString();
    }

    private static String comment(RecyclerView list, int position) {
        View row = row(list, position);
        // The first line of the row's nested comment list, which is itself a TextView.
        View line = row == null ? null : row(row.findViewById(R.id.rv_comment), 0);
        return line == null ? null : ((TextView) line).getText().toString();
    }

    private static int likeIcon(View row) {
        // Robolectric records the resource a drawable was made from, which identifies the icon
        // without comparing bitmaps.
        return shadowOf(((ImageView) row.findViewById(R.id.tv_dianzan)).getDrawable()).getCreatedFromResId();
    }

    /** The footer's text: the SmartRefreshLayout's last child. */
    private static String footer(View refresh) {
        ViewGroup layout = (ViewGroup) refresh;
        // Expects the footer to be a TextView and the layout's last child.
        return ((TextView) layout.getChildAt(layout.getChildCount() - 1)).getText().toString();
    }

    /** A finger dragged over the view from one height to another and lifted. */
    private void pull(View view, float fromY, float toY) {
        // All events share one down time, 10 ms apart. The first move covers a tenth of the
        // distance and the second the rest, so a pull from 10 to 300 first lands at y 39.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, fromY + (toY - fromY) / 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    /** A moment posted as PublishCircleActivity posts it. */
    private static void post(String uid, String text) {
        // The JSON is built by joining strings, so the text must hold no quote or backslash; the
        // tests pass plain words.
        AppRunner.post("circle/insertCircle.do", "{\"rmk\":\"" + text + "\",\"uid\":\"" + uid + "\"}");
    }

    /** The first page of the moments a user sees: type 1 all, 2 followed. */
    private static JSONArray moments(String uid, int type) throws JSONException {
        // Reads page 1 with size 10 and returns data.resultList from the reply.
        return new JSONObject(AppRunner.post("circle/selectCircleByType.do", "{\"uid\":\"" + uid + "\",\"type\":" + type
                + ",\"pageNum\":1,\"pageSize\":10}")).getJSONObject("data").getJSONArray("resultList");
    }

    /** A picture on the device, as the picker returns it. */
    private static String photo() throws IOException {
        // Writes a 40 by 30 JPEG at quality 90 into the app's external files folder and returns
        // its path for the picker reply.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "hike.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
