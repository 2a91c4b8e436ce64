/*
 * Holds suspension state for a TransformCollector's emit call. When resumed, it stores the result,
 * sets the label's high bit and re-enters emit with itself, so emit can tell it is resuming rather
 * than starting.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation14 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector flow;

    public FlowCollectContinuation14(TransformCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
