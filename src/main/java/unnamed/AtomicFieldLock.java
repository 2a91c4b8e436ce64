/*
 * Guards an int field of ImplementationProcessor through a field updater. consumeEvent atomically
 * moves the field from 0 to -1, and processEvent resets it to 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicFieldLock extends EmptySerializerArray {
    public final AtomicIntegerFieldUpdater updater;

    public AtomicFieldLock(AtomicIntegerFieldUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final boolean consumeEvent(ImplementationProcessor y) {
        // Among concurrent callers only one sees true, and any value other than 0 gives false.
        return this.updater.compareAndSet(y, 0, -1);
    }

    @Override
    public final void processEvent(ImplementationProcessor y) {
        this.updater.set(y, 0);
    }
}
