/*
 * JavaRandomSource backed by the calling thread's ThreadLocalRandom, which is fetched again on
 * every call.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends JavaRandomSource {
    @Override
    public final long nextLongInRange(long from, long until) {
        // until is exclusive; ThreadLocalRandom throws IllegalArgumentException unless from is
        // less than until.
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public final long nextBoundedLong() {
        // Yields values from 0 through 999.
        return ThreadLocalRandom.current().nextLong(1000L);
    }

    @Override
    public final Random random() {
        ThreadLocalRandom currentThread = ThreadLocalRandom.current();
        return currentThread;
    }
}
