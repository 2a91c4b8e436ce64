package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagHolder2 implements StateHolder2 {
    public final AtomicIntHolder flags = new AtomicIntHolder(0);

    public final boolean hasFlag(int flag) {
        return (this.flags.get() & flag) != 0;
    }

    // Atomically sets the given bits unless one of them is already set.
    public final void setFlag(int flag) {
        AtomicInteger flags;
        int current;
        do {
            flags = this.flags;
            current = flags.get();
        } while ((current & flag) == 0 && !flags.compareAndSet(current, current | flag));
    }
}
