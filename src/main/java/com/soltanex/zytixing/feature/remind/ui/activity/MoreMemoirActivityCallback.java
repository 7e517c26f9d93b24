/*
 * Forwards a one-argument invoke call to one of three static MoreMemoirActivity handlers, chosen
 * by kind.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import java.util.List;

import v6.k_2;

public final class MoreMemoirActivityCallback implements k_2 {
    // Selects which callback of the activity this instance forwards to.
    public final int kind;
    public final MoreMemoirActivity activity;

    public MoreMemoirActivityCallback(MoreMemoirActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kind 0 takes the loaded memoir List and 1 a Throwable. Every other kind takes an Integer
        // and requests deletion of a photo.
        switch (kind) {
        case 0:
            return MoreMemoirActivity.onMemoirsLoaded(activity, (List) arg0);
        case 1:
            return MoreMemoirActivity.onMemoirsError(activity, (Throwable) arg0);
        default:
            return MoreMemoirActivity.onDeletePhotoRequested(activity, (Integer) arg0);
        }
    }
}
