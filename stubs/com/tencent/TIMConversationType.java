// Stand-in for the Tencent IM SDK (com.tencent.*), which no registry serves: the kinds of
// conversation.
package com.tencent;

public enum TIMConversationType {
    C2C,
    Group,
    System
}
