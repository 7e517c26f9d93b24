/*
 * Draws gray rings that grow from the view's center and fade out, starting a new ring each
 * interval while animation is on. startAnimation posts the opening rings one interval apart, then
 * hands off to a loop step that reposts itself. Each ring gets a radius animator and an alpha
 * animator whose listeners write into its CircleInfo and redraw; the ring leaves the shared list
 * when its fade ends. onDraw sorts that list by radius before painting, and stopAnimation drops
 * pending posts, the flag and the list.
 */
package com.soltanex.zytixing.feature.remind.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class CircleRippleView extends View {
    private Paint paint;
    private List<CircleInfo> circleInfoList = new ArrayList<>();
    private float maxRadius;
    private boolean isAnimating = false;
    /**
     * Also sets each ring's lifetime: 6 × 800 ms = 4800 ms, so about six rings are visible at
     * once.
     */
    private int maxCircles = 6;

    private long circleInterval = 800;
    /**
     * The three steps are held as fields so stopAnimation can remove the exact instances that were
     * posted.
     */
    private final Runnable loopStep = new CircleLoopRunnable(this, 0);
    private final Runnable firstCircle = new CircleLoopRunnable(this, 1);
    private final Runnable loopStart = new CircleLoopRunnable(this, 2);

    /**
     * Mutable state of one ring, radius in pixels and alpha from 0 to 255, written by the animator
     * listeners and read by onDraw.
     */
    public static class CircleInfo {
        float radius;
        int alpha;

        public CircleInfo(float radius, int alpha) {
            this.radius = radius;
            this.alpha = alpha;
        }
    }

    public CircleRippleView(Context context) {
        super(context);
        init();
    }

    public CircleRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // Entry points used by the runnable, listener and comparator classes.
    public static void addCircleAndLoop(CircleRippleView view) {
        view.runLoopStep();
    }

    public static void updateRadius(CircleRippleView view, CircleInfo circleInfo, ValueAnimator animator) {
        view.applyRadius(circleInfo, animator);
    }

    public static void addCircleIfAnimating(CircleRippleView view) {
        view.addInitialCircle();
    }

    public static void startLoopIfAnimating(CircleRippleView view) {
        view.beginLoop();
    }

    public static void updateAlpha(CircleRippleView view, CircleInfo circleInfo, ValueAnimator animator) {
        view.applyAlpha(circleInfo, animator);
    }

    public static int compareByRadius(CircleInfo first, CircleInfo second) {
        return compareRadius(first, second);
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    private static int compareRadius(CircleInfo first, CircleInfo second) {
        return Float.compare(first.radius, second.radius);
    }

    private void addInitialCircle() {
        if (isAnimating) {
            addNewCircle();
        }
    }

    private void beginLoop() {
        if (isAnimating) {
            startCircleLoop();
        }
    }

    private void applyRadius(CircleInfo circleInfo, ValueAnimator animator) {
        circleInfo.radius = (Float) animator.getAnimatedValue();
        invalidate();
    }

    private void applyAlpha(CircleInfo circleInfo, ValueAnimator animator) {
        circleInfo.alpha = (Integer) animator.getAnimatedValue();
        invalidate();
    }

    private void runLoopStep() {
        if (isAnimating) {
            addNewCircle();
            startCircleLoop();
        }
    }

    private void addNewCircle() {
        // A new ring starts at radius 0 and full opacity, the same start values its animators use.
        CircleInfo circleInfo = new CircleInfo(0, 255);
        circleInfoList.add(circleInfo);
        startCircleAnimation(circleInfo);
    }

    private void startCircleAnimation(CircleInfo circleInfo) {
        long duration = maxCircles * circleInterval;

        // maxRadius is read when the ring starts, so a running ring keeps its target after a size
        // change, and before onSizeChanged the target is 0.
        ValueAnimator radiusAnim = ValueAnimator.ofFloat(0, maxRadius);
        radiusAnim.setDuration(duration);
        radiusAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        radiusAnim.addUpdateListener(new CircleAnimatorUpdateListener(this, circleInfo, 0));

        ValueAnimator alphaAnim = ValueAnimator.ofInt(255, 0);
        alphaAnim.setDuration(duration);
        alphaAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnim.addUpdateListener(new CircleAnimatorUpdateListener(this, circleInfo, 1));

        // Removal hangs on the alpha animator alone; both animators share one duration, so the
        // ring leaves once it has faded to 0.
        alphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                circleInfoList.remove(circleInfo);
            }
        });

        radiusAnim.start();
        alphaAnim.start();
    }

    private void startCircleLoop() {
        if (!isAnimating) {
            return;
        }

        // runLoopStep adds a ring and calls back here, so reposting loopStep after one interval
        // keeps rings starting every 800 ms.
        postDelayed(loopStep, circleInterval);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        // Sorting before each draw paints the rings from the innermost outward.
        circleInfoList.sort(new CircleInfoComparator());

        for (CircleInfo circleInfo : circleInfoList) {
            // Each ring's alpha overrides the paint's alpha, so the gray stroke fades as that ring
            // grows.
            paint.setAlpha(circleInfo.alpha);
            canvas.drawCircle(centerX, centerY, circleInfo.radius, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 200 × 300 view gives 200 × 0.45 = 90, so rings stop short of the shorter
        // edge.
        maxRadius = Math.min(w, h) * 0.45f;
    }

    public void startAnimation() {
        // Returning early keeps a second call from posting another set of rings and a second loop.
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        setVisibility(VISIBLE);
        circleInfoList.clear();

        // With six rings, opening rings start at 0, 800 … 4000 ms; loopStart runs at 4800 ms and
        // its first loop step adds a ring 800 ms after that.
        for (int i = 0; i < maxCircles; i++) {
            postDelayed(firstCircle, i * circleInterval);
        }

        postDelayed(loopStart, maxCircles * circleInterval);
    }

    public void stopAnimation() {
        // Drops the steps already posted, so a start soon after runs one loop, not two.
        removeCallbacks(loopStep);
        // removeCallbacks drops every pending post of that instance, including all six
        // opening-ring posts of firstCircle.
        removeCallbacks(firstCircle);
        removeCallbacks(loopStart);
        isAnimating = false;
        // Running animators are not cancelled here; their end callbacks later find nothing left to
        // remove.
        circleInfoList.clear();
        setVisibility(INVISIBLE);
    }
}
