/*
 * Forwards a two-argument invoke call to one of two static RemindFragment handlers, chosen by
 * kind, with the stored fragment passed first.
 */
package com.soltanex.zytixing.feature.remind.ui;

import v6.n_2;

public final class RemindFragmentBiFunction implements n_2 {
    // Selects which callback of the fragment this instance forwards to.
    public final int kind;
    public final RemindFragment fragment;

    public RemindFragmentBiFunction(RemindFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Kind 0 casts the pair to Integer and String for the failure handler. Every other kind
        // casts both to Integer for the photo click handler, so arguments of the wrong type throw
        // ClassCastException.
        switch (kind) {
        case 0:
            return RemindFragment.onMemoirsFailed(fragment, (Integer) arg0, (String) arg1);
        default:
            return RemindFragment.onMemoirPhotoClick(fragment, (Integer) arg0, (Integer) arg1);
        }
    }
}
