package com.belvavex.smallpartner.details;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belvavex.smallpartner.AppRunner;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.MomentPicture;
import com.belvavex.smallpartner.tencenttim.activity.ChatActivity;
import com.belvavex.smallpartner.ui.activity.CompanionDetailsActivity;
import com.belvavex.smallpartner.ui.activity.ImageGalleryActivity;
import com.belvavex.smallpartner.ui.activity.MyCompanionDetailsActivity;
import com.belvavex.smallpartner.ui.activity.OtherUserDataActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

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
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The event details screen, opened as the lists open it: what a visitor and the publisher see and do there. */
@RunWith(RobolectricTestRunner.class)
public class CompanionDetailsTest {
    /**
     * The runner stands for the phone: the activity stack, the activities the app starts, and the
     * answers given for other apps.
     */
    private final AppRunner phone = new AppRunner();

    @Before
    public void setUp() {
        AppRunner.startBackend(0);
        // as granted earlier on this phone: the screen asks for them when it opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void visitorSeesTheEventAndOpensItsPhotos() throws JSONException {
        // Each signIn starts the app anew through the splash and returns the account's uid.
        String a = phone.signIn("13980000001");
        // Two photo paths, so the photo list has a row at position 1.
        int id = publish(a, "/upload/a.jpg,/upload/b.jpg");
        phone.signIn("13980000002");
        CompanionDetailsActivity screen = open(a, id);
        // Waits for both the loaded theme and the second photo row, since rows appear only after
        // layout.
        assertTrue(phone.runUntil(() -> "主题：跑步|晨跑".equals(text(screen, R.id.tv_theme)) && row(screen, R.id.rv_pics, 1) != null));
        assertEquals("13980000001", text(screen, R.id.tv_nick));
        assertEquals("时间：2026-12-20", text(screen, R.id.tv_time));
        assertEquals("地址：北京市朝阳公园", text(screen, R.id.tv_address));
        assertEquals("分摊方式：AA", text(screen, R.id.tv_sharetype));
        assertEquals("性别要求：女", text(screen, R.id.tv_sexrequire));
        assertEquals("一起晨跑", text(screen, R.id.tv_comment));
        assertEquals("我要报名", text(screen, R.id.tv_nowsign));
        assertEquals("联系Ta", text(screen, R.id.tv_contraceta));
        // A visitor who has not signed up does not see the after-word input.
        assertEquals(View.GONE, screen.findViewById(R.id.et_moment).getVisibility());
        row(screen, R.id.rv_pics, 1).findViewById(R.id.iv_img).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof ImageGalleryActivity));
        // The gallery gets every photo of the event plus the position that was tapped.
        ArrayList<MomentPicture> pictures = phone.current().getIntent().getParcelableArrayListExtra("picture");
        assertEquals("/upload/b.jpg", pictures.get(1).getPicture());
        assertEquals(1, phone.current().getIntent().getIntExtra("position", 0));
    }

    @Test
    public void detailsClosedBeforeTheirAnswerComesTakeTheAnswerQuietly() throws JSONException {
        String a = phone.signIn("13980000131");
        int id = publish(a, "");
        phone.signIn("13980000132");
        AppRunner.whileTheBackendIsSlow(() -> {
            open(a, id);
            phone.closeAll();
        });
        phone.run(Duration.ofSeconds(1));
    }

    @Test
    public void visitorSignsUpAfterTheWarningAndOpensTheSignUpsProfile() throws JSONException {
        String a = phone.signIn("13980000011");
        int id = publish(a, "");
        String b = phone.signIn("13980000012");
        CompanionDetailsActivity screen = loaded(open(a, id));
        screen.findViewById(R.id.tv_nowsign).performClick();
        // The publisher has not verified an ID, so a warning dialog comes before the sign-up.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("该发布者尚未身份证实名验证，请谨慎报名结伴", text(warning.findViewById(R.id.logindialog_mess)));
        warning.findViewById(R.id.btn_ok).performClick();
        // Signing up adds the visitor to the sign-up count and list.
        assertTrue(phone.runUntil(() -> "已报名(1人)".equals(text(screen, R.id.tv_signnum)) && row(screen, R.id.rv_sign, 0) != null));
        // Once signed up, the visitor can see the after-word input.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.et_moment).getVisibility());
        row(screen, R.id.rv_sign, 0).findViewById(R.id.civ_avatar).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof OtherUserDataActivity));
        // The profile screen gets the uid inside a bundle, under taUid.
        assertEquals(b, phone.current().getIntent().getBundleExtra("bundle").getString("taUid"));
    }

    @Test
    public void visitorFollowsThePublisherOnce() throws JSONException {
        String a = phone.signIn("13980000021");
        int id = publish(a, "");
        phone.signIn("13980000022");
        CompanionDetailsActivity screen = loaded(open(a, id));
        assertEquals("关注", text(screen, R.id.tv_focus));
        screen.findViewById(R.id.tv_focus).performClick();
        assertTrue(phone.runUntil(() -> "已关注".equals(text(screen, R.id.tv_focus))));
        // After following, the label changes and its colour turns orange_light.
        assertEquals(screen.getResources().getColor(R.color.orange_light), ((TextView) screen.findViewById(R.id.tv_focus)).getCurrentTextColor());
        // A second screen, opened anew, reads the follow state from the backend.
        CompanionDetailsActivity again = loaded(open(a, id));
        assertEquals("已关注", text(again, R.id.tv_focus));
        again.findViewById(R.id.tv_focus).performClick();
        // Tapping an already followed publisher must lead to no toast; half a second lets any
        // reply arrive.
        phone.run(Duration.ofMillis(500));
        // A null latest toast means no toast was shown in this test at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void visitorContactsThePublisherAndOpensTheirProfile() throws JSONException {
        String a = phone.signIn("13980000031");
        int id = publish(a, "");
        phone.signIn("13980000032");
        CompanionDetailsActivity screen = loaded(open(a, id));
        screen.findViewById(R.id.tv_contraceta).performClick();
        // Contacting the publisher opens the chat with the publisher's uid and display name.
        assertTrue(phone.runUntil(() -> phone.current() instanceof ChatActivity));
        assertEquals(a, phone.current().getIntent().getStringExtra("identify"));
        assertEquals("13980000031", phone.current().getIntent().getStringExtra("displayName"));
        // Finishing the chat lets the runner destroy it and resume the details screen below.
        phone.current().finish();
        assertTrue(phone.runUntil(() -> phone.current() == screen));
        screen.findViewById(R.id.tv_nick).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof OtherUserDataActivity));
        assertEquals(a, phone.current().getIntent().getBundleExtra("bundle").getString("taUid"));
        Activity profile = phone.current();
        // The profile loads the publisher's nick, which account registration set to the phone
        // number.
        assertTrue(phone.runUntil(() -> "13980000031".equals(text(profile, R.id.tv_nick))));
    }

    @Test
    public void ownerEndsTheEvent() throws JSONException {
        String a = phone.signIn("13980000041");
        CompanionDetailsActivity screen = loaded(open(a, publish(a, "")));
        // The publisher sees no follow button, and the two buttons are labelled for choosing a
        // partner and ending the event.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_focus).getVisibility());
        assertEquals("选择伙伴", text(screen, R.id.tv_contraceta));
        assertEquals("结束活动", text(screen, R.id.tv_nowsign));
        screen.findViewById(R.id.tv_nowsign).performClick();
        // Ending the event disables the button as well as relabelling it.
        assertTrue(phone.runUntil(() -> "已结束".equals(text(screen, R.id.tv_nowsign))));
        assertFalse(screen.findViewById(R.id.tv_nowsign).isEnabled());
    }

    @Test
    public void ownerChoosesAPartnerAmongTheSignUps() throws JSONException {
        String a = phone.signIn("13980000051");
        int id = publish(a, "");
        // Two sign-ups are put on the backend before the screen opens, so the popup has rows 0 and
        // 1.
        String b = signUp(a, id, "13980000052");
        signUp(a, id, "13980000053");
        CompanionDetailsActivity screen = loaded(open(a, id));
        screen.findViewById(R.id.tv_contraceta).performClick();
        // For the owner this button opens a popup listing the sign-ups.
        assertTrue(phone.runUntil(() -> popup() != null && popup().isShowing()));
        View popup = popup().getContentView();
        assertTrue(phone.runUntil(() -> row(popup, R.id.rv_signpop, 1) != null));
        row(popup, R.id.rv_signpop, 0).performClick();
        // The chosen row shows its avatar with a border width of 2.
        assertTrue(phone.runUntil(() -> row(popup, R.id.rv_signpop, 0) != null
                && ((CircleImageView) row(popup, R.id.rv_signpop, 0).findViewById(R.id.civ_avatar)).getBorderWidth() == 2));
        popup.findViewById(R.id.popup_tv_contraceta).performClick();
        // Confirming closes the popup, and the backend records b as the only partner.
        assertFalse(popup().isShowing());
        // partners gives a list's toString of the chosen uids, for example "[" + b + "]" for one
        // and "[]" for none.
        assertTrue(phone.runUntil(() -> partners(id).equals("[" + b + "]")));
    }

    @Test
    public void partnerSelectionNeedsSignUpsAndAChoiceAndResets() throws JSONException {
        String a = phone.signIn("13980000061");
        int id = publish(a, "");
        CompanionDetailsActivity screen = loaded(open(a, id));
        screen.findViewById(R.id.tv_contraceta).performClick();
        // With no sign-ups a toast shows instead of the popup.
        assertTrue(phone.runUntil(() -> "暂时没有人报名！".equals(ShadowToast.getTextOfLatestToast())));
        signUp(a, id, "13980000062");
        screen.findViewById(R.id.tv_contraceta).performClick();
        assertTrue(phone.runUntil(() -> popup() != null && popup().isShowing()));
        View popup = popup().getContentView();
        assertTrue(phone.runUntil(() -> row(popup, R.id.rv_signpop, 0) != null));
        row(popup, R.id.rv_signpop, 0).performClick();
        // Reset clears the choice, so confirming is refused with a toast and the popup stays open.
        popup.findViewById(R.id.tv_reset).performClick();
        popup.findViewById(R.id.popup_tv_contraceta).performClick();
        assertEquals("暂未选择,请选择", ShadowToast.getTextOfLatestToast());
        assertTrue(popup().isShowing());
        assertEquals("[]", partners(id));
    }

    @Test
    public void visitorLeavesAMessageThenDeletesIt() throws JSONException {
        String a = phone.signIn("13980000071");
        int id = publish(a, "");
        phone.signIn("13980000072");
        CompanionDetailsActivity screen = loaded(open(a, id));
        screen.findViewById(R.id.ll_leavemess).performClick();
        // Tapping leave-message shows the input bar.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_comment).getVisibility());
        screen.findViewById(R.id.tv_comment_commit).performClick();
        // An empty message is refused before anything is sent.
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());
        comment(screen, "几点集合？");
        screen.findViewById(R.id.tv_comment_commit).performClick();
        assertTrue(phone.runUntil(() -> "全部留言(1)".equals(text(screen, R.id.tv_leavemess)) && row(screen, R.id.rv_leavemess, 0) != null));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_comment).getVisibility());
        View message = row(screen, R.id.rv_leavemess, 0);
        assertEquals("几点集合？", text(((ViewGroup) message.findViewById(R.id.expand_text_view)).getChildAt(0)));
        // The visitor does not see a reply button on their own message.
        assertEquals(View.INVISIBLE, message.findViewById(R.id.tv_reply).getVisibility());
        message.findViewById(R.id.tv_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(phone.runUntil(() -> "全部留言(0)".equals(text(screen, R.id.tv_leavemess))));
    }

    @Test
    public void ownerRepliesUnderTheMessageOnce() throws JSONException {
        String a = phone.signIn("13980000081");
        int id = publish(a, "");
        // The message is put on the backend from an account that never signs in on the phone.
        AppRunner.post("user/insertLiuYan.do", "{\"uid\":\"" + AppRunner.account("13980000082") + "\",\"idStr\":" + id
                + ",\"type_fenlei\":\"跑步\",\"rmk\":\"几点集合？\",\"type\":1}");
        CompanionDetailsActivity screen = loaded(open(a, id));
        assertTrue(phone.runUntil(() -> row(screen, R.id.rv_leavemess, 0) != null));
        View reply = row(screen, R.id.rv_leavemess, 0).findViewById(R.id.tv_reply);
        // For the owner the row's leave-message area is hidden and the reply button is shown.
        assertEquals(View.INVISIBLE, row(screen, R.id.rv_leavemess, 0).findViewById(R.id.ll_leavemess).getVisibility());
        assertEquals(View.VISIBLE, reply.getVisibility());
        reply.performClick();
        comment(screen, "七点");
        screen.findViewById(R.id.tv_comment_commit).performClick();
        // The reply shows as author:text under the message, and the count stays at 1, so replies
        // are not counted as messages.
        assertTrue(phone.runUntil(() -> row(screen, R.id.rv_leavemess, 0) != null
                && "13980000082:七点".equals(text(row(screen, R.id.rv_leavemess, 0).findViewById(R.id.tv_author)))));
        assertEquals("全部留言(1)", text(screen, R.id.tv_leavemess));
        // After one reply the reply button is hidden, so a message takes only one reply.
        assertEquals(View.INVISIBLE, row(screen, R.id.rv_leavemess, 0).findViewById(R.id.tv_reply).getVisibility());
    }

    @Test
    public void ownerPostsAnAfterWordWithAPhotoOpensItAndDeletesIt() throws JSONException, IOException {
        String a = phone.signIn("13980000091");
        CompanionDetailsActivity screen = loaded(open(a, publish(a, "")));
        // An empty after word is refused.
        screen.findViewById(R.id.tv_afterword).performClick();
        assertEquals("请输入要发布的内容", ShadowToast.getTextOfLatestToast());
        String photo = devicePhoto();
        // The photo picker is answered with devicePhoto instead of being opened.
        phone.answer(i -> PhotoPickerActivity.class.getName().equals(i.getComponent().getClassName()), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(photo))));
        // The album starts with one row; tapping its image adds the picked photo as a second row.
        assertTrue(phone.runUntil(() -> row(screen, R.id.rv_album, 0) != null));
        row(screen, R.id.rv_album, 0).findViewById(R.id.iv_img).performClick();
        assertTrue(phone.runUntil(() -> row(screen, R.id.rv_album, 1) != null));
        ((EditText) screen.findViewById(R.id.et_moment)).setText("跑完了");
        screen.findViewById(R.id.tv_afterword).performClick();
        // Posting uploads the photo, lists the after word with its image, sets the count to 1 and
        // clears the input.
        assertTrue(phone.runUntil(() -> "全部后记(1)".equals(text(screen, R.id.tv_afterwordnum)) && row(screen, R.id.rv_afterword, 0) != null
                && row(row(screen, R.id.rv_afterword, 0), R.id.rv_image, 0) != null));
        assertEquals("", text(screen, R.id.et_moment));
        View afterWord = row(screen, R.id.rv_afterword, 0);
        assertEquals("跑完了", text(afterWord.findViewById(R.id.tv_content)));
        row(afterWord, R.id.rv_image, 0).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof ImageGalleryActivity));
        ArrayList<MomentPicture> pictures = phone.current().getIntent().getParcelableArrayListExtra("picture");
        // The picture path is the uploaded server path, not the device file.
        assertTrue(pictures.get(0).getPicture().startsWith("/upload/"));
        phone.current().finish();
        // Back on the screen, the test waits for the after-word row again before deleting it.
        assertTrue(phone.runUntil(() -> phone.current() == screen && row(screen, R.id.rv_afterword, 0) != null));
        row(screen, R.id.rv_afterword, 0).findViewById(R.id.tv_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(phone.runUntil(() -> "全部后记(0)".equals(text(screen, R.id.tv_afterwordnum))));
    }

    @Test
    public void visitorReportsTheEventWithAListedReasonOrTheirOwn() throws JSONException {
        String a = phone.signIn("13980000101");
        int id = publish(a, "");
        phone.signIn("13980000102");
        CompanionDetailsActivity screen = loaded(open(a, id));
        screen.findViewById(R.id.ll_jubao).performClick();
        // Reporting opens a popup of reasons.
        View reasons = popup().getContentView();
        assertTrue(phone.runUntil(() -> row(reasons, R.id.rv_toushu, 1) != null));
        row(reasons, R.id.rv_toushu, 1).performClick();
        // A listed reason asks for confirmation; ok sends the report and closes the popup.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertFalse(popup().isShowing());
        assertTrue(phone.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        // Sending the report shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.ll_jubao).performClick();
        ((RecyclerView) reasons.findViewById(R.id.rv_toushu)).scrollToPosition(5);
        assertTrue(phone.runUntil(() -> row(reasons, R.id.rv_toushu, 5) != null));
        // Row 5 asks for the user's own reason in a dialog with an input.
        row(reasons, R.id.rv_toushu, 5).performClick();
        Dialog own = ShadowDialog.getLatestDialog();
        own.findViewById(R.id.btn_ok).performClick();
        // An empty reason is refused with a toast.
        assertEquals("请输入您的举报原因,不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) own.findViewById(R.id.et_yaoqingcode)).setText("虚假活动");
        own.findViewById(R.id.btn_ok).performClick();
        // A filled reason leads to a confirmation dialog, and its ok sends the report.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(phone.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        // The latest toast is still the empty-reason one, so sending added no toast.
        assertEquals("no error toast since the empty reason", "请输入您的举报原因,不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAnswersWithItsResult() throws JSONException {
        String a = phone.signIn("13980000111");
        CompanionDetailsActivity screen = loaded(open(a, publish(a, "")));
        screen.findViewById(R.id.ll_share).performClick();
        // Sharing shows its result as a toast.
        assertTrue(phone.runUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void myEventDetailsLoadsAndGoesBack() throws JSONException {
        String a = phone.signIn("13980000121");
        Bundle bundle = new Bundle();
        bundle.putInt("idstr", publish(a, ""));
        bundle.putString("type", "跑步");
        // This screen reads the id and type from a bundle under "bundle" rather than from plain
        // extras.
        MyCompanionDetailsActivity screen = phone.launch(MyCompanionDetailsActivity.class, new Intent().putExtra("bundle", bundle));
        // Waits for the loading dialog to close, then runs 300 ms more to check that it stays
        // closed and no toast appears.
        assertTrue(phone.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        phone.run(Duration.ofMillis(300));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.layout_header_left).performClick();
        // The back button finishes the screen.
        assertTrue(phone.runUntil(screen::isFinishing));
    }

    /** Publishes a sport event through the publish endpoint, with the keys the sport form sends. */
    private static int publish(String uid, String photos) throws JSONException {
        // Sends the keys the sport form sends; photos is a comma-separated list of paths, empty
        // for none, and the reply's data holds the new event's idStr.
        String reply = AppRunner.post("user/insertThemeSports.do", "{\"idStr\":\"\",\"uid\":\"" + uid + "\",\"type\":\"跑步\","
                + "\"subType\":\"晨跑\",\"longitude\":116.4,\"dimension\":39.9,\"real_address\":\"北京市\",\"address\":\"朝阳公园\","
                + "\"time\":\"2026-12-20\",\"peopol_count\":\"3\",\"budget\":\"50\",\"share_type\":\"AA\",\"rmk\":\"一起晨跑\","
                + "\"photo_list\":\"" + photos + "\",\"education\":\"不限\",\"age\":\"不限\",\"constellation\":\"不限\","
                + "\"income_price\":\"不限\",\"sex\":\"女\",\"height\":\"不限\",\"weight\":\"不限\",\"jiguan\":\"不限\",\"status\":1}");
        return new JSONObject(reply).getJSONObject("data").getInt("idStr");
    }

    private static String signUp(String owner, int id, String phoneNumber) throws JSONException {
        String uid = AppRunner.account(phoneNumber);
        // Signs the given account up for the event, with the owner's uid as suid.
        AppRunner.post("user/insertCampaignSign.do", "{\"suid\":\"" + owner + "\",\"idStr\":" + id + ",\"type\":\"跑步\",\"uid\":\"" + uid + "\",\"status\":1}");
        return uid;
    }

    /** The uids the backend holds as chosen partners of the event. */
    private static String partners(int id) {
        ArrayList<String> chosen = new ArrayList<>();
        try {
            org.json.JSONArray people = new JSONObject(AppRunner.post("user/selectCampaignFriend.do", "{\"idStr\":" + id + ",\"type\":\"跑步\"}")).getJSONArray("data");
            for (int i = 0; i < people.length(); i++) {
                // Only entries flagged as selected count as partners.
                if (people.getJSONObject(i).getBoolean("selected")) {
                    chosen.add(people.getJSONObject(i).getString("uid"));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return chosen.toString();
    }

    private CompanionDetailsActivity open(String taUid, int id) {
        // The same extras a list puts in when it opens the screen.
        return phone.launch(CompanionDetailsActivity.class, new Intent().putExtra("ta_uid", taUid).putExtra("idStr", id).putExtra("type", "跑步"));
    }

    private CompanionDetailsActivity loaded(CompanionDetailsActivity screen) {
        // The screen counts as loaded once the theme text shows and the latest dialog, the loading
        // one, has closed.
        assertTrue(phone.runUntil(() -> "主题：跑步|晨跑".equals(text(screen, R.id.tv_theme)) && !ShadowDialog.getLatestDialog().isShowing()));
        return screen;
    }

    /** Types into the input bar, which has the focus as when the user taps into it. */
    private static void comment(Activity screen, String text) {
        EditText input = screen.findViewById(R.id.et_comment);
        // Marks the input as the activity's focused view, as a tap into it would.
        shadowOf(screen).setCurrentFocus(input);
        input.setText(text);
    }

    private static PopupWindow popup() {
        // The latest popup the app has shown, or null before any.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The row at the position of the list with the id inside the view, once it is laid out. */
    private static View row(Object in, int listId, int position) {
        // Takes an activity or a view, so rows can also be found inside a popup's content or
        // inside another list's row.
        RecyclerView list = in instanceof Activity ? ((Activity) in).findViewById(listId) : ((View) in).findViewById(listId);
        // Null while the row is not laid out; callers wait for it with runUntil.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A photo in the device's pictures, as the picker returns it. */
    private static String devicePhoto() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "run.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40 by 30 JPEG, so the picked path is a decodable image file that can be
            // uploaded.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
