/*
 * Produces values from RemindFragment without an argument: invoke picks a static factory or
 * handler by the kind set at construction.
 */
package com.soltanex.zytixing.feature.remind.ui;

import v6.a_2;

public final class RemindFragmentSupplier implements a_2 {
    // Selects which callback of the fragment this instance forwards to.
    public final int kind;
    public final RemindFragment fragment;

    public RemindFragmentSupplier(RemindFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds the rotation animator and 1 the memoir adapter. Every other kind runs the
        // empty-memoirs handler.
        switch (kind) {
        case 0: return RemindFragment.createRotationAnimator(fragment);
        case 1: return RemindFragment.createMemoirAdapter(fragment);
        default: return RemindFragment.onMemoirsEmpty(fragment);
        }
    }
}
