/*
 * Lock-based form of the accessor's atomic operations on a FutureSink's listeners, value and
 * waiters slots. Every operation synchronizes on the sink itself, so updates to one sink run one
 * at a time. Each compare-and-set compares references, not equals. getSlotA and getSlotC read a
 * slot and swap in its tombstone in one locked step, so a list is handed out once and later calls
 * get the tombstone. The two waiter setters write plain fields without taking any lock.
 */
package unnamed;

public final class FutureAtomicHelper extends ReferenceAccessor {
    @Override
    public final boolean compareAndSetSlotA(FutureSink futureSink, ListenerNode expected, ListenerNode update) {
        synchronized (futureSink) {
            // An equal but distinct object fails here, since != checks identity.
            if (futureSink.listeners != expected) {
                return false;
            }
            futureSink.listeners = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetSlotB(FutureSink futureSink, Object expected, Object update) {
        synchronized (futureSink) {
            if (futureSink.value != expected) {
                return false;
            }
            futureSink.value = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetSlotC(FutureSink futureSink, WaiterNode expected, WaiterNode update) {
        synchronized (futureSink) {
            if (futureSink.waiters != expected) {
                return false;
            }
            futureSink.waiters = update;
        }
        return true;
    }

    @Override
    public final ListenerNode getSlotA(FutureSink futureSink) {
        ListenerNode listeners;
        ListenerNode tombstone = ListenerNode.TOMBSTONE;
        synchronized (futureSink) {
            listeners = futureSink.listeners;
            // An already tombstoned slot is left as is, and the tombstone itself is returned.
            if (listeners != tombstone) {
                futureSink.listeners = tombstone;
            }
        }
        return listeners;
    }

    @Override
    public final WaiterNode getSlotC(FutureSink futureSink) {
        WaiterNode waiters;
        WaiterNode tombstone = WaiterNode.TOMBSTONE;
        synchronized (futureSink) {
            waiters = futureSink.waiters;
            if (waiters != tombstone) {
                futureSink.waiters = tombstone;
            }
        }
        return waiters;
    }

    @Override
    public final void setSlotC(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    @Override
    public final void setOwnerThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }
}
