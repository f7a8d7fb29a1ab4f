package com.belvavex.smallpartner.tencenttim.model;

import com.tencent.TIMFriendFutureItem;

/**
 * The friendship system entry of the conversation list: the newest friend request and how many
 * are unread. It is with no one, so its identifier is empty.
 */
public class FriendshipConversation extends Conversation {
    private TIMFriendFutureItem lastMessage;
    private long unreadCount;

    public FriendshipConversation(TIMFriendFutureItem message) {
        lastMessage = message;
        // Empty rather than null, so getName and the other string uses never meet null.
        identify = "";
        name = "新朋友";
    }

    public void setLastMessage(TIMFriendFutureItem message) {
        lastMessage = message;
    }

    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public long getUnreadNum() {
        return unreadCount;
    }

    @Override
    public long getLastMessageTime() {
        // The friend request's add time, or 0 when there is none, as the base class requires.
        return lastMessage == null ? 0 : lastMessage.getAddTime();
    }

    @Override
    public String getLastMessageSummary() {
        // A request from u100 shows as "u100 请求添加你为好友".
        return lastMessage == null ? "暂无新朋友" : lastMessage.getIdentifier() + " 请求添加你为好友";
    }
}
