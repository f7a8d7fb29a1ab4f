// Stand-in for the Tencent IM SDK (com.tencent.*), which no registry serves: a group's details. This
// stand-in has no groups (the app creates none), so it never makes one.
package com.tencent;

public class TIMGroupDetailInfo {
    private String groupId;

    public String getGroupId() {
        return groupId;
    }
}
