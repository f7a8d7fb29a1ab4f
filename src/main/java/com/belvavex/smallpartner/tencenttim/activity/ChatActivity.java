/*
 * Shows one C2C conversation and sends text in it. navToChat puts the peer's identify and display
 * name into the Intent; onCreate reads them, opens the conversation through TIMManager, marks it
 * read, loads up to MESSAGE_COUNT recent messages turned oldest-first, and binds them to an
 * adapter that puts my messages right and the other user's left. sendText sends one text element
 * and, only on success, appends the sent message to messageList, the same list the adapter shows,
 * then scrolls to it.
 */
package com.belvavex.smallpartner.tencenttim.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.tencenttim.model.Message;
import com.belvavex.smallpartner.tencenttim.model.MessageFactory;
import com.belvavex.smallpartner.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面: the messages of a one-to-one conversation, and sending text.
 */
public class ChatActivity extends AppCompatActivity {
  /**
   * Cap on how many recent messages are loaded when the screen opens; nothing older is fetched
   * here.
   */
  private static final int MESSAGE_COUNT = 100;

  private TIMConversation conversation;
  private List<Message> messageList = new ArrayList<>();
  private BaseQuickAdapter<Message, BaseViewHolder> adapter;
  private RecyclerView rv_message;
  private EditText et_message;

  /**
   * Opens the chat with the user identify; the title is displayName, or identify when it is empty.
   */
  public static void navToChat(Context context, String identify, String displayName) {
    Intent intent = new Intent(context, ChatActivity.class);
    intent.putExtra("identify", identify);
    intent.putExtra("displayName", displayName);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chat);
    String identify = getIntent().getStringExtra("identify");
    String displayName = getIntent().getStringExtra("displayName");
    ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(displayName) ? identify : displayName);
    findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // conversation must be set here before the send button can work, since sendText uses it
    // without a check.
    conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, identify);
    conversation.setReadMessage();
    // The newest messages come newest first; the list shows them oldest first.
    List<TIMMessage> last = conversation.getLastMsgs(MESSAGE_COUNT);
    // Walks backwards to reverse the order: for three messages returned as [c, b, a], i runs 2, 1,
    // 0 and the list becomes a, b, c.
    for (int i = last.size() - 1; i >= 0; i--) {
      messageList.add(MessageFactory.getMessage(last.get(i)));
    }
    rv_message = findViewById(R.id.rv_message);
    rv_message.setLayoutManager(new LinearLayoutManager(this));
    adapter = new BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_chat, messageList) {
      @Override
      protected void convert(BaseViewHolder helper, Message item) {
        // My messages on the right, the other user's on the left.
        boolean self = item.getMessage().isSelf();
        helper.setText(self ? R.id.tv_right : R.id.tv_left, item.getSummary());
        helper.setVisible(R.id.tv_right, self);
        helper.setVisible(R.id.tv_left, !self);
      }
    };
    rv_message.setAdapter(adapter);
    // Opens at the newest message, which is last after the reversal above.
    rv_message.scrollToPosition(messageList.size() - 1);

    et_message = findViewById(R.id.et_message);
    findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        sendText();
      }
    });
  }

  private void sendText() {
    String text = et_message.getText().toString();
    // Only emptiness is checked, so text made only of spaces is still sent.
    if (TextUtils.isEmpty(text)) {
      return;
    }
    TIMTextElem elem = new TIMTextElem();
    elem.setText(text);
    TIMMessage message = new TIMMessage();
    message.addElement(elem);
    conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
      @Override
      public void onError(int code, String desc) {
        // Both the list and the input are left as they were, so the user can press send again.
        ToastUtil.showShortToast("发送失败");
      }

      @Override
      public void onSuccess(TIMMessage msg) {
        // The input is cleared only on success, so a failed send keeps the typed text.
        et_message.setText("");
        // The adapter holds this same list, so adding here and notifying the last index is enough
        // to show the message.
        messageList.add(MessageFactory.getMessage(msg));
        adapter.notifyItemInserted(messageList.size() - 1);
        rv_message.scrollToPosition(messageList.size() - 1);
      }
    });
  }
}
