/*
 * Holds a ListenerGroup and an Executor together in two final fields, with no behavior of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerExecutorPair {
    public final ListenerGroup listeners;
    public final Executor executor;

    public ListenerExecutorPair(ListenerGroup listeners, Executor executor) {
        this.listeners = listeners;
        this.executor = executor;
    }
}
