/*
 * find passes the store and a WorkerQuery(key, 4) to ira.u and casts what comes back to a List.
 */
package unnamed;

import java.util.List;

public final class CacheLookup {
    public final Cache cache;
    public final ni8 store;

    public CacheLookup(ni8 store) {
        this.store = store;
        this.cache = new Cache(0);
    }

    public final List find(String key) {
        return (List) ira.u(this.store, true, false, new WorkerQuery(key, 4));
    }
}
