/*
 * Holds one process-wide listener list; CopyOnWriteArrayList lets iteration run over a snapshot
 * while listeners are added or removed.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry2 {
    public static final ListenerRegistry2 instance = new ListenerRegistry2();

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
