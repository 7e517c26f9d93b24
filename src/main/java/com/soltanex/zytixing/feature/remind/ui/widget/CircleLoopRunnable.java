/*
 * Runnable that CircleRippleView posts to run one of its timed animation steps, chosen by a type
 * code.
 */
package com.soltanex.zytixing.feature.remind.ui.widget;

public final class CircleLoopRunnable implements Runnable {
    public final int type;
    public final CircleRippleView view;

    public CircleLoopRunnable(CircleRippleView circleRippleView, int type) {
        this.type = type;
        this.view = circleRippleView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 adds a ring and reposts the loop, 1 adds one opening ring, and any other value
        // starts the loop; each step first checks the view's animating flag.
        switch (this.type) {
            case 0:
                CircleRippleView.addCircleAndLoop(this.view);
                return;
            case 1:
                CircleRippleView.addCircleIfAnimating(this.view);
                return;
            default:
                CircleRippleView.startLoopIfAnimating(this.view);
                return;
        }
    }
}
