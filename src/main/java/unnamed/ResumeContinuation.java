/*
 * Continuation that saves the value it is resumed with, sets the top bit of label, and calls
 * task.run with itself, so the task receives both through this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendTask task;

    public ResumeContinuation(SuspendTask task, ContinuationImpl continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.run(this);
    }
}
