/*
 * Keeps listeners in a copy-on-write list that iterates over snapshots.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public ListenerRegistry() {
    }
}
