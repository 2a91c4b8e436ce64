/*
 * Suspension state for DisconnectTask.collect: result and label hold what the resumed call needs,
 * and invokeSuspend re-enters collect with a null value and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation9 extends ContinuationImpl {

    public Object result;

    public int label;

    public final DisconnectTask task;

    public CollectContinuation9(DisconnectTask task, Continuation continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is set on label before re-entering, marking the call as a resumption rather
        // than a fresh start.
        label |= 0x80000000;
        return task.collect(null, this);
    }
}
