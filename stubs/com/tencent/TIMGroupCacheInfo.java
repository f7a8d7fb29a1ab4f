// Stand-in for the Tencent IM SDK (com.tencent.*), which no registry serves: the cached
// information of a group; never made here, as there are no groups.
package com.tencent;

public class TIMGroupCacheInfo {
    private TIMGroupDetailInfo groupInfo;

    public TIMGroupDetailInfo getGroupInfo() {
        return groupInfo;
    }
}
