// Stand-in for the Umeng social SDK (com.umeng.socialize.*), which no registry serves: an image
// of the app's resources attached to a share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
