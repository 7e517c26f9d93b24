/*
 * Forwards a one-argument invoke call to one of four static SearchActivity click handlers, casting
 * the argument to View.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import android.view.View;

import v6.k_2;

public final class SearchActivityCallback implements k_2 {
    // Selects which callback of the activity this instance forwards to.
    public final int kind;
    public final SearchActivity activity;

    public SearchActivityCallback(SearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kind 0 opens settings, 1 opens either settings or the map, and 2 opens the chat list.
        // Any other kind finishes the activity.
        switch (kind) {
        case 0:
            return SearchActivity.openSettingsFromClick(activity, (View) arg0);
        case 1:
            return SearchActivity.openSettingsOrMapFromClick(activity, (View) arg0);
        case 2:
            return SearchActivity.openChatListFromClick(activity, (View) arg0);
        default:
            return SearchActivity.finishFromClick(activity, (View) arg0);
        }
    }
}
