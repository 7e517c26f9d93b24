/*
 * Acts as a coroutine context element that supplies an animation duration scale. The scale factor
 * is read from and written to a float state object created at construction. Adding, removing and
 * looking up context keys are delegated to ElementDefaults, and fold applies the operation to this
 * element alone.
 */
package compose.ui;

import androidx.compose.runtime.T_2;
import androidx.compose.runtime.n0_2;

import coroutines.Context;
import coroutines.ContextElement;
import coroutines.ContextKey;

import elements.ElementDefaults;

import functions.Function2;

import motion.DurationScale;

public final class ScaleFactorHolder implements DurationScale {
    /**
     * Every getScaleFactor and setScaleFactor call goes through this object.
     */
    public final n0_2 scaleFactorState;

    public ScaleFactorHolder() {
        this.scaleFactorState = T_2.h();
    }

    @Override
    public final Context minusKey(ContextKey key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override
    public float getScaleFactor() {
        return this.scaleFactorState.getFloatValue();
    }

    /**
     * A single element folds in one step, by passing the initial value and this element to the
     * operation.
     */
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactorState.setFloatValue(scaleFactor);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public final Context plus(Context context) {
        return ElementDefaults.plus(this, context);
    }
}
