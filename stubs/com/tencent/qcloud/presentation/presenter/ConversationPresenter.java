// Stand-in for Tencent's IM presentation module (com.tencent.qcloud.presentation), which no
// registry serves: hands the logged-in user's IM conversations to a conversation list, tells it of
// each new message and of messages read, and deletes conversations.
package com.tencent.qcloud.presentation.presenter;

import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMRefreshListener;
import com.tencent.qcloud.presentation.viewfeatures.ConversationView;

import java.util.List;

public class ConversationPresenter {
    private final ConversationView view;

    public ConversationPresenter(final ConversationView view) {
        this.view = view;
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                for (TIMMessage msg : msgs) {
                    view.updateMessage(msg);
                }
                return false;
            }
        });
        TIMManager.getInstance().setRefreshListener(new TIMRefreshListener() {
            @Override
            public void onRefresh() {
                view.refresh();
            }
        });
    }

    public void getConversation() {
        view.initView(TIMManager.getInstance().getConversationList());
    }

    public boolean delConversation(TIMConversationType type, String id) {
        return TIMManager.getInstance().deleteConversation(type, id);
    }
}
