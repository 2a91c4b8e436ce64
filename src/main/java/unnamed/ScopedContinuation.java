/*
 * Continuation for HeartRateMonitor.execute, with fields for the resume label, result, exception,
 * flow and scope between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Throwable exception;
    public FlowSource flow;
    public EventScope scope;
    public final HeartRateMonitor owner;

    public ScopedContinuation(HeartRateMonitor scopedFlow, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scopedFlow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit flags the label, so that execute, receiving this continuation,
        // resumes rather than starting again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
