package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StringSetCollector implements FlowCollector {

    public final String key;
    public final RouteSyncer owner;
    public final int kind;

    public StringSetCollector(RouteSyncer routeSyncer, String str, int i) {
        this.kind = i;
        this.owner = routeSyncer;
        this.key = str;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation3) {
        switch (this.kind) {
            // kind 0 syncs missing routes; any other kind records pinned routes.
            case 0:
                Set set = (Set) obj;
                int zero = RouteSyncer.ZERO;
                // The owner's result is returned unchanged, so a suspended call stays visible to
                // the caller.
                return this.owner.sync(this.key, set, continuation3);
            default:
                Set set2 = (Set) obj;
                int i = RouteSyncer.ZERO;
                return this.owner.recordPinnedRoutes(this.key, set2, continuation3);
        }
    }
}
