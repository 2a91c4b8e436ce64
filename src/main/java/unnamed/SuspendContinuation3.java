/*
 * Resumption frame for SuspendWorker.runSuspending that keeps a worker and a LockHandle across
 * suspension. invokeSuspend stores the result, sets the sign bit of label and re-enters
 * runSuspending with this frame, null and 0.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation3 extends ContinuationImpl {
    public SuspendWorker owner;
    public LockHandle handle;
    public Object result;
    public int label;
    public final SuspendWorker stateHolder;

    public SuspendContinuation3(SuspendWorker stateHolder, ContinuationImpl completion) {
        super(completion);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendWorker.runSuspending(this.stateHolder, null, 0.0F, this);
    }
}
