/*
 * Lets one class act as thirteen different one-argument callbacks for RemindFragment. Each
 * instance holds the fragment and a kind, and invoke casts its argument to the type that kind's
 * static handler takes. It then returns that handler's result, so the caller gets whatever the
 * fragment method yields.
 */
package com.soltanex.zytixing.feature.remind.ui;

import android.view.View;

import com.soltanex.zytixing.feature.remind.data.RemindInfo;

import java.util.List;

import v6.k_2;

public final class RemindFragmentCallback implements k_2 {
    // Selects which callback of the fragment this instance forwards to.
    public final int kind;
    public final RemindFragment fragment;

    public RemindFragmentCallback(RemindFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kinds 0, 6 to 11 and the default take a clicked View. Kinds 1 to 5 take data instead: a
        // RemindInfo, a music URL String, a memoir List, a Throwable, or an Integer for deleting a
        // memoir. Any kind above 11 or below 0 falls through to onAddMemoirClick, so giving a new
        // handler a number above 11 takes that number away from the default.
        switch (kind) {
        case 0:
            return RemindFragment.onSeeMoreClick(fragment, (View) arg0);
        case 1:
            return RemindFragment.onRemindInfoChanged(fragment, (RemindInfo) arg0);
        case 2:
            return RemindFragment.onMusicUrlChanged(fragment, (String) arg0);
        case 3:
            return RemindFragment.onMemoirsLoaded(fragment, (List) arg0);
        case 4:
            return RemindFragment.onMemoirsError(fragment, (Throwable) arg0);
        case 5:
            return RemindFragment.onMemoirDeleteClick(fragment, (Integer) arg0);
        case 6:
            return RemindFragment.onSettingsClick(fragment, (View) arg0);
        case 7:
            return RemindFragment.onSearchClick(fragment, (View) arg0);
        case 8:
            return RemindFragment.onSearchDivClick(fragment, (View) arg0);
        case 9:
            return RemindFragment.onSecretClick(fragment, (View) arg0);
        case 10:
            return RemindFragment.onCountdownClick(fragment, (View) arg0);
        case 11:
            return RemindFragment.onMusicToggleClick(fragment, (View) arg0);
        default:
            return RemindFragment.onAddMemoirClick(fragment, (View) arg0);
        }
    }
}
