/*
 * Continuation frame for DurationFactory.execute. Its fields keep the suspended call's locals, and
 * invokeSuspend records the resumed value and re-enters execute with this frame so the call
 * continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvocation extends ContinuationImpl {

    public ValueCallback callback;
    public Object result;
    public long stamp;
    public int index;
    public int count;

    public int resultState;

    public SuspendingInvocation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks the call as resumed
        this.resultState |= -2147483648;

        return DurationFactory.execute(0, 0L, null, this);
    }
}
