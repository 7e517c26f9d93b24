/*
 * Abstract contract for a floating action button: elevation and Z translations, tint and ripple,
 * shape, show and hide motion specs, enabled and drawable state, window attachment, and factories
 * for the show and hide animator sets. Subclasses supply every behaviour. The class itself holds
 * only theme-attribute constants and fields for listeners, pending animators, the current animator
 * and an int state.
 */
package app.ui.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import app.animation.MotionDefaults;
import app.animation.MotionSpec;
import app.interpolation.CurveInterpolator;
import app.material.ThemeAttrs;
import app.shape.ShapeAppearance;

public abstract class FabImpl {
    static {
        CurveInterpolator defaultInterpolator = MotionDefaults.defaultInterpolator;
    }

    /**
     * Each constant takes its value from a ThemeAttrs field when the class is initialised.
     */
    public static final int EASING_EMPHASIZED =
            ThemeAttrs.motionEasingEmphasizedInterpolator;
    public static final int DURATION_LONG =
            ThemeAttrs.motionDurationLong2;
    public static final int DURATION_MEDIUM =
            ThemeAttrs.motionDurationMedium1;
    public static final int EASING_EMPHASIZED_ACCELERATE =
            ThemeAttrs.motionEasingEmphasizedAccelerateInterpolator;

    /**
     * The resting and pressed Z translations have separate accessors, so each can be set on its
     * own.
     */
    public abstract float getTranslationZ();

    public abstract void setTranslationZ(float translationZ);

    public abstract float getPressedTranslationZ();

    public abstract void setPressedTranslationZ(float translationZ);

    public abstract void setRippleColor(ColorStateList rippleColor);

    public abstract void setBackgroundTintList(ColorStateList tint);

    public abstract void setBackgroundTintMode(PorterDuff.Mode tintMode);

    public abstract Drawable getBackground();

    public abstract void setShowMotionSpec(MotionSpec spec);

    public abstract MotionSpec getShowMotionSpec();

    public abstract void setHideMotionSpec(MotionSpec spec);

    public abstract MotionSpec getHideMotionSpec();

    public abstract void setShapeAppearance(ShapeAppearance shapeAppearance);

    public abstract ShapeAppearance getShapeAppearance();

    public abstract void onCompatShadowChanged();

    public abstract void onShown();

    public abstract void onHidden();

    public abstract void setEnabledState(boolean enabled);

    public abstract void setElevation(float elevation);

    public abstract float getElevation();

    public abstract void setHoverElevation(float hoverElevation);

    public abstract void setMaxImageSize(int maxImageSize);

    public abstract void setShadowPaddingEnabled(boolean shadowPaddingEnabled);

    public abstract void setState(int[] state);

    public abstract void onAttachedToWindow();

    public abstract void onDetach();

    public abstract boolean isOrWillBeShown();

    /**
     * Builds the show animation from a motion spec and target alpha, scale and translation values.
     */
    public abstract AnimatorSet createShowAnimator(
            MotionSpec spec,
            float alpha,
            float scale,
            float translation);

    /**
     * The hide animator takes an explicit duration and delay in ints instead of a MotionSpec.
     */
    public abstract AnimatorSet createHideAnimator(
            float alpha, float scale, float translation, int duration, int delay);

    public ArrayList listeners;

    public ArrayList pendingAnimators;

    public ArrayList pendingListeners;

    public Animator animator;

    /**
     * A plain int with no constants defined in this class for its values.
     */
    public int currentState;
}
