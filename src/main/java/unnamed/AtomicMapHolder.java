/*
 * Holds a volatile value, initially k53.a, which lookup reads as a Map to fetch one key's entry.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicMapHolder {
    private volatile Object current = k53.a;

    static {
        AtomicReferenceFieldUpdater.newUpdater(AtomicMapHolder.class, Object.class, "current");
    }

    public final Object lookup(Object key) {
        // The volatile read sees the latest value written to current.
        Map values = (Map) current;
        return values.get(key);
    }
}
