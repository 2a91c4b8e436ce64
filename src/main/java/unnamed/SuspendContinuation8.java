/*
 * Continuation that stores the resumed result, sets the highest bit of suspendState and calls
 * ContentRenderer.runGuarded again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
    public GuardedCollector job;
    public ValueHolder context;
    public Object result;
    public int suspendState;

    public SuspendContinuation8(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets only the highest bit and keeps the lower state bits as they are.
        this.suspendState |= 0x80000000;
        return ContentRenderer.runGuarded(null, null, this);
    }
}
