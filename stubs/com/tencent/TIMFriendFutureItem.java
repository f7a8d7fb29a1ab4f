// Stand-in for the Tencent IM SDK (com.tencent.*), which no registry serves: a pending friendship
// request (who asked, and when, in seconds). The app sends no friend requests, so this stand-in
// never makes one.
package com.tencent;

public class TIMFriendFutureItem {
    private String identifier;
    private long addTime;

    public String getIdentifier() {
        return identifier;
    }

    public long getAddTime() {
        return addTime;
    }
}
