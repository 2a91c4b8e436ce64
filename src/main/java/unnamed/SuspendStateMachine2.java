/*
 * Continuation for a suspending call on SuspendTarget. On resumption it stores the result, sets
 * the sign bit of label to mark the call as resumed, and re-enters target.execute.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendTarget target;

    public SuspendStateMachine2(SuspendTarget target, ContinuationImpl continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.execute(this);
    }
}
