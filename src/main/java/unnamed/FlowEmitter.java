/*
 * Continuation object for a suspending emit call on an EmittingCollector. On resumption it stores
 * the incoming result, sets the sign bit of label and calls emit again with a null value and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitter extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmittingCollector collector;

    public FlowEmitter(EmittingCollector collector, Continuation continuation3) {
        super(continuation3);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
