/*
 * Continuation for SuspendHelpers.execute; on resume it saves the result, sets label's sign bit
 * and calls execute again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachineB extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.execute(null, null, this);
    }

    public SuspendStateMachineB(Continuation continuation3) {
        super(continuation3);
    }
}
