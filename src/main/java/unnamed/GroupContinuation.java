/*
 * Carries RouteSyncer.recordPinnedRoutes across suspension: on resumption it stores the delivered
 * value, flags state, and calls that function again with itself as the continuation.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupContinuation extends ContinuationImpl {
    /**
     * The items set and the state label keep the suspended call's progress, so the re-entered
     * function can carry on from there.
     */
    public Set items;
    public Object value;
    public int state;
    public final RouteSyncer owner;

    public GroupContinuation(RouteSyncer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Sign bit marks a resumed call for the suspending function
        state |= 0x80000000;
        return owner.recordPinnedRoutes(null, null, this);
    }
}
