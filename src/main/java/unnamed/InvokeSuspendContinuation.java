/*
 * Suspension frame for FloatAnimations.awaitSuspend. On resumption it stores the result and sets
 * the high bit of label, then re-enters awaitSuspend with this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {

    public FloatHolder owner;
    public int label;
    public Object result;

    public InvokeSuspendContinuation(Continuation continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FloatAnimations.awaitSuspend(null, 0.0f, null, this);
    }

}
