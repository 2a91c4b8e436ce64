/*
 * Supplies a Random per calling thread through an IndexedThreadLocal, so threads do not share one
 * generator.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends JavaRandomSource {
    public final IndexedThreadLocal threadLocal = new IndexedThreadLocal(1);

    @Override // unnamed.JavaRandomSource
    public Random random() {
        // The cast assumes the thread-local's value is a Random.
        Object obj = this.threadLocal.get();
        return (Random) obj;
    }
}
