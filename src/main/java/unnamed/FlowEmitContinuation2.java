/*
 * Suspension state for SwitchingFlowCollector.emit: it stores the resumed result and label, and on
 * resumption it calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector collector;

    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object)null, this);
    }

    public FlowEmitContinuation2(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
}
