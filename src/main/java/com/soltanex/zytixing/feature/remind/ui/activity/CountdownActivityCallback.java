/*
 * Forwards a one-argument invoke call to one of three static CountdownActivity handlers, picked by
 * kind.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import android.view.View;

import com.soltanex.zytixing.feature.remind.data.CountdownInfo;

import v6.k_2;

public final class CountdownActivityCallback implements k_2 {
    // Selects which callback of the activity this instance forwards to.
    public final int kind;
    public final CountdownActivity activity;

    public CountdownActivityCallback(CountdownActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kind 0 takes the observed CountdownInfo. Kind 1 and every other kind take a clicked
        // View, for the theme toggle and for birthday editing respectively.
        switch (kind) {
        case 0:
            return CountdownActivity.observeCountdownInfo(activity, (CountdownInfo) arg0);
        case 1:
            return CountdownActivity.toggleThemeClick(activity, (View) arg0);
        default:
            return CountdownActivity.openBirthDayEdit(activity, (View) arg0);
        }
    }
}
