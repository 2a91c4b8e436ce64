/*
 * Holds the resume state for CoroutineHelper.compute. When invokeSuspend runs, it stores the
 * result and calls compute again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public FloatHolder source;

    public ResultContinuation2(Continuation continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the sign bit of label marks this continuation as resumed for compute's state
        // machine.
        label |= 0x80000000;
        return CoroutineHelper.compute(null, 0.0f, this);
    }
}
