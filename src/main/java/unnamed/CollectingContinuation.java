/*
 * Holds the saved state of DialogComposable.collect between suspensions: the request, the session,
 * the state label and the resumed value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingContinuation extends ContinuationImpl {
    public DialogRequest L$0;
    public DialogSession L$1;
    public int label;
    public Object result;

    public CollectingContinuation(Continuation continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, then re-enters collect with this
        // object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return DialogComposable.collect(null, null, null, null, this);
    }
}
