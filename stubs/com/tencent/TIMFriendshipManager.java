// Stand-in for the Tencent IM SDK (com.tencent.*), which no registry serves: users' IM profiles.
// The app sets no nickname or face on IM, so a profile holds just the identifier.
package com.tencent;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager sInstance = new TIMFriendshipManager();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static TIMFriendshipManager getInstance() {
        return sInstance;
    }

    public void getUsersProfile(final List<String> users, final TIMValueCallBack<List<TIMUserProfile>> callBack) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<TIMUserProfile> profiles = new ArrayList<TIMUserProfile>();
                for (String identifier : users) {
                    profiles.add(new TIMUserProfile(identifier, "", ""));
                }
                // Always succeeds and never calls onError, unlike the SDK, which can fail.
                callBack.onSuccess(profiles);
            }
        });
    }
}
