/*
 * Holds the suspended state of FlowSwitchCollector.collect; on resumption it stores the result and
 * calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation11 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowSwitchCollector flow;

    public CollectContinuation11(FlowSwitchCollector flowSwitchCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowSwitchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering collect.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
