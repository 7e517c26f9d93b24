/*
 * Reacts to the end of a drag-close view's animator in one of two ways, chosen by the mode. In
 * mode 0 it clears the view's drag state and reports a progress of zero to the view's listener.
 * Any other mode finishes the Activity that hosts the view. The start, repeat and cancel callbacks
 * do no work.
 */
package app.anim;

import android.animation.Animator;
import android.app.Activity;

import cc.shinichi.library.view.helper.DragCloseView;

import preview.DragCloseHandler;

public final class DragCloseAnimListener implements Animator.AnimatorListener {
    /**
     * 0 means reset the drag; any other value means close the screen.
     */
    public final int mode;
    public final DragCloseView view;

    public DragCloseAnimListener(DragCloseView dragCloseView, int mode) {
        super();
        this.mode = mode;
        view = dragCloseView;
    }

    private final void onFadeIn(Animator animator) {
    }

    private final void onFadeOut(Animator animator) {
    }

    private final void onScaleIn(Animator animator) {
    }

    private final void onScaleOut(Animator animator) {
    }

    private final void onSlideIn(Animator animator) {
    }

    private final void onSlideOut(Animator animator) {
    }

    /**
     * No work happens here. Android's Animator.cancel also delivers onAnimationEnd, so a cancelled
     * animation still resets or closes through that method.
     */
    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int mode = this.mode;
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch(mode) {
            case 0: {
                // Drag was released: reset the offset and notify the listener.
                DragCloseView view = this.view;
                view.f = 0.0F;
                DragCloseListener listener = view.g;
                // The listener is cast to DragCloseHandler, so a listener of another type fails
                // with ClassCastException at the end of the animation.
                if(listener != null) {
                    ((DragCloseHandler) listener).onDragProgress(0.0F);
                }
                return;
            }
            // The view's context must be an Activity, or the cast throws ClassCastException.
            default: {
                // Close animation finished: close the hosting screen.
                ((Activity) this.view.getContext()).finish();
            }
        }
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        int mode = this.mode;
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int mode = this.mode;
    }
}
