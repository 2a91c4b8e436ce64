/*
 * Coroutine continuation for a suspended CollectingFlow.collect call. On resume it stores the
 * result, sets the resumed flag in stateFlags and calls collect again with itself, so collect
 * continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation8 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final CollectingFlow flow;

    public FlowCollectContinuation8(CollectingFlow collectingFlow, Continuation continuation3) {
        super(continuation3);
        this.flow = collectingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit flags a resumed invocation
        this.stateFlags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
