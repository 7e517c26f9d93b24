/*
 * Checks whether a pointer's x and y coordinates in a MotionEvent are finite numbers, using their
 * IEEE 754 bit patterns. One instance is shared through INSTANCE.
 */
package compose.ui;

import android.view.MotionEvent;

import androidx.annotation.DoNotInline;

import input.MotionEvents;

import org.jetbrains.annotations.NotNull;

public final class PointerFiniteChecker {
    public static final PointerFiniteChecker INSTANCE;

    static {
        INSTANCE = new PointerFiniteChecker();
    }

    // True when both coordinates of the pointer are neither infinite nor NaN.
    @DoNotInline
    public final boolean isPointerFinite(@NotNull MotionEvent event, int pointerIndex) {
        // Clearing the sign bit turns any float's bits into a non-negative int, and all exponent
        // bits set (0x7F800000 and above) means infinity or NaN. For example, 1.0f gives
        // 0x3F800000, which is below the limit, while positive infinity equals the limit and
        // fails.
        return (0x7FFFFFFF & Float.floatToRawIntBits(MotionEvents.pointerX(pointerIndex, event))) < 0x7F800000 && (0x7FFFFFFF & Float.floatToRawIntBits(MotionEvents.pointerY(pointerIndex, event))) < 0x7F800000;
    }
}
