/*
 * Holds the suspended state of a ProducerFlow.collect call. When resumed, it records the incoming
 * result, flags the label and re-enters collect with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation29 extends ContinuationImpl {
    public Object result;
    public int label;

    public final ProducerFlow flow;

    public CollectContinuation29(ProducerFlow producerFlow, Continuation continuation) {
        super(continuation);
        this.flow = producerFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label while leaving the lower bits that hold the state
        // number unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
