/*
 * Resumption object for FlowOperations.execute: invokeSuspend stores the incoming result, sets the
 * sign bit of labelState and calls execute again with null arguments and itself. transaction and
 * scope are extra slots carried along with it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return FlowOperations.execute(null, null, this);
    }

    public FlowContinuation(Continuation flowcontinuation) {
        super(flowcontinuation);
    }

    public MainDispatchable transaction;
    public FlowScope scope;
}
