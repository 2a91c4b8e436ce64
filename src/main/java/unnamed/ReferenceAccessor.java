/*
 * Abstract compare-and-set access to three slots of a FutureSink, reads of slots A and C, and
 * writes that link a waiter to the next one and record its thread.
 */
package unnamed;

public abstract class ReferenceAccessor {

    public abstract boolean compareAndSetSlotA(FutureSink future, ListenerNode expected, ListenerNode update);

    public abstract boolean compareAndSetSlotB(FutureSink future, Object expected, Object update);

    public abstract boolean compareAndSetSlotC(FutureSink future, WaiterNode expected, WaiterNode update);

    public abstract ListenerNode getSlotA(FutureSink future);

    public abstract WaiterNode getSlotC(FutureSink future);

    public abstract void setSlotC(WaiterNode waiter, WaiterNode next);

    public abstract void setOwnerThread(WaiterNode waiter, Thread thread);
}
