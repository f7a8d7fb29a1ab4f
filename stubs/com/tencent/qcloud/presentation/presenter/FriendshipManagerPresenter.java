// Stand-in for Tencent's IM presentation module (com.tencent.qcloud.presentation), which no
// registry serves: reports the newest friendship system message and how many are unread.
package com.tencent.qcloud.presentation.presenter;

import com.tencent.qcloud.presentation.viewfeatures.FriendshipMessageView;

public class FriendshipManagerPresenter {
    private final FriendshipMessageView view;

    public FriendshipManagerPresenter(FriendshipMessageView view) {
        this.view = view;
    }

    /** The IM stand-in holds no friend requests (the app sends none): no last one, none unread. */
    public void getFriendshipLastMessage() {
        view.onGetFriendshipLastMessage(null, 0);
    }
}
