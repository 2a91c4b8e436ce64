/*
 * Continuation for a suspended FlowSource.collect call: on resume it saves the result, sets the
 * label's sign bit, and calls collect again with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSource flow;

    public CollectContinuation(FlowSource flowSource, Continuation continuation3) {
        super(continuation3);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
