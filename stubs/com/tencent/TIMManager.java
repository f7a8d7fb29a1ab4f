// Stand-in for the Tencent IM SDK (com.tencent.*), which no registry serves. The IM service can't
// be had here, so this one accepts a login with an account and a signature, remembers who is
// logged in, and answers on the main thread as the SDK does. It also plays the IM server for this
// process: it keeps each user's conversations, delivers a one-to-one message to the peer's side
// (unread there), and tells the message listeners of every message that lands in the logged-in
// user's conversations, the ones the user sends included, and the refresh listener when messages
// are read.
package com.tencent;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager sInstance = new TIMManager();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mLoginUser;
    private TIMUserStatusListener mUserStatusListener;
    private final Map<String, List<TIMConversation>> mConversations = new HashMap<String, List<TIMConversation>>();
    private final List<TIMMessageListener> mMessageListeners = new ArrayList<TIMMessageListener>();
    private TIMRefreshListener mRefreshListener;

    public static TIMManager getInstance() {
        return sInstance;
    }

    public void login(int sdkAppId, final TIMUser user, final String userSig, final TIMCallBack callBack) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (user == null || TextUtils.isEmpty(user.getIdentifier()) || TextUtils.isEmpty(userSig)) {
                    callBack.onError(70001, "userSig or identifier is empty");
                    return;
                }
                mLoginUser = user.getIdentifier();
                callBack.onSuccess();
            }
        });
    }

    public void logout(final TIMCallBack callBack) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mLoginUser == null) {
                    callBack.onError(6014, "not logged in");
                    return;
                }
                mLoginUser = null;
                callBack.onSuccess();
            }
        });
    }

    public String getLoginUser() {
        return mLoginUser;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        mUserStatusListener = listener;
    }

    public void addMessageListener(TIMMessageListener listener) {
        mMessageListeners.add(listener);
    }

    public void setRefreshListener(TIMRefreshListener listener) {
        mRefreshListener = listener;
    }

    void refreshed() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh();
                }
            }
        });
    }

    /** The logged-in user's conversation with peer, made when there is none yet. */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversationOf(mLoginUser, type, peer);
    }

    /** The logged-in user's conversations that hold messages. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<TIMConversation>();
        for (TIMConversation conversation : conversationsOf(mLoginUser)) {
            if (!conversation.messages.isEmpty()) {
                list.add(conversation);
            }
        }
        return list;
    }

    /** Deletes the logged-in user's conversation with peer and its messages. */
    public boolean deleteConversation(TIMConversationType type, String peer) {
        TIMConversation conversation = find(mLoginUser, type, peer);
        return conversation != null && conversationsOf(mLoginUser).remove(conversation);
    }

    void send(final TIMConversation conversation, final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mLoginUser == null || !mLoginUser.equals(conversation.owner)) {
                    callBack.onError(6014, "not logged in");
                    return;
                }
                if (!conversationsOf(mLoginUser).contains(conversation)) {
                    conversationsOf(mLoginUser).add(conversation);
                }
                msg.sender = mLoginUser;
                msg.timestamp = System.currentTimeMillis() / 1000;
                conversation.add(msg);
                if (conversation.getType() == TIMConversationType.C2C && !conversation.getPeer().equals(mLoginUser)) {
                    TIMMessage delivered = new TIMMessage();
                    delivered.elements.addAll(msg.elements);
                    delivered.sender = msg.sender;
                    delivered.timestamp = msg.timestamp;
                    TIMConversation theirs = conversationOf(conversation.getPeer(), TIMConversationType.C2C, mLoginUser);
                    theirs.add(delivered);
                    theirs.unread++;
                }
                for (TIMMessageListener listener : new ArrayList<TIMMessageListener>(mMessageListeners)) {
                    listener.onNewMessages(Collections.singletonList(msg));
                }
                callBack.onSuccess(msg);
            }
        });
    }

    private List<TIMConversation> conversationsOf(String owner) {
        List<TIMConversation> list = mConversations.get(owner);
        if (list == null) {
            list = new ArrayList<TIMConversation>();
            mConversations.put(owner, list);
        }
        return list;
    }

    private TIMConversation find(String owner, TIMConversationType type, String peer) {
        for (TIMConversation conversation : conversationsOf(owner)) {
            if (conversation.getType() == type && conversation.getPeer().equals(peer)) {
                return conversation;
            }
        }
        return null;
    }

    private TIMConversation conversationOf(String owner, TIMConversationType type, String peer) {
        TIMConversation conversation = find(owner, type, peer);
        if (conversation == null) {
            conversation = new TIMConversation(owner, type, peer);
            conversationsOf(owner).add(conversation);
        }
        return conversation;
    }
}
