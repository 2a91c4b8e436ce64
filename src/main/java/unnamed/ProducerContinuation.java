/*
 * Continuation for a suspending receive on a ProducerChannel. When resumed, it stores the result,
 * marks itself as resumed and re-enters receiveNext. It passes the suspended marker straight
 * through and wraps any other value in a ResultHolder.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProducerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProducerChannel outer;

    public ProducerContinuation(ProducerChannel outer, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        Object value = ProducerChannel.receiveNext(this.outer, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new ResultHolder(value);
    }
}
