/*
 * Drives the IM conversation list, the chat screen and the service list under Robolectric, each
 * test signing in its own phone-number account through AppRunner. Messages are sent by typing into
 * the chat input and clicking send. Each test then polls with runUntil until the RecyclerView rows
 * show the expected names, texts or badges. The helpers read laid-out child views rather than
 * adapter data, so assertions see only what is on screen. One test also calls the TIM SDK directly
 * to send a group message and to inspect its conversation list.
 */
package com.belvavex.smallpartner.im;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belvavex.smallpartner.AppRunner;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.tencenttim.activity.ChatActivity;
import com.belvavex.smallpartner.tencenttim.activity.ContactActivity;
import com.belvavex.smallpartner.ui.activity.ServiceListActivity;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The IM conversation list, the chat and the service list, logged in as the app logs in. */
@RunWith(RobolectricTestRunner.class)
public class ContactChatTest {
    /**
     * The fixed row that every expectation here places last, below all conversations.
     */
    private static final String FRIENDS = "新朋友";
    /**
     * Launches activities, signs in and pumps the app until a condition holds. JUnit makes a new
     * test instance per method, so each test gets a fresh runner.
     */
    private final AppRunner phone = new AppRunner();
    /**
     * Latest totalUnreadNum seen on the ACTION_ORDER_RESULT broadcast. The value -1 means no
     * broadcast has arrived yet, which is also the default passed to getLongExtra.
     */
    private long lastUnread = -1;

    @Before
    public void setUp() {
        // Runs before each test, and each test registers a different phone number, so no test
        // expects another's conversations.
        AppRunner.startBackend(0);
    }

