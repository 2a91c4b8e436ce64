/*
 * Holds a shared Logger named after this class and an INITIALIZED flag that starts false and can
 * be flipped atomically across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class LoggerState {
    public static final Logger LOGGER = Logger.getLogger(LoggerState.class.getName());
    public static final AtomicBoolean INITIALIZED = new AtomicBoolean(false);
}
