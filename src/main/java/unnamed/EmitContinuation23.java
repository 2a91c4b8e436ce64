/*
 * Holds the state of one suspended TransformCollector2.emit call. On resume it stores the result,
 * sets the sign bit of label to mark the resumption, and calls emit again with a null value and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation23 extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformCollector2 collector;

    public EmitContinuation23(TransformCollector2 collector, Continuation continuation3) {
        super(continuation3);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
