// Stand-in for the Tencent IM SDK (com.tencent.*), which no registry serves: a call's outcome.
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
