// Stand-in for the Tencent IM SDK (com.tencent.*), which no registry serves: told when the
// logged-in user is put offline.
package com.tencent;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
