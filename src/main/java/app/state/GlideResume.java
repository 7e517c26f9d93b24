/*
 * Continuation step that, on resume, stores the result, sets the top bit of labelBits and calls
 * c_2.b again with itself.
 */
package app.state;

import app.coroutines.Completion;
import app.coroutines.impl.ContinuationStep;

public final class GlideResume extends ContinuationStep {
    public Object lastResult;
    public int labelBits;

    public GlideResume(Completion $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Integer.MIN_VALUE is 0x80000000, bit 31 alone, so OR-ing it in leaves the lower bits
        // unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return com.bumptech.glide.c_2.b(null, this);
    }
}
