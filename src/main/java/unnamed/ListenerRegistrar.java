/*
 * Registers listener names for an owner by submitting one ListenerTask per name to
 * ListenerExecutor on the stored source; an empty set submits nothing.
 */
package unnamed;

import java.util.Set;

public final class ListenerRegistrar {
    public final ListenerSource source;
    public final DialogComposable listeners;

    public ListenerRegistrar(ListenerSource listenerSource) {
        this.source = listenerSource;
        this.listeners = new DialogComposable(5);
    }

    public final void register(String owner, Set names) {
        for (String name : (Set<String>) names) {
            // Each task carries this registrar and an entry that pairs the name with its owner.
            ListenerEntry listenerEntry = new ListenerEntry(name, owner);
            ListenerTask listenerTask = new ListenerTask(9, this, listenerEntry);
            ListenerExecutor.submit(this.source, false, true, listenerTask);
        }
    }
}
