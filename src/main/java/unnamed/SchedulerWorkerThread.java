/*
 * Runs queued PriorityTask items for a Scheduler as its worker or network thread. run first takes
 * a permit from scheduler.semaphore, then drains the queue, idling on lock for up to 30 seconds
 * whenever it is empty, and exits if it is still empty afterwards. exitWorker gives the permit
 * back and clears the scheduler's reference to this thread.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

public final class SchedulerWorkerThread extends Thread {
  public final Scheduler scheduler;
  /**
   * Checked and set under scheduler.lock, so the permit release and reference clearing in
   * exitWorker happen once even though run can call it twice.
   */
  public boolean terminated = false;
  public final Object lock;
  public final BlockingQueue queue;

  public SchedulerWorkerThread(
      final Scheduler scheduler, final String name, final BlockingQueue queue) {
    super();
    this.scheduler = scheduler;
    Preconditions.checkNotNull(queue);
    this.lock = new Object();
    this.queue = queue;
    this.setName(name);
  }

  public final void exitWorker() {
    Scheduler scheduler = this.scheduler;
    synchronized (scheduler.lock) {
      if (!this.terminated) {
        scheduler.semaphore.release();
        scheduler.lock.notifyAll();
        if (this == scheduler.workerThread) {
          scheduler.workerThread = null;
        } else if (this == scheduler.networkThread) {
          scheduler.networkThread = null;
        } else {
          ContextualLogger logger = ((ServiceContainer)scheduler.container).logger;
          ServiceContainer.ensureInitialized(logger);
          logger.errorLogger.error("Current scheduler thread is neither worker nor network");
        }
        this.terminated = true;
      }
    }
  }

  @Override
  public final void run() {
    boolean acquired = false;
    // Retries until a permit is obtained; an interrupt is only logged, so the thread never
    // proceeds without a permit.
    while (!acquired) {
      try {
        this.scheduler.semaphore.acquire();
        acquired = true;
      }
      catch (InterruptedException interruptedException) {
        ContextualLogger logger = ((ServiceContainer)this.scheduler.container).logger;
        ServiceContainer.ensureInitialized(logger);
        logger.warningLogger.warn(interruptedException, String.valueOf(this.getName()).concat(" was interrupted"));
      }
    }
    try {
      // The starting priority is saved once so a priority task runs at it even after a
      // non-priority task lowered the thread.
      final int priority = android.os.Process.getThreadPriority(android.os.Process.myTid());
      do {
        final PriorityTask schedulerTask = (PriorityTask)this.queue.poll();
        if (schedulerTask != null) {
          // Non-priority tasks run at background priority (10)
          android.os.Process.setThreadPriority(schedulerTask.isPriority ? priority : 10);
          schedulerTask.run();
        } else {
          synchronized (this.lock) {
            // Waits only if the queue is still empty while holding lock, so the wait is skipped
            // when work arrived after poll.
            if (this.queue.peek() == null) {
              this.scheduler.getClass();
              try {
                // Idle for up to 30 seconds waiting for new work
                this.lock.wait(30000L);
              }
              catch (InterruptedException interruptedException2) {
                final ContextualLogger logger2 = ((ServiceContainer)this.scheduler.container).logger;
                ServiceContainer.ensureInitialized(logger2);
                logger2.warningLogger.warn(interruptedException2, String.valueOf(this.getName()).concat(" was interrupted"));
              }
            }
          }
          synchronized (this.scheduler.lock) {
            // The emptiness check and the exit share one scheduler.lock block; exitWorker
            // re-enters that monitor, which Java allows.
            if (this.queue.peek() == null) {
              this.exitWorker();
              return;
            }
          }
        }
      } while (true);
    }
    finally {
      // Also runs if a task throws; the terminated flag makes it a no-op after the normal exit.
      this.exitWorker();
    }
  }
}
