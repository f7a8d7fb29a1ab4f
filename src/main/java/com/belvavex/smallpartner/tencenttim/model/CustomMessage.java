package com.belvavex.smallpartner.tencenttim.model;

import com.tencent.TIMMessage;

/**
 * A message of app-defined data; it is not shown as text.
 */
public class CustomMessage extends Message {
    public CustomMessage(TIMMessage message) {
        super(message);
    }

    @Override
    public String getSummary() {
        // "" rather than null, so rows show nothing for it.
        return "";
    }
}
