/*
 * Continuation state for RouteSyncer.syncMissingRoutes. On resume it stores the result, sets the
 * sign bit of label, and calls that method again with itself, passing null for the other
 * arguments.
 */
package unnamed;

import java.util.Set;

public final class SetSuspendContinuation extends vy1 {
    public Set keys;
    public int label;
    public final RouteSyncer owner;
    public Object result;

    public SetSuspendContinuation(RouteSyncer routeSyncer, uy1 continuation) {
        super(continuation);
        this.owner = routeSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncMissingRoutes(null, null, this);
    }
}
