// Stand-in for Tencent's IM presentation module (com.tencent.qcloud.presentation), which no
// registry serves: what a conversation list shows for its ConversationPresenter.
package com.tencent.qcloud.presentation.viewfeatures;

import com.tencent.TIMConversation;
import com.tencent.TIMGroupCacheInfo;
import com.tencent.TIMMessage;
import com.tencent.TIMUserProfile;

import java.util.List;

public interface ConversationView {
    void initView(List<TIMConversation> conversationList);

    void updateMessage(TIMMessage message);

    void updateFriendshipMessage();

    void removeConversation(String identify);

    void updateGroupInfo(TIMGroupCacheInfo info);

    void updateConversation(List<TIMUserProfile> result);

    void refresh();
}
