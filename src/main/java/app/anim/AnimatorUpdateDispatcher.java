/*
 * Forwards each animation frame to one of several targets, chosen by the mode fixed at
 * construction. The target object is cast to the type that its mode expects, so the two must be
 * passed in matching pairs. In mode 0 the value scrolls a drag-close view, through a cached
 * animation proxy when ViewAnimationProxy.NEEDS_PROXY is set. Mode 2 passes the value to a text
 * input layout's expansion fraction. Any other mode outside 0 to 2 updates a bottom sheet
 * interpolator.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.view.View;

import cc.shinichi.library.view.helper.DragCloseView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import sheet.SheetInterpolator;
import viewproxy.ViewAnimationProxy;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Picks the branch in onAnimationUpdate; a mode outside 0 to 2 takes the bottom sheet branch.
     */
    public final int mode;
    public final Object target;

    public AnimatorUpdateDispatcher(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch(mode) {
            case 0: {
                // The animated value is negated and truncated toward zero before scrolling. For
                // example, 12.7 becomes 12 and then a scrollY of -12.
                int scrollY = -(int) ((Float) animator.getAnimatedValue()).floatValue();
                boolean needsProxy = ViewAnimationProxy.NEEDS_PROXY;
                View view = (DragCloseView) target;
                if(needsProxy) {
                    // Reuse the view's proxy, or create one if it is missing or no longer attached.
                    WeakHashMap proxies = ViewAnimationProxy.PROXIES;
                    ViewAnimationProxy proxy = (ViewAnimationProxy) proxies.get(view);
                    // The proxy table is a WeakHashMap keyed by view, so a cached proxy does not
                    // by itself keep a detached view in memory.
                    if(proxy == null || proxy != view.getAnimation()) {
                        proxy = new ViewAnimationProxy(view);
                        proxies.put(view, proxy);
                    }
                    proxy.setScrollY(scrollY);
                } else {
                    view.setScrollY(scrollY);
                }
                return;
            }
            case 1: {
                ((Float) animator.getAnimatedValue()).floatValue();
                ((com.google.android.material.slider.b_2) target).getClass();
                throw null;
            }
            // The animated Float is passed directly as the expansion fraction, so the animator
            // must produce Float values in the range that setter expects.
            case 2: {
                ((TextInputLayout) target).O0_3.setExpansionFraction((Float) animator.getAnimatedValue());
                return;
            }
            // Applies the fraction to the sheet's interpolator field, and skips the frame when
            // that field is null.
            default: {
                float fraction = (Float) animator.getAnimatedValue();
                SheetInterpolator interpolator = ((BottomSheetBehavior) target).j;
                if(interpolator != null) {
                    interpolator.setInterpolation(fraction);
                }
            }
        }
    }
}
