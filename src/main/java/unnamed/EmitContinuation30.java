/*
 * Holds the suspended state of a TransformCollector2.emit call. invokeSuspend saves the resumed
 * result, sets the top bit of label to mark a resumption, and re-enters emit with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation30 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector2 flow;

    public EmitContinuation30(TransformCollector2 flowsKt, Continuation continuation) {
        super(continuation);
        this.flow = flowsKt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
