/*
 * Wraps two atomic field updaters for an aggregate state: one installs its listener set a single
 * time, and the other decrements its counter.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ListenerSetUpdater extends CoroutineUtils {
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicIntegerFieldUpdater countUpdater;

    public ListenerSetUpdater(AtomicReferenceFieldUpdater stateUpdater, AtomicIntegerFieldUpdater countUpdater) {
        this.stateUpdater = stateUpdater;
        this.countUpdater = countUpdater;
    }

    @Override
    public void casListeners(AggregateState instance, Set newState) {
        boolean updated;
        // retry only while the set is still unset
        do {
            // If another thread has already stored a set, the loop ends and newState is not
            // installed.
            updated = stateUpdater.compareAndSet(instance, null, newState);
        } while (!updated && stateUpdater.get(instance) == null);
    }

    @Override
    public int decrementCount(AggregateState instance) {
        // Returns the value after the decrement; for example, 1 becomes 0 and 0 is returned.
        return countUpdater.decrementAndGet(instance);
    }
}
