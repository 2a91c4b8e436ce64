/*
 * Holds the suspended state of TransformCollector2.emit; on resumption it stores the result and
 * calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation14 extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformCollector2 flow;

    public EmitContinuation14(TransformCollector2 transformCollector2, Continuation continuation) {
        super(continuation);
        this.flow = transformCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
