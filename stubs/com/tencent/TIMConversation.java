// Stand-in for the Tencent IM SDK (com.tencent.*), which no registry serves: one user's
// conversation with a peer, holding its messages (oldest first) and how many are unread.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    final String owner;
    private final TIMConversationType type;
    private final String peer;
    final List<TIMMessage> messages = new ArrayList<TIMMessage>();
    long unread;

    TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    public void setReadMessage() {
        unread = 0;
        TIMManager.getInstance().refreshed();
    }

    /** The newest messages, newest first. */
    public List<TIMMessage> getLastMsgs(long count) {
        List<TIMMessage> last = new ArrayList<TIMMessage>();
        for (int i = messages.size() - 1; i >= 0 && last.size() < count; i--) {
            last.add(messages.get(i));
        }
        return last;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager.getInstance().send(this, msg, callBack);
    }

    void add(TIMMessage msg) {
        msg.conversation = this;
        messages.add(msg);
    }
}
