/*
 * Forwards a one-argument invoke call to one of five static SearchMapActivity handlers, picked by
 * kind, after casting the argument to the type that handler takes.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import android.view.View;

import java.util.List;

import v6.k_2;

public final class SearchMapActivityCallback implements k_2 {
    // Selects which callback of the activity this instance forwards to.
    public final int kind;
    public final SearchMapActivity activity;

    public SearchMapActivityCallback(SearchMapActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kinds 0 and 1 take a clicked View, for finishing and for searching. Kind 2 takes the
        // selected search type as a String and 3 the loaded user List. Any other kind takes a
        // Throwable from a failed user load.
        switch (kind) {
        case 0:
            return SearchMapActivity.finishFromClick(activity, (View) arg0);
        case 1:
            return SearchMapActivity.onSearchClick(activity, (View) arg0);
        case 2:
            return SearchMapActivity.onSearchTypeSelected(activity, (String) arg0);
        case 3:
            return SearchMapActivity.onUserListLoaded(activity, (List) arg0);
        default:
            return SearchMapActivity.onUserListError(activity, (Throwable) arg0);
        }
    }
}
