/*
 * Forwards each emitted Set to a RouteSyncer call with the stored key: kind 0 calls sync and any
 * other kind calls recordPinnedRoutes.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StringSetCollector implements FlowCollector {

    public final String key;
    public final RouteSyncer owner;
    public final int kind;

    public StringSetCollector(RouteSyncer routeSyncer, String key, int kind) {
        this.kind = kind;
        this.owner = routeSyncer;
        this.key = key;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Set set = (Set) value;
                int zero = RouteSyncer.ZERO;
                // The suspending call's result is returned directly, so if it suspends, its marker
                // passes straight back to the caller.
                return this.owner.sync(this.key, set, continuation);
            default:
                Set set2 = (Set) value;
                int i = RouteSyncer.ZERO;
                return this.owner.recordPinnedRoutes(this.key, set2, continuation);
        }
    }
}
