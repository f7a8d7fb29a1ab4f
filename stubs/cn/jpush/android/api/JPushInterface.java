// Stand-in for the JPush SDK (cn.jpush.android.api), which no registry serves. The push service
// can't be had here: the alias and tags are kept on this device and the callback is told of
// success on the main thread.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
    private static String sAlias;
    private static Set<String> sTags;

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags, final TagAliasCallback callback) {
        sAlias = alias;
        sTags = tags;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Always reports code 0 (success); the JPush SDK can also report failure
                    // codes.
                    callback.gotResult(0, alias, tags);
                }
            });
        }
    }
}
