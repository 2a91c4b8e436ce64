/*
 * Gives every instance made with the same name the same ReentrantLock, taken from a process-wide
 * map that is only touched while LOCK_MONITOR is held. A kx1 for the name is built only when
 * useFileLock is true, otherwise logger is null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final qs8 LOCK_MONITOR = new qs8(13);
    public static final LinkedHashMap LOCKS = new LinkedHashMap();
    public final ReentrantLock lock;
    public final kx1 logger;

    public NamedLock(String name, boolean useFileLock) {
        ReentrantLock threadLock;
        synchronized (LOCK_MONITOR) {
            LinkedHashMap locks = NamedLock.LOCKS;
            Object existing = locks.get(name);
            // Entries are only ever added here, so the map holds one lock for each distinct name
            // used.
            if (existing == null) {
                existing = new ReentrantLock();
                locks.put(name, existing);
            }
            threadLock = (ReentrantLock) existing;
        }
        this.lock = threadLock;
        this.logger = useFileLock ? new kx1(name) : null;
    }
}
