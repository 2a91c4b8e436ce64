/*
 * Keeps the resume state of a suspended fetch; resuming stores the result and re-enters
 * FetchUtils.fetch with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    /**
     * session and store are not assigned here; they stay null until set elsewhere.
     */
    public Session session;
    public MainDispatchable store;
    public Object result;
    public int label;

    public FetchContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label flags a resume, so fetch continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return FetchUtils.fetch(null, null, this);
    }
}
