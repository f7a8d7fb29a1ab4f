// Stand-in for the Umeng social SDK (com.umeng.socialize.*), which no registry serves: the
// platforms the app signs in with and shares to.
package com.umeng.socialize.bean;

import java.util.Locale;

public enum SHARE_MEDIA {
    QQ, WEIXIN, SINA;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
