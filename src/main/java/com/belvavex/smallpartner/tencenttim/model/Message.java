package com.belvavex.smallpartner.tencenttim.model;

import com.tencent.TIMMessage;

/**
 * An IM message as the app shows it.
 */
public abstract class Message {
    /**
     * final: getMessage always returns the message given at construction.
     */
    protected final TIMMessage message;

    protected Message(TIMMessage message) {
        this.message = message;
    }

    public TIMMessage getMessage() {
        return message;
    }

    /**
     * The text shown for the message in lists.
     */
    public abstract String getSummary();
}
