/*
 * Continuation that resumes a suspended FlowSwitchCollector.collect call: it records the resumed
 * result and calls collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation19 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSwitchCollector flow;

    public CollectContinuation19(FlowSwitchCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the next collect call as a resumption rather than a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }


}
