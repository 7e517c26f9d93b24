/*
 * Forwards a two-argument invoke call to one of two static ChatDetailActivity failure handlers,
 * selected by kind.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import v6.n_2;

public final class ChatDetailActivityBiFunction implements n_2 {
    // Selects which callback of the activity this instance forwards to.
    public final int kind;
    public final ChatDetailActivity activity;

    public ChatDetailActivityBiFunction(ChatDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Both branches cast the pair to Integer and String. Kind 0 goes to the chat detail
        // failure handler, and any other kind to the send failure handler.
        switch (kind) {
        case 0:
            return ChatDetailActivity.onChatDetailFailed(activity, (Integer) arg0, (String) arg1);
        default:
            return ChatDetailActivity.onSendFailed(activity, (Integer) arg0, (String) arg1);
        }
    }
}
