/*
 * Lets a thread pool be used in try-with-resources, so that closing it stops new work and blocks
 * until every queued and running task has ended. close calls shutdown and then waits in one-day
 * slices. The first interrupt during that wait escalates to shutdownNow, and the wait goes on.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CloseableThreadPool extends ThreadPoolExecutor implements AutoCloseable {
    public CloseableThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue);
    }

    @Override
    public final void close() {
        if ((Object) this == ForkJoinPool.commonPool()) {
            return;
        } else if (!isTerminated()) {
            shutdown();
            boolean interrupted = false;
            while (true) {
                try {
                    // A false result only means the day ran out, so the loop keeps waiting until
                    // the pool has really terminated.
                    if (awaitTermination(1, TimeUnit.DAYS)) {
                        break;
                    }
                } catch (InterruptedException unused) {
                    // first interrupt forces shutdown; keep waiting and restore the flag afterwards
                    if (!interrupted) {
                        shutdownNow();
                        interrupted = true;
                    }
                }
            }
            // Catching InterruptedException cleared the thread's interrupt flag, so it is set
            // again here for callers to see.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
