/*
 * Groups a lock object with a counter and the currently scheduled future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTaskHolder {

    public final Object lock;
    public int count;
    public ScheduledFuture scheduledFuture;

    public ScheduledTaskHolder(Object lock) {
        this.lock = lock;
    }
}
