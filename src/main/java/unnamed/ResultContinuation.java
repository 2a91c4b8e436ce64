/*
 * Continuation frame that keeps the locals of a suspending awaitResult call across suspension.
 * Resuming stores the result and re-enters that function with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation extends ContinuationImpl {
    public DecodeOptions owner;
    public ResultFlow flow;
    public Throwable thrown;
    public long timeout;
    public long trimmed;
    public Object boxed;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.boxed = obj;
        // The top bit of label is set as the resume marker before re-entry. The other arguments
        // are passed as null and zero.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.awaitResult(null, null, 0L, this);
    }

    public ResultContinuation(ContinuationHandle continuation) {
        super(continuation);
    }
}
