/*
 * Forwards a one-argument invoke call to one of five static AddMemoirActivity handlers, picked by
 * kind, after casting the argument to the type that handler takes.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import android.view.View;

import v6.k_2;

public final class AddMemoirActivityCallback implements k_2 {
    // Selects which callback of the activity this instance forwards to.
    public final int kind;
    public final AddMemoirActivity activity;

    public AddMemoirActivityCallback(AddMemoirActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kind 0 receives an Integer for a removed item and kinds 1 and 2 a clicked View. Kind 3
        // gets the save outcome as a Boolean, and any other kind gets a Throwable for the save
        // error.
        switch (kind) {
        case 0:
            return AddMemoirActivity.onItemRemoved(activity, (Integer) arg0);
        case 1:
            return AddMemoirActivity.onSaveClick(activity, (View) arg0);
        case 2:
            return AddMemoirActivity.onPickClick(activity, (View) arg0);
        case 3:
            return AddMemoirActivity.onSaveSuccess(activity, (Boolean) arg0);
        default:
            return AddMemoirActivity.onSaveError(activity, (Throwable) arg0);
        }
    }
}
