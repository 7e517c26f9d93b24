/*
 * Passes an item click, with its adapter, view and position arguments unchanged, to one of two
 * static ChatListActivity handlers chosen by kind.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import android.view.View;

public final class ChatListActivityItemListener implements S4.j_2 {
    // Selects which item click handler of the activity this instance forwards to.
    public final int kind;
    public final ChatListActivity activity;

    public ChatListActivityItemListener(ChatListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void g(S4.m_2 adapter, View view, int position) {
        // No casts are needed here, since the arguments already have the handler types. Kind 0
        // goes to the online item handler and every other kind to the message item handler.
        switch (kind) {
        case 0:
            ChatListActivity.onOnlineItemClick(activity, adapter, view, position);
            break;
        default:
            ChatListActivity.onMessageItemClick(activity, adapter, view, position);
        }
    }
}
