/*
 * Shows the user's chat conversations in a RecyclerView, with the newest last message first.
 * onCreate wires the adapter to the shared conversationList, then asks ConversationPresenter for
 * conversations. The presenter answers through initView, updateMessage, removeConversation and
 * refresh. FriendshipManagerPresenter reports friend-system items through
 * onGetFriendshipLastMessage, which keeps a single FriendshipConversation entry in the same list.
 * refresh sorts, redraws and broadcasts the total unread count inside the app. Deletion goes
 * through confirmation dialogs opened by a long press or the context menu. A forced-offline
 * listener, set on each resume, clears the user and offers a re-login.
 */
package com.belvavex.smallpartner.tencenttim.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMFriendFutureItem;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMGroupCacheInfo;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMUserProfile;
import com.tencent.TIMUserStatusListener;
import com.tencent.TIMValueCallBack;
import com.tencent.qcloud.presentation.presenter.ConversationPresenter;
import com.tencent.qcloud.presentation.presenter.FriendshipManagerPresenter;
import com.tencent.qcloud.presentation.viewfeatures.ConversationView;
import com.tencent.qcloud.presentation.viewfeatures.FriendshipMessageView;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.User;
import com.belvavex.smallpartner.tencenttim.adaper.ContactAdapter;
import com.belvavex.smallpartner.tencenttim.model.Conversation;
import com.belvavex.smallpartner.tencenttim.model.CustomMessage;
import com.belvavex.smallpartner.tencenttim.model.FriendshipConversation;
import com.belvavex.smallpartner.tencenttim.model.MessageFactory;
import com.belvavex.smallpartner.tencenttim.model.NormalConversation;
import com.belvavex.smallpartner.ui.activity.ServiceListActivity;
import com.belvavex.smallpartner.ui.view.ItemDecoration;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 会话列表界面。
 */
