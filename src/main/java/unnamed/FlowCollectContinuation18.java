/*
 * Suspended state for MapFlow.collect: invokeSuspend stores the resume result, sets label's top
 * bit to mark a resumption, and re-enters collect with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation18 extends ContinuationImpl {
    public final MapFlow flow;
    public Object result;
    public int label;

    public FlowCollectContinuation18(MapFlow mapFlow, Continuation continuation3) {
        super(continuation3);
        this.flow = mapFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
