/*
 * Resumes a suspended emit on TransformCollector. Each resume stores the result, sets the sign bit
 * of label with Integer.MIN_VALUE while keeping its low bits, and calls emit again with null and
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation5 extends ContinuationImpl {
    public final TransformCollector collector;

    public int label;

    public Object result;

    public FlowCollectContinuation5(TransformCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        TransformCollector owner = this.collector;
        return owner.emit(null, this);
    }
}
