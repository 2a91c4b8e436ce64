/*
 * Continuation that resumes a suspended FlowSource.collect call by storing the resume value,
 * marking the label and re-entering collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation13 extends ContinuationImpl {

    public final FlowSource flow;
    /**
     * The value most recently passed to invokeSuspend.
     */
    public Object result;
    public int label;

    public FlowCollectContinuation13(final FlowSource flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        return this.flow.collect(null, (Continuation) this);
    }
}
