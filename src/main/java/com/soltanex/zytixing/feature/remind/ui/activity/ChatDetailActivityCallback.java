/*
 * Exposes ChatDetailActivity's static handlers as one-argument callbacks. Each instance binds the
 * activity and a kind, and invoke casts its argument to that handler's type and returns the
 * handler's result.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import android.view.View;

import com.soltanex.zytixing.repository.net.ChatMessageDetailsList;

import v6.k_2;

public final class ChatDetailActivityCallback implements k_2 {
    // Selects which callback of the activity this instance forwards to.
    public final int kind;
    public final ChatDetailActivity activity;

    public ChatDetailActivityCallback(ChatDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kinds 0 and 2 are the loaded list and the error for chat details, and 3 and 4 are
        // success and error for sending. Kind 1 is the send button, and every other kind is the
        // return button.
        switch (kind) {
        case 0:
            return ChatDetailActivity.onChatDetailLoaded(activity, (ChatMessageDetailsList) arg0);
        case 1:
            return ChatDetailActivity.onSendClick(activity, (View) arg0);
        case 2:
            return ChatDetailActivity.onChatDetailError(activity, (Throwable) arg0);
        case 3:
            return ChatDetailActivity.onSendSuccess(activity, (Boolean) arg0);
        case 4:
            return ChatDetailActivity.onSendError(activity, (Throwable) arg0);
        default:
            return ChatDetailActivity.onReturnClick(activity, (View) arg0);
        }
    }
}
