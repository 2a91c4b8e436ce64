/*
 * Holds a permit count in an AtomicLong, plus a shared class logger.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class PermitCounter {
    public static final Logger logger = Logger.getLogger(PermitCounter.class.getName());
    public final AtomicLong permits = new AtomicLong();

    public PermitCounter(long initialPermits) {
        // Zero or negative counts throw IllegalArgumentException with this message.
        com.google.common.base.Preconditions.checkArgument(initialPermits > 0, "value must be positive");
        permits.set(initialPermits);
    }
}
