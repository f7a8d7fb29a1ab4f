/*
 * Builds a text message's summary by joining the text of each text element in order, skipping
 * every other kind of element.
 */
package com.belvavex.smallpartner.tencenttim.model;

import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

/**
 * A text message: its text is that of its text elements.
 */
public class TextMessage extends Message {
    public TextMessage(TIMMessage message) {
        super(message);
    }

    @Override
    public String getSummary() {
        StringBuilder text = new StringBuilder();
        // Texts are joined with no separator: "hi", an image, then "there" gives "hithere", and a
        // message with no text elements gives "".
        for (int i = 0; i < message.getElementCount(); i++) {
            if (message.getElement(i) instanceof TIMTextElem) {
                text.append(((TIMTextElem) message.getElement(i)).getText());
            }
        }
        return text.toString();
    }
}
