/*
 * Runs one of two no-argument static ChatDetailActivity handlers, chosen by kind, and returns its
 * result.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import v6.a_2;

public final class ChatDetailActivitySupplier implements a_2 {
    // Selects which callback of the activity this instance forwards to.
    public final int kind;
    public final ChatDetailActivity activity;

    public ChatDetailActivitySupplier(ChatDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to onChatDetailEmpty, and every other kind, including negative ones, goes to
        // onSendEmpty.
        switch (kind) {
        case 0: return ChatDetailActivity.onChatDetailEmpty(activity);
        default: return ChatDetailActivity.onSendEmpty(activity);
        }
    }
}
