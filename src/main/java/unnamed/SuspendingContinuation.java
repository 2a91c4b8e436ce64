/*
 * invokeSuspend stores the result, marks label and calls runSuspending again with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link RequestRunner#runSuspending}.
 */
public final class SuspendingContinuation extends ContinuationImpl {
    public final RequestRunner host;
    public Object result;
    public int label;

    public SuspendingContinuation(RequestRunner owner, ContinuationImpl completion) {
        super(completion);
        host = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin coroutine convention for marking a resumed
        // continuation.
        label |= Integer.MIN_VALUE;
        return host.runSuspending(null, this);
    }
}
