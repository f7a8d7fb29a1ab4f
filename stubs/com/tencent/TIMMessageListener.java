// Stand-in for the Tencent IM SDK (com.tencent.*), which no registry serves: told of the messages
// that arrive in the logged-in user's conversations.
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
