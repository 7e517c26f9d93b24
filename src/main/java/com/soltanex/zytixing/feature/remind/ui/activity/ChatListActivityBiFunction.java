/*
 * Forwards a two-argument invoke call to one of two static ChatListActivity error handlers, picked
 * by kind.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import v6.n_2;

public final class ChatListActivityBiFunction implements n_2 {
    // Selects which callback of the activity this instance forwards to.
    public final int kind;
    public final ChatListActivity activity;

    public ChatListActivityBiFunction(ChatListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Both cast the pair to Integer and String. Kind 0 reports a friend error, and any other
        // kind a message error.
        switch (kind) {
        case 0:
            return ChatListActivity.showFriendError(activity, (Integer) arg0, (String) arg1);
        default:
            return ChatListActivity.showMessageError(activity, (Integer) arg0, (String) arg1);
        }
    }
}
