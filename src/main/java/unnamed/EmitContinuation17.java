/*
 * Continuation for CancelAndRelaunch.emit. On resume it saves the result in value, sets the top
 * bit of state, and calls emit again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation17 extends ContinuationImpl {
    public final CancelAndRelaunch owner;
    public Object result;
    public int state;
    public Object value;

    public EmitContinuation17(CancelAndRelaunch cancelAndRelaunch, Continuation continuation2) {
        super(continuation2);
        this.owner = cancelAndRelaunch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
