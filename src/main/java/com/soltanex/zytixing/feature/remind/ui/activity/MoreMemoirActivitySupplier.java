/*
 * Runs one of two no-argument static MoreMemoirActivity methods, chosen by kind, and returns the
 * result.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import v6.a_2;

public final class MoreMemoirActivitySupplier implements a_2 {
    // Selects which callback of the activity this instance forwards to.
    public final int kind;
    public final MoreMemoirActivity activity;

    public MoreMemoirActivitySupplier(MoreMemoirActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 handles the empty memoir result, and every other kind builds the memoir adapter.
        switch (kind) {
        case 0: return MoreMemoirActivity.onMemoirsEmpty(activity);
        default: return MoreMemoirActivity.createMemoirAdapter(activity);
        }
    }
}