    @Test
    public void chatShowsSentMessagesAndListsConversationFirst() {
        // Registers the number before signing in. The unread test uses its return value as the
        // account's chat identifier.
        AppRunner.account("13905000001");
        login("13905000001");
        ContactActivity contact = phone.launch(ContactActivity.class);
        ChatActivity chat = openChat(contact, "peer-c1", "小李");
        assertEquals("小李", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        send(chat, "你好");
        send(chat, "明天见");
        // Own messages appear as right-hand bubbles in send order.
        assertTrue(phone.runUntil(() -> texts(chat, R.id.rv_message, R.id.tv_right).equals(Arrays.asList("你好", "明天见"))));
        chat.findViewById(R.id.iv_back).performClick();
        // Back must return to the same ContactActivity instance. The row is named by the peer id,
        // not by the display name passed to openChat.
        assertTrue(phone.runUntil(() -> phone.current() == contact && names(contact).equals(Arrays.asList("peer-c1", FRIENDS))));
        // The top row's preview is the last message sent.
        assertEquals("明天见", texts(contact, R.id.rv_contact, R.id.tv_message).get(0));
    }

    @Test
    public void peerGetsUnreadConversationThatReadingClears() {
        String a = AppRunner.account("13905000002");
        String b = AppRunner.account("13905000003");
        login("13905000002");
        // No display name is passed, and the chat is addressed by the second account's identifier.
        ChatActivity chat = openChat(phone.current(), b, null);
        send(chat, "一起去爬山吗");
        send(chat, "周六早上");
        // Switching accounts, so the two messages above now arrive as unread for this user.
        login("13905000003");
        // Registered before the list is launched, so the first unread total is captured.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                lastUnread = intent.getLongExtra("totalUnreadNum", -1);
            }
        }, new IntentFilter("ACTION_ORDER_RESULT"));
        ContactActivity contact = phone.launch(ContactActivity.class);
        // Waits for the sender's row and a broadcast total of 2, one per message.
        assertTrue(phone.runUntil(() -> names(contact).equals(Arrays.asList(a, FRIENDS)) && lastUnread == 2));
        assertEquals("2", texts(contact, R.id.rv_contact, R.id.tv_unread).get(0));
        row(contact, 0).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof ChatActivity));
        Activity peerChat = phone.current();
        // Received messages appear as left-hand bubbles.
        assertTrue(phone.runUntil(() -> texts(peerChat, R.id.rv_message, R.id.tv_left).equals(Arrays.asList("一起去爬山吗", "周六早上"))));
        peerChat.finish();
        // Leaving the chat is expected to mark it read: the total drops to 0 and the badge is
        // hidden.
        assertTrue(phone.runUntil(() -> lastUnread == 0 && row(contact, 0).findViewById(R.id.tv_unread).getVisibility() != View.VISIBLE));
    }

    @Test
    public void serviceRowOpensServiceChat() {
        AppRunner.account("13905000004");
        login("13905000004");
        ContactActivity contact = phone.launch(ContactActivity.class);
        // The service entry is a separate view, not a row of rv_contact.
        contact.findViewById(R.id.rl_service).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof ServiceListActivity));
        ListView list = phone.current().findViewById(R.id.lv_service);
        // Clicks the first service item by position, passing a null view and id 0.
        list.performItemClick(null, 0, 0);
        assertTrue(phone.runUntil(() -> phone.current() instanceof ChatActivity));
        assertEquals("在线客服", ((TextView) phone.current().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void listIsNewestFirstWithoutAdminAndMovesAConversationOnNewMessage() throws InterruptedException {
        AppRunner.account("13905000005");
        login("13905000005");
        Activity home = phone.current();
        send(openChat(home, "peer-o1", null), "1");
        // Gives peer-o2's message a later timestamp than peer-o1's, so the newest-first order
        // below is determined.
        Thread.sleep(1000); // message times are in seconds
        send(openChat(home, "peer-o2", null), "2");
        // The admin conversation is expected to be left out of the list.
        send(openChat(home, "admin", null), "3");
        ContactActivity contact = phone.launch(ContactActivity.class);
        assertTrue(phone.runUntil(() -> names(contact).equals(Arrays.asList("peer-o2", "peer-o1", FRIENDS))));
        // Row 1 is peer-o1 here.
        row(contact, 1).performClick();
        assertTrue(phone.runUntil(() -> phone.current() instanceof ChatActivity));
        // Makes the new message strictly newer than peer-o2's.
        Thread.sleep(1000);
        send((ChatActivity) phone.current(), "again");
        // The list still underneath the chat reorders, moving peer-o1 to the top.
        assertTrue(phone.runUntil(() -> names(contact).equals(Arrays.asList("peer-o1", "peer-o2", FRIENDS))));
    }

    @Test
    public void deleteAsksFirstAndRemovesTheConversation() {
        AppRunner.account("13905000006");
        login("13905000006");
        send(openChat(phone.current(), "peer-d1", null), "hi");
        ContactActivity contact = phone.launch(ContactActivity.class);
        assertTrue(phone.runUntil(() -> names(contact).equals(Arrays.asList("peer-d1", FRIENDS))));
        // Cancelling the confirmation must leave the row in place.
        confirmDelete(contact, DialogAction.NEGATIVE);
        assertTrue(phone.runUntil(() -> names(contact).equals(Arrays.asList("peer-d1", FRIENDS))));
        confirmDelete(contact, DialogAction.POSITIVE);
        assertTrue(phone.runUntil(() -> names(contact).equals(Arrays.asList(FRIENDS))));
        // A fresh launch shows the deletion reaches beyond the on-screen list.
        ContactActivity reopened = phone.launch(ContactActivity.class);
        assertTrue(phone.runUntil(() -> names(reopened).equals(Arrays.asList(FRIENDS))));

        TIMTextElem text = new TIMTextElem();
        text.setText("hi all");
        TIMMessage message = new TIMMessage();
        message.addElement(text);
        // Sends to a group through the SDK without opening a chat. The callbacks do nothing, and
        // the list poll below serves as the wait.
        TIMManager.getInstance().getConversation(TIMConversationType.Group, "group-d1").sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMMessage sent) {
            }
        });
        ContactActivity withGroup = phone.launch(ContactActivity.class);
        assertTrue(phone.runUntil(() -> names(withGroup).equals(Arrays.asList("group-d1", FRIENDS))));
        confirmDelete(withGroup, DialogAction.POSITIVE);
        assertTrue(phone.runUntil(() -> names(withGroup).equals(Arrays.asList(FRIENDS))));
        // Deleting from the list must also empty the SDK's own conversation list.
        assertTrue(TIMManager.getInstance().getConversationList().isEmpty());
    }

    /** Long-presses the first row, picks the one menu item, and answers the confirm dialog. */
    private void confirmDelete(ContactActivity contact, DialogAction answer) {
        // While any conversation exists, row 0 is the newest one, never the FRIENDS row.
        row(contact, 0).performLongClick();
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The menu's rows are laid out asynchronously, so this waits until its single item exists
        // as a child.
        assertTrue(phone.runUntil(() -> menu.getRecyclerView().getChildCount() == 1));
        menu.getRecyclerView().getChildAt(0).performClick();
        // Picking the item opens a second dialog. Waiting for the latest dialog to change keeps
        // the answer from going to the menu.
        assertTrue(phone.runUntil(() -> ShadowDialog.getLatestDialog() != menu));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(answer).performClick();
    }

    /**
     * Signing in again switches the account that later screens act for.
     */
    private void login(String phoneNumber) {
        phone.signIn(phoneNumber);
    }

    /**
     * Comparing against the activity that was current before the call stops an already open
     * ChatActivity from being mistaken for the new one.
     */
    private ChatActivity openChat(Activity from, String identify, String name) {
        Activity before = phone.current();
        ChatActivity.navToChat(from, identify, name);
        assertTrue(phone.runUntil(() -> phone.current() != before && phone.current() instanceof ChatActivity));
        return (ChatActivity) phone.current();
    }

    /**
     * An emptied input counts as a completed send. If the input is never cleared, the assertion
     * fails.
     */
    private void send(ChatActivity chat, String text) {
        EditText input = chat.findViewById(R.id.et_message);
        input.setText(text);
        chat.findViewById(R.id.btn_send).performClick();
        assertTrue(phone.runUntil(() -> input.getText().length() == 0));
    }

    /**
     * getChildAt indexes laid-out children, so position counts from the first row on screen.
     */
    private static View row(Activity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.rv_contact)).getChildAt(position);
    }

    /**
     * The row names, top to bottom.
     */
    private static List<String> names(Activity contact) {
        return texts(contact, R.id.rv_contact, R.id.tv_name);
    }

    /** The texts of one view in each row on screen, top to bottom (hidden ones skipped). */
    private static List<String> texts(Activity activity, int listId, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(viewId);
            // Hidden views are skipped, so a cleared unread badge drops out of the list instead of
            // adding its old text.
            if (view.getVisibility() == View.VISIBLE) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }
}
