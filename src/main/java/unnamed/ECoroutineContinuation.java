/*
 * Continuation frame for a suspending call on a SuspendOperation: on resumption it stores the
 * delivered value and re-enters perform, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ECoroutineContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final SuspendOperation operation;

    public ECoroutineContinuation(SuspendOperation operation, ContinuationImpl continuation) {
        super(continuation);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed before perform is entered again with
        // it.
        this.stateBits |= Integer.MIN_VALUE;
        return this.operation.perform(null, this);
    }
}
