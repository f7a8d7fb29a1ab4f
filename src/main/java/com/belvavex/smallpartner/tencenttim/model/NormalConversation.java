/*
 * Wraps an IM conversation for the conversation list. The constructor takes the peer and type from
 * it and turns its newest message, if there is one, into a Message through MessageFactory. The
 * unread count is read from the IM object on each call. Two conversations are equal when type and
 * peer match, and the hash uses the peer alone, so equal ones always share a hash.
 */
package com.belvavex.smallpartner.tencenttim.model;

import com.tencent.TIMConversation;
import com.tencent.TIMMessage;

import java.util.List;

/**
 * A one-to-one or group conversation of IM; two are the same when they are with the same peer.
 */
public class NormalConversation extends Conversation {
    private final TIMConversation conversation;
    private Message lastMessage;

    public NormalConversation(TIMConversation conversation) {
        this.conversation = conversation;
        identify = conversation.getPeer();
        type = conversation.getType();
        // Only the single newest message is asked for; an empty list leaves lastMessage null, so
        // the time reads 0 and the summary "".
        List<TIMMessage> last = conversation.getLastMsgs(1);
        if (!last.isEmpty()) {
            lastMessage = MessageFactory.getMessage(last.get(0));
        }
    }

    /**
     * Replaces the message read at construction, so time and summary follow the newest one the
     * caller knows of.
     */
    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public long getUnreadNum() {
        return conversation.getUnreadMessageNum();
    }

    @Override
    public long getLastMessageTime() {
        return lastMessage == null ? 0 : lastMessage.getMessage().timestamp();
    }

    @Override
    public String getLastMessageSummary() {
        return lastMessage == null ? "" : lastMessage.getSummary();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NormalConversation)) {
            return false;
        }
        NormalConversation other = (NormalConversation) obj;
        return conversation.getType() == other.conversation.getType() && identify.equals(other.identify);
    }

    @Override
    public int hashCode() {
        // Type is left out of the hash; objects that are equal still agree, since equality needs
        // the same identify.
        return identify.hashCode();
    }
}
