/*
 * Routes a one-argument invoke call to one of three static PositiveDayFragment click handlers,
 * chosen by the kind fixed at construction, and casts the argument to View.
 */
package com.soltanex.zytixing.feature.positiveday.ui;

import android.view.View;

import v6.k_2;

public final class PositiveDayFragmentCallback implements k_2 {
    // Selects which callback of the fragment this instance forwards to.
    public final int kind;
    public final PositiveDayFragment fragment;

    public PositiveDayFragmentCallback(PositiveDayFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kind 0 opens settings and 1 is the important-day tab. Any other value, including 2 or a
        // negative number, reaches the positive-day tab handler.
        switch (kind) {
        case 0:
            return PositiveDayFragment.onSettingsClick(fragment, (View) arg0);
        case 1:
            return PositiveDayFragment.onImportantDayTabClick(fragment, (View) arg0);
        default:
            return PositiveDayFragment.onPositiveDayTabClick(fragment, (View) arg0);
        }
    }
}
