/*
 * Coroutine frame for MapFlow.collect that keeps the resumed result and label. On resume it calls
 * collect again with itself, so the same frame carries the state forward.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectResumer extends ContinuationImpl {
    public Object result;
    public int label;
    public final MapFlow flow;

    public FlowCollectResumer(MapFlow distinctFlowImpl, Continuation continuation) {
        super(continuation);
        this.flow = distinctFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the label's top bit before re-entering collect with this frame.
        this.label = this.label | Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
