// Stand-in for the Umeng social SDK (com.umeng.socialize.*), which no registry serves. The share
// services can't be had here: open() shares to the first platform offered and answers through the
// callback on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA[] platforms = new SHARE_MEDIA[0];
    private UMShareListener callback;
    private UMWeb media;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        if (callback == null || platforms.length == 0) {
            return;
        }
        final SHARE_MEDIA platform = platforms[0];
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(platform);
                if (media == null || media.toUrl() == null) {
                    callback.onError(platform, new IllegalArgumentException("nothing to share"));
                } else {
                    callback.onResult(platform);
                }
            }
        });
    }
}
