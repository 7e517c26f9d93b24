/*
 * Forwards a two-argument invoke call to one of two static MoreMemoirActivity handlers, chosen by
 * kind.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import v6.n_2;

public final class MoreMemoirActivityBiFunction implements n_2 {
    // Selects which callback of the activity this instance forwards to.
    public final int kind;
    public final MoreMemoirActivity activity;

    public MoreMemoirActivityBiFunction(MoreMemoirActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Kind 0 casts to Integer and String for the failure handler. Any other kind casts both to
        // Integer for the photo click handler, so the wrong argument types throw
        // ClassCastException.
        switch (kind) {
        case 0:
            return MoreMemoirActivity.onMemoirsFailed(activity, (Integer) arg0, (String) arg1);
        default:
            return MoreMemoirActivity.onPhotoClicked(activity, (Integer) arg0, (Integer) arg1);
        }
    }
}
