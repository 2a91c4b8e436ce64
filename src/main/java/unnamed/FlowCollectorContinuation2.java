/*
 * Continuation frame used to resume a suspended collect call on the captured FlowSource.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowSource flow;

    public FlowCollectorContinuation2(FlowSource flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention for flagging a
        // resume before the suspend function is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
