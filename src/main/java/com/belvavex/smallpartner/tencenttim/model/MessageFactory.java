package com.belvavex.smallpartner.tencenttim.model;

import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;

/**
 * Makes the app's message for an IM message, by the kind of its first element.
 */
public class MessageFactory {
    public static Message getMessage(TIMMessage message) {
        // Only the first element decides; a message with no elements becomes a TextMessage.
        if (message.getElementCount() > 0 && message.getElement(0) instanceof TIMCustomElem) {
            return new CustomMessage(message);
        }
        return new TextMessage(message);
    }
}
