/*
 * Continuation that keeps CallExecutor.execute's locals (date, request, context) across a
 * suspension. On resumption it stores the result and sets the sign bit of label to mark a resume.
 * It then re-enters execute with null arguments, passing itself so the saved state is used
 * instead.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;

public final class ResumableCall extends ContinuationImpl {
    public GmtDate date;
    public PendingRequest request;
    public CoroutineContext context;
    public Object result;
    public int label;
    public final CallExecutor owner;

    public ResumableCall(CallExecutor callExecutor, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = callExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, this);
    }
}
