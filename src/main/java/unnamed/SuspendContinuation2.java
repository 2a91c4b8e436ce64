/*
 * Continuation that keeps the state of one suspending call: owner, index, last result and a label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public DecodeOptions owner;
    public int index;
    public Object result;
    public int labelState;

    public SuspendContinuation2(Continuation continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of labelState before calling suspendWith
        // again with this object.
        this.labelState |= Integer.MIN_VALUE;
        return SuspendHelpers.suspendWith(null, 0, this);
    }
}
