/*
 * Holds the suspended state of TaskRunner.run: the resumed result and the state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendableContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendableContinuation(Continuation continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the low bits, then re-enters run with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return TaskRunner.run(null, null, null, null, null, null, this);
    }
}
