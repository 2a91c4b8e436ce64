/*
 * Linked segment nodes share one packed counter that is updated atomically, either through the
 * field updater or through Unsafe at a raw offset. A node becomes reclaimable once no pointers
 * remain, every slot is cleaned and a next node exists. Pointers are added and released around
 * each use, and removeSegment runs once the cleaned count reaches getSegmentSize().
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;
import kotlin.coroutines.CoroutineContext;

public abstract class RefCountedNode extends SegmentBase implements Cleanable {
    public final long sequence;

    // Upper 16 bits count pointers, lower 16 bits count cleaned slots.
    private volatile int cleanedAndPointers$volatile;

    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater;
    public static final long cleanedAndPointersOffset;

    static {
        cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(RefCountedNode.class, "cleanedAndPointers$volatile");
        try {
            Field host = RefCountedNode.class.getDeclaredField("cleanedAndPointers$volatile");
            cleanedAndPointersOffset = UnsafeAccess.unsafe.objectFieldOffset(host);
        } catch (Throwable e) {
            // Rethrows the failure unchanged, even if it is a checked exception, through an
            // unchecked cast to a generic type.
            throw sneakyThrow(e);
        }
    }

    public RefCountedNode(long sequence, RefCountedNode prev, int initialRefCount) {
        super(prev);
        this.sequence = sequence;
        // Starts with initialRefCount pointers and zero cleaned slots. The packing relies on the
        // segment size fitting in the lower 16 bits.
        cleanedAndPointers$volatile = initialRefCount << 16;
    }

    public abstract int getSegmentSize();

    @Override
    public final boolean isReclaimable() {
        // The packed value equals the segment size only with zero pointers and all slots cleaned.
        // Example: size 16 with 16 cleaned reads 16; one remaining pointer makes it 65552.
        return UnsafeAccess.unsafe.getIntVolatile(this, cleanedAndPointersOffset) == getSegmentSize() && getNext() != null;
    }

    public abstract void handleElement(int index, CoroutineContext context);

    public final boolean releasePointer() {
        int res = cleanedAndPointersUpdater.addAndGet(this, -(1 << 16));
        // Returns true only when this release leaves the node reclaimable.
        return res == getSegmentSize() && getNext() != null;
    }

    public final void incrementCleaned() {
        // removeSegment runs when the cleaned count reaches the segment size, whether or not a
        // next node exists.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getSegmentSize()) {
            removeSegment();
        }
    }

    public final boolean tryAddPointer() {
        while (true) {
            Unsafe unsafe = UnsafeAccess.unsafe;
            int p = unsafe.getIntVolatile(this, cleanedAndPointersOffset);
            // A node that is already reclaimable refuses new pointers, so it cannot be revived.
            if (p == getSegmentSize() && getNext() != null) return false;
            int np = p + (1 << 16);
            // If another thread changed the counter between the read and the swap, the swap fails
            // and the loop reads it again.
            if (unsafe.compareAndSwapInt(this, cleanedAndPointersOffset, p, np)) {
                return true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
