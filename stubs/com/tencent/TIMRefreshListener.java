// Stand-in for the Tencent IM SDK (com.tencent.*), which no registry serves: told when the
// conversations change without a new message (messages read).
package com.tencent;

public interface TIMRefreshListener {
    void onRefresh();
}
