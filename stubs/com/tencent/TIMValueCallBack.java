// Stand-in for the Tencent IM SDK (com.tencent.*), which no registry serves: a call's outcome
// with a value.
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
