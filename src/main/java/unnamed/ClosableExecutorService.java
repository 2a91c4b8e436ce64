package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * An {@link ExecutorService} that can be closed.
 */
public interface ClosableExecutorService extends ExecutorService, AutoCloseable {
}
