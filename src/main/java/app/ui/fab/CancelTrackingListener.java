/*
 * Animator listener that holds a visibility flag and an S0_2 callback, and records in cancelled
 * whether its animation was cancelled.
 */
package app.ui.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.amap.api.col._3sl.S0_2;

public final class CancelTrackingListener extends AnimatorListenerAdapter {
        public final boolean visible;
        public final S0_2 callback;
        /**
         * Starts false and is set only by onAnimationCancel; no code shown clears it, so once set
         * it stays true for this instance.
         */
        public boolean cancelled;

        public CancelTrackingListener(
                FabImpl impl, boolean visible, S0_2 callback) {
            this.visible = visible;
            this.callback = callback;
        }

        @Override
        public final void onAnimationStart(Animator animation) {
            throw null;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            throw null;
        }

        @Override
        public final void onAnimationCancel(Animator animation) {
            // Only records the cancellation; the callback is not called here.
            cancelled = true;
        }
    }
