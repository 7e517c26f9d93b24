/*
 * Continuation step for StateFlows.collect: on resume it records the input, sets the top bit of
 * labelBits and calls collect again with itself as the continuation.
 */
package app.state;

import app.coroutines.Completion;
import app.coroutines.impl.ContinuationStep;
import app.flow.ValueCollector;

public final class ResumeState extends ContinuationStep {
    public Object result;
    public ValueCollector scope;
    public Object lastInput;
    public int labelBits;

    public ResumeState(Completion completion) {
        super(completion);
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.lastInput = $result;
        // 0x80000000 sets only bit 31; for example a labelBits of 1 becomes 0x80000001 and keeps
        // its low bits.
        labelBits |= 0x80000000;
        return StateFlows.collect(null, null, null, this);
    }
}
