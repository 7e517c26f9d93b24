/*
 * Forwards each frame of a ValueAnimator to a CircleRippleView for one ring, choosing the target
 * property by a type code fixed at construction.
 */
package com.soltanex.zytixing.feature.remind.ui.widget;

import android.animation.ValueAnimator;

public final class CircleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final CircleRippleView view;
    public final CircleRippleView.CircleInfo circleInfo;

    public CircleAnimatorUpdateListener(CircleRippleView circleRippleView, CircleRippleView.CircleInfo circleInfo, int type) {
        this.type = type;
        this.view = circleRippleView;
        this.circleInfo = circleInfo;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Type 0 stores the animated Float as the ring's radius; any other value, such as the 1
        // used for the fade, stores the animated Integer as its alpha, so the type must match the
        // animator's value kind or the cast fails.
        switch (this.type) {
            case 0:
                CircleRippleView.updateRadius(this.view, this.circleInfo, valueAnimator);
                return;
            default:
                CircleRippleView.updateAlpha(this.view, this.circleInfo, valueAnimator);
                return;
        }
    }
}
