/*
 * Runs one of two no-argument static ChatListActivity handlers, chosen by kind, and returns its
 * result.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import v6.a_2;

public final class ChatListActivitySupplier implements a_2 {
    // Selects which callback of the activity this instance forwards to.
    public final int kind;
    public final ChatListActivity activity;

    public ChatListActivitySupplier(ChatListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 shows the empty friend state, and every other kind clears the message list.
        switch (kind) {
        case 0: return ChatListActivity.showFriendEmpty(activity);
        default: return ChatListActivity.clearMessageList(activity);
        }
    }
}
