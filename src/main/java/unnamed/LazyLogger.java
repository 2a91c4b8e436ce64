/*
 * Looks up the java.util.logging Logger for a class name on the first getLogger call and returns
 * that same instance afterwards.
 */
package unnamed;

import java.util.logging.Logger;

/** Creates the logger for a class lazily, once, on first use. */
public final class LazyLogger {
    public volatile Logger logger;
    public final Object lock = new Object();
    public final String name;

    public LazyLogger(Class c) {
        this.name = c.getName();
    }

    public final Logger getLogger() {
        Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        // Re-reading under the lock keeps two racing threads from both calling Logger.getLogger,
        // and volatile makes the stored logger visible to the unlocked fast path.
        synchronized (this.lock) {
            Logger logger2 = this.logger;
            if (logger2 == null) {
                return this.logger = Logger.getLogger(this.name);
            }
            return logger2;
        }
    }
}
