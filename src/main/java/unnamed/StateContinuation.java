/*
 * Continuation frame for PendingResponse.await. On resume invokeSuspend stores the result, sets
 * the top bit of label and calls await again with this frame. flowSource, collector, pendingIndex
 * and pendingCount are public fields that this class never assigns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PendingResponse owner;

    public HttpCall flowSource;
    public HttpResponseWrapper collector;
    public int pendingIndex;
    public int pendingCount;

    public StateContinuation(PendingResponse cache, Continuation continuation) {
        super(continuation);
        owner = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.await(this);
    }
}
