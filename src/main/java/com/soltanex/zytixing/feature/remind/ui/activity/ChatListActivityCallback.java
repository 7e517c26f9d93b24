/*
 * Exposes ChatListActivity's list update and exception handlers as one-argument callbacks,
 * selected by the kind bound at construction.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import com.soltanex.zytixing.repository.net.ChatMessageList;

import v6.k_2;

public final class ChatListActivityCallback implements k_2 {
    // Selects which callback of the activity this instance forwards to.
    public final int kind;
    public final ChatListActivity activity;

    public ChatListActivityCallback(ChatListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kinds 0 and 2 both take a ChatMessageList but update the online list and the message
        // list respectively. Kind 1 takes a Throwable, and any kind outside 0 to 2 reaches
        // showMessageException.
        switch (kind) {
        case 0:
            return ChatListActivity.updateOnlineList(activity, (ChatMessageList) arg0);
        case 1:
            return ChatListActivity.showFriendException(activity, (Throwable) arg0);
        case 2:
            return ChatListActivity.updateMessageList(activity, (ChatMessageList) arg0);
        default:
            return ChatListActivity.showMessageException(activity, (Throwable) arg0);
        }
    }
}
