/*
 * A ChannelHandle that a coroutine can await, or that can be completed with a failure.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeferredValue extends ChannelHandle implements ExtendedHandler {
    public DeferredValue(boolean active) {
        super(active);
    }

    @Override // unnamed.ExtendedHandler
    public final Object await(Continuation continuation3) {
        Object result = awaitResult(continuation3);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public final boolean completeExceptionally(Throwable th) {
        // The throwable is wrapped in a ThrowableState with false as its flag, and the boolean
        // from tryComplete is returned as is.
        return tryComplete(new ThrowableState(false, th));
    }
}
