package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Combines a scheduled executor with closable-executor and AutoCloseable behavior in one type.
 */
public interface SchedulerService extends ScheduledExecutorService, ClosableExecutorService, AutoCloseable {
}
