/*
 * Coroutine continuation frame for SwitchingFlow.collect. It holds the value collect resumed with
 * and a state label, so collect can continue from the point where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation23 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlow flow;

    public CollectContinuation23(SwitchingFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on every resume, so the label carries a resume flag alongside the
        // state number.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