public class ContactActivity extends AppCompatActivity implements BaseQuickAdapter.OnItemClickListener, ConversationView,
        FriendshipMessageView,BaseQuickAdapter.OnItemLongClickListener {

  private ContactAdapter adapter;
  /**
   * The one list behind the adapter; every callback changes it in place, so the adapter only needs
   * to be notified and never needs a new list.
   */
  private List<Conversation> conversationList = new ArrayList<>();

  /**
   * Peer IDs of the conversations accepted by initView; it is rebuilt on each initView call.
   */
  private List<String> groupList;
  private ConversationPresenter conversationPresenter;
  /**
   * Created on the first friendship message and reused afterwards, so this path adds only one
   * friendship entry to the list.
   */
  private FriendshipConversation friendshipConversation;
  private FriendshipManagerPresenter friendshipManagerPresenter;
  private LocalBroadcastManager mBroadcastManager;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_contact);
    mBroadcastManager = LocalBroadcastManager.getInstance(this);
    addStatusBar();
    // Runs before the presenters are created, so the adapter is already attached to
    // conversationList when the first presenter callback adds to it.
    initComponent();
    conversationPresenter = new ConversationPresenter(this);
    friendshipManagerPresenter=new FriendshipManagerPresenter(this);
    // Starts the load; results arrive in initView, which then asks for the friendship message.
    conversationPresenter.getConversation();
  }
  /**
   * 设置状态栏颜色
   */
  public void addStatusBar() {
    // On 6.0 and later the bar is made non-translucent, coloured, drawn under by the layout and
    // given dark icons. On 5.x only the colour is set, because the light-status-bar flag does not
    // exist there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android6.0以后可以对状态栏文字颜色和图标进行修改
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//android5.0-5.1
      getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
    }
  }
  /**
   * 初始化界面
   */
  private void initComponent(){
    findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    findViewById(R.id.rl_service).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(ContactActivity.this, ServiceListActivity.class));
      }
    });

    RecyclerView rv_contact=findViewById(R.id.rv_contact);
    rv_contact.setNestedScrollingEnabled(false);
    rv_contact.setLayoutManager(new LinearLayoutManager(this));
    rv_contact.addItemDecoration(new ItemDecoration(this,getResources().getColor(R.color.gray),1,1));
    adapter=new ContactAdapter(conversationList);
    adapter.setOnItemClickListener(this);
      adapter.setOnItemLongClickListener(this);
    rv_contact.setAdapter(adapter);


  }
  @Override
  protected void onResume() {
    super.onResume();
    // Registered again on every resume, so this activity's handler is the one installed while it
    // is in front.
    setAccountListener();
  }
  public void setAccountListener(){
    TIMManager.getInstance().setUserStatusListener(new TIMUserStatusListener() {
      @Override
      public void onForceOffline() {
        LogUtil.e("腾讯云被踢下线");
        // The stored user is replaced with an empty User before the dialog appears, so the session
        // is cleared whichever button is chosen.
        MyApp.setUser(new User());
        // The dialog is not cancelable, so the user has to choose between logging in again and
        // going home.
        MaterialDialog build = new MaterialDialog.Builder(ContactActivity.this)
                .title("异地登录")
                .content("您的账号在其他设备登录，请重新登录")
                .cancelable(false)
                .positiveText("重新登录")
                .positiveColor(getResources().getColor(R.color.red_light))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                  @Override
                  public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    Intent intent = new Intent();
                    // Implicit intent resolved by a custom action plus the default category,
                    // carrying isReLogin set to true.
                    intent.setAction("android.intent.action.Login");
                    intent.putExtra("isReLogin",true);
                    intent.addCategory("android.intent.category.DEFAULT");
                    startActivity(intent);
                  }
                })
                .negativeText("取消")
                .negativeColor(getResources().getColor(R.color.gray_black))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                  @Override
                  public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.Home");
                    intent.addCategory("android.intent.category.DEFAULT");
                    startActivity(intent);
                  }
                })
                .build();
        // On older versions TYPE_TOAST lets the dialog be added as a toast-type window instead of
        // through the activity's own window.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
          build.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
        }
        build.show();
      }
      @Override
      public void onUserSigExpired() {
      }
    });
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The position indexes conversationList directly; this matches the adapter because both use
    // the same list.
    Conversation conversation = conversationList.get(position);
    ChatActivity.navToChat(this,conversation.getIdentify(),conversation.getName());
  }


  @Override
  public void initView(List<TIMConversation> conversationList) {
    // groupList starts fresh here, while conversationList is appended to rather than cleared.
    groupList=new ArrayList<>();
    for (TIMConversation item : conversationList) {
      // Only C2C and Group conversations reach the add below; every other type is skipped.
      switch (item.getType()) {
        case C2C:
        case Group:
          // Conversations whose peer is admin are kept out of the list.
          if (!item.getPeer().equals("admin") && !item.getType().equals(TIMConversationType.System)) {
            this.conversationList.add(new NormalConversation(item));
            groupList.add(item.getPeer());
          }
          break;
      }
    }

    // Called after the list is built; its callback, onGetFriendshipLastMessage, is what sorts the
    // list and notifies the adapter.
    friendshipManagerPresenter.getFriendshipLastMessage(); // 加载好友系统消息
  }

  /**
   * 会话刷新
   * @param message 最后一条消息
   */
  @Override
  public void updateMessage(TIMMessage message) {
    // A null message only asks for a redraw; the list itself is left unchanged.
    if(message==null){
      adapter.notifyDataSetChanged();
      return;
    }
    // System conversations and custom messages never change the list.
    if (message.getConversation().getType() == TIMConversationType.System
            || MessageFactory.getMessage(message) instanceof CustomMessage) {
      return;
    }
    // A probe used only for the equals check; when a match exists, the stored instance replaces it
    // so that instance's state is kept.
    NormalConversation conversation = new NormalConversation(message.getConversation());
    boolean isNewConversation=true;
    for (Iterator<Conversation> iterator = conversationList.iterator(); iterator.hasNext();) {
      Conversation c=iterator.next();
      if(conversation.equals(c)){
        conversation = (NormalConversation) c;
        // The match is taken out here and added back at the end, and the sort then moves it to its
        // time-ordered place.
        iterator.remove();
        isNewConversation=false;
        break;
      }
    }
    conversation.setLastMessage(MessageFactory.getMessage(message));
    conversationList.add(conversation);
    Collections.sort(conversationList,new ConversationComp());
    refresh();
    if(isNewConversation){ //新增的会话，需要查询一下昵称和头像
      String identify = conversation.getIdentify();

      List<String> user=Collections.singletonList(identify);
      // The lookup is asynchronous; updateConversation fills in the name and avatar when it
      // returns.
      TIMFriendshipManager.getInstance().getUsersProfile(user, new TIMValueCallBack<List<TIMUserProfile>>() {
        @Override
        public void onError(int code, String desc) {
          Log.e("", "getUsersProfile failed: " + code + " desc");
        }

        @Override
        public void onSuccess(List<TIMUserProfile> result) {
          Log.e("", "getUsersProfile succ");
          updateConversation(result);
        }
      });
    }
  }
  @Override
  public void updateFriendshipMessage() {
    // Fetches the latest friend-system item again, which ends in onGetFriendshipLastMessage.
    friendshipManagerPresenter.getFriendshipLastMessage();

  }
  /**
   * 在会话列表中将会话删除
   *
   * @param identify
   */
  @Override
  public void removeConversation(String identify) {
    // Stops at the first match, so this removes at most one entry; entries with a null identify
    // are skipped.
    for (Iterator<Conversation> iterator = conversationList.iterator(); iterator.hasNext();) {
      Conversation conversation = iterator.next();
      if (conversation.getIdentify()!=null&&conversation.getIdentify().equals(identify)) {
        iterator.remove();
        adapter.notifyDataSetChanged();
        break;
      }
    }
  }
  @Override
  public void updateGroupInfo(TIMGroupCacheInfo info) {
      for (Conversation conversation : conversationList) {
          // Only redraws when a listed conversation has this group's ID; the cached group info is
          // not copied into the conversation here.
          if(conversation.getIdentify()!=null&&conversation.getIdentify().equals(info.getGroupInfo().getGroupId())){
              adapter.notifyDataSetChanged();
              return;
          }
      }
  }

  /**
   * 更新会话昵称和头像
   */
  @Override
  public void updateConversation(List<TIMUserProfile> result) {
    // Each profile is checked against every conversation by identifier, and the adapter is
    // notified once, after all matches.
    for(TIMUserProfile profile:result){
      for (Conversation conversation : conversationList) {
        if(conversation.getIdentify().equals(profile.getIdentifier())){
          conversation.setName(profile.getNickName());
          conversation.setAvatar(profile.getFaceUrl());
        }
      }
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * 会话刷新，并广播未读总数
   */
  @Override
  public void refresh() {
    Collections.sort(conversationList,new ConversationComp());
    adapter.notifyDataSetChanged();
    Log.e("TAG",getTotalUnreadNum()+"");
    // Sent through LocalBroadcastManager, so only receivers inside this app get
    // ACTION_ORDER_RESULT with the long extra totalUnreadNum.
    Intent intent = new Intent(new Intent("ACTION_ORDER_RESULT"));
    intent.putExtra("totalUnreadNum",getTotalUnreadNum());
    mBroadcastManager.sendBroadcast(intent);
  }
  private long getTotalUnreadNum(){
    // The sum is kept in a long; for example, conversations with 2, 0 and 5 unread give 7.
    long num=0;
    for (Conversation conversation : conversationList) {
      num+=conversation.getUnreadNum();
    }
    return num;
  }
  /**
   * 新的好友系统消息
   *
   * @param message 最后一条消息
   * @param unreadCount 未读计数
   */
  @Override
  public void onGetFriendshipLastMessage(TIMFriendFutureItem message, long unreadCount) {
    // The first call creates and adds the entry; later calls only update its last message.
    if(friendshipConversation==null){
      friendshipConversation=new FriendshipConversation(message);
      conversationList.add(friendshipConversation);
    }else{
      friendshipConversation.setLastMessage(message);
    }
    // Set on both paths before refresh, so the broadcast total includes the friendship unread
    // count.
    friendshipConversation.setUnreadCount(unreadCount);
    Collections.sort(conversationList,new ConversationComp());
   refresh();
  }

  @Override
  public void onGetFriendshipMessage(List<TIMFriendFutureItem> message) {
    // Any batch of friendship messages just triggers a fresh fetch of the latest one.
    friendshipManagerPresenter.getFriendshipLastMessage();
  }

  /**
   * Sorts by last-message time, newest first. For times 100 and 250, compare(100, 250) returns
   * 150, which is positive, so the conversation at 250 sorts ahead.
   */
  private class ConversationComp implements Comparator<Conversation> {
    @Override
    public int compare(Conversation o1, Conversation o2) {
      return (int) (o2.getLastMessageTime()-o1.getLastMessageTime());
    }
  }

  /**
   * 添加删除会话菜单
   */
  @Override
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    AdapterView.AdapterContextMenuInfo info=(AdapterView.AdapterContextMenuInfo) menuInfo;
    Conversation conversation = conversationList.get(info.position);
    // Only NormalConversation entries get the delete item, so the friendship entry cannot be
    // deleted from this menu.
    if(conversation instanceof NormalConversation){
      menu.add(0, 1, 0, "删除会话");
    }
  }
  /**
   * 删除会话
   */
  @Override
  public boolean onContextItemSelected(MenuItem item) {
    AdapterView.AdapterContextMenuInfo info=(AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
      // The cast depends on the menu having been offered only for NormalConversation entries.
      final NormalConversation conversation= (NormalConversation) conversationList.get(info.position);
    final String identify = conversation.getIdentify();
    switch (item.getItemId()) {
      // Item ID 1 is the delete item added in onCreateContextMenu.
      case 1:
        new MaterialDialog.Builder(this)
                .title("删除会话")
                .content("会话删除后将会清除聊天记录，确定要删除会话吗？")
                .positiveText("删除")
                .positiveColor(Color.parseColor("#4DC764"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                  @Override
                  public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // The delete uses the conversation's own type; the list is only changed if the
                    // presenter reports success.
                    if (conversationPresenter.delConversation(conversation.getType(), identify)) {
                      // Removes every entry with this identify, not only the first.
                      for (Iterator<Conversation> iterator = conversationList.iterator(); iterator.hasNext(); ) {
                        Conversation next=iterator.next();
                        if(next.getIdentify().equals(identify)){
                          iterator.remove();
                        }
                      }
                      adapter.notifyDataSetChanged();
                    } else {
                      ToastUtil.showShortToast("删除会话失败");
                    }
                  }
                })
                .negativeText("取消")
                .negativeColor(Color.parseColor("#999999"))
                .show();
        break;
    }
    return super.onContextItemSelected(item);
  }

  @Override
  public boolean onItemLongClick(BaseQuickAdapter quickAdapter, View view, int position) {
      // Unlike the context menu, this accepts any entry type, including the friendship entry.
      final Conversation conversation = conversationList.get(position);
      final String identify = conversation.getIdentify();
      // A one-item list dialog leads to a second confirmation dialog, so deleting takes two more
      // taps after the long press.
      new MaterialDialog.Builder(this)
              .items("删除会话")
              .itemsCallback(new MaterialDialog.ListCallback() {
                  @Override
                  public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        new MaterialDialog.Builder(ContactActivity.this)
                      .title("删除会话")
                      .content("会话删除后将会清除聊天记录，确定要删除会话吗？")
                      .positiveText("删除")
                      .positiveColor(Color.parseColor("#FF4646"))
                      .onPositive(new MaterialDialog.SingleButtonCallback() {
                          @Override
                          public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                              // Same path as the context menu: the list changes only when the
                              // presenter returns true.
                              if (conversationPresenter.delConversation(conversation.getType(), identify)) {
                                  for (Iterator<Conversation> iterator = conversationList.iterator(); iterator.hasNext(); ) {
                                      Conversation next=iterator.next();
                                      if(next.getIdentify().equals(identify)){
                                          iterator.remove();
                                      }
                                  }
                                  adapter.notifyDataSetChanged();
                              } else {
                                  ToastUtil.showShortToast("删除会话失败");
                              }
                          }
                      })
                      .negativeText("取消")
                      .negativeColor(Color.parseColor("#999999"))
                      .show();
                  }
              })
              .show();
      // Returns true, so the event is marked as consumed.
      return true;
  }
}
