/*
 * Coroutine continuation frame for FlowSwitchCollector.collect. It keeps the resumed value and a
 * state label between suspensions, so collect can re-enter at the right step.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationOther extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSwitchCollector flow;

    public CollectContinuationOther(FlowSwitchCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this as a resumption while keeping the state number in the
        // low bits.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
