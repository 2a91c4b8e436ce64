/*
 * Holds one process-wide ConcurrentHashMap that any thread can read and update without extra
 * locking.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
