// Stand-in for the Tencent IM SDK (com.tencent.*), which no registry serves: a message, made of
// elements, with its sender, its time (seconds) and the conversation it is in.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    final List<TIMElem> elements = new ArrayList<TIMElem>();
    String sender;
    long timestamp;
    TIMConversation conversation;

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public long timestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return sender != null && conversation != null && sender.equals(conversation.owner);
    }
}
