package com.belvavex.smallpartner.tencenttim.model;

import android.text.TextUtils;

import com.tencent.TIMConversationType;

/**
 * One row of the conversation list: whom it is with, how it is shown, and its last message.
 */
public abstract class Conversation {
    protected String identify;
    protected String name;
    protected String avatar;
    protected TIMConversationType type = TIMConversationType.C2C;

    public String getIdentify() {
        return identify;
    }

    /**
     * The IM conversation's type: one-to-one unless it says otherwise.
     */
    public TIMConversationType getType() {
        return type;
    }

    /**
     * The name given, or the identifier while none is known.
     */
    public String getName() {
        return TextUtils.isEmpty(name) ? identify : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public abstract long getUnreadNum();

    /**
     * Seconds of the last message, 0 when there is none.
     */
    public abstract long getLastMessageTime();

    public abstract String getLastMessageSummary();
}
