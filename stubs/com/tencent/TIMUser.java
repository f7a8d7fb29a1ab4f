// Stand-in for the Tencent IM SDK (com.tencent.*), which no registry serves: the account that
// logs in to IM.
package com.tencent;

public class TIMUser {
    private String identifier;
    private long tinyId;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setTinyId(long tinyId) {
        this.tinyId = tinyId;
    }
}
