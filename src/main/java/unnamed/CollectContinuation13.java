/*
 * Continuation for a suspending SourceFlow.collect call. On resumption it saves the result, sets
 * the sign bit of label and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation13 extends ContinuationImpl {
    public final SourceFlow flow;
    public int label;
    public Object result;

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, so collect continues from the saved label
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }

    public CollectContinuation13(SourceFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }
}
