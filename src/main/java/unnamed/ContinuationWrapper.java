/*
 * Coroutine continuation that, on resumption, records the result and re-enters its owner's
 * continueWith, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public final ContinuationOwner owner;
    public int label;
    public Throwable exception;

    public ContinuationWrapper(ContinuationOwner owner, ContinuationImpl continuationImpl2) {
        super((ContinuationImpl) continuationImpl2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the flag a suspend state machine checks to tell a resumption
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, this);
    }
}
