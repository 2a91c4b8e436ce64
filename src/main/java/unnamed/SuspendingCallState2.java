/*
 * The saved state for a suspending call to SuspendingOperations.execute. The label and result
 * fields follow the suspend call's progress. The timing fields and the three typed references keep
 * values across a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallState2 extends ContinuationImpl {
    public long startTime;
    public long endTime;
    public int label;
    public Object result;

    public InputSource first;
    public TaskContext second;
    public OutputTarget third;

    public SuspendingCallState2(Continuation continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before the same continuation is passed back into execute.
        // The other arguments are null and 0.
        this.label |= Integer.MIN_VALUE;
        return SuspendingOperations.execute(null, null, null, null, 0L, this);
    }
}
