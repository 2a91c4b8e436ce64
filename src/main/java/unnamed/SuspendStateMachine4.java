/*
 * Continuation frame for EventScope.process that keeps the resumed result and re-enters process
 * with null arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine4 extends ContinuationImpl {

    public Object result;
    public int label;
    public final EventScope owner;

    public SuspendStateMachine4(EventScope owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit set on label tells process this frame is resuming, not starting fresh.
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, null, null, this);
    }
}
