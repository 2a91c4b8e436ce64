/*
 * Pairs a fixed ScopeUpdate owner with a mutable index and payload.
 */
package unnamed;

public final class PendingEntry {

    public final ScopeUpdate owner;
    public int index;
    public Object payload;

    public PendingEntry(ScopeUpdate callBack, int index, Object payload) {
        owner = callBack;
        this.index = index;
        this.payload = payload;
    }
}
