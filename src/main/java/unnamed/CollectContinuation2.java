/*
 * Holds the suspended state of a CollectorFlow collect call: the value it resumes with and a label
 * for the resume point. On resumption it stores the value and calls collect again with this same
 * continuation, so that call can pick up where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorFlow source;

    public CollectContinuation2(CollectorFlow collectorFlow, Continuation continuation) {
        super(continuation);
        this.source = collectorFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before re-entering collect.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
