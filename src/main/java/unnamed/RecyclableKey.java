/*
 * Wraps a value as a map key and delegates equality and hashing to that value. Keys are reused
 * from a shared pool when one is available.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RecyclableKey {
    public static final ArrayDeque<RecyclableKey> pool = new ArrayDeque<>(0);

    public Object value;

    public static RecyclableKey obtain(Object value) {
        RecyclableKey key;
        // Polling holds the pool's lock because ArrayDeque is not thread-safe. An empty pool
        // yields null, and a new key is created instead.
        synchronized (pool) {
            key = pool.poll();
        }

        if (key == null) {
            key = new RecyclableKey();
        }
        key.value = value;
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RecyclableKey) {
            RecyclableKey other = (RecyclableKey) o;
            if (value.equals(other.value)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
