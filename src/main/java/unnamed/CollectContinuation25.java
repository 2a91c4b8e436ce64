/*
 * Coroutine continuation for CollectableFlow.collect: on resume it records the resumed value, sets
 * the sign bit of label, and calls collect again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation25 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectableFlow flow;

    public CollectContinuation25(CollectableFlow collectableFlow, Continuation continuation) {
        super(continuation);
        flow = collectableFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
