/*
 * Contract for a node in a doubly linked chain of waiters, with wait-state access, timed waiting
 * and release of waiters.
 */
package unnamed;

public abstract class WaiterNode extends RetryUtils {

    public abstract void register(WaitState incoming, WaiterSink waiterOut);

    public abstract WaitState getState();

    public abstract boolean awaitTimeout(long nanos) throws InterruptedException;

    public abstract WaiterNode getNext();

    public abstract WaiterNode getPrev();

    public abstract void releaseWaiters();
}
