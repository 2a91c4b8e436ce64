/*
 * A FutureTask that orders itself for a priority queue: tasks flagged priority sort before all
 * others, and ties break on a creation sequence drawn from the shared TaskScheduler.taskCounter,
 * giving first-in-first-out order within each group. Failures are logged through the scheduler's
 * container before the future records them.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask<V> extends FutureTask<V> implements Comparable {
   public final boolean isPriority;
   public final long sequence;
   public final String errorMessage;
   public final TaskScheduler scheduler;

   public PriorityTask(TaskScheduler scheduler, Callable<V> callable, boolean isPriority) {
      super(callable);
      long sequence = TaskScheduler.taskCounter.getAndIncrement();
      this.sequence = sequence;
      this.scheduler = scheduler;
      this.errorMessage = "Task exception on worker thread";
      this.isPriority = isPriority;
      // Logged when the counter hands out Long.MAX_VALUE, the last value before getAndIncrement
      // wraps to negative numbers, after which newer tasks would sort ahead of older ones.
      if(sequence == 0x7FFFFFFFFFFFFFFFL) {
         ServiceContainer container = (ServiceContainer)scheduler.container;
         ServiceContainer.ensureInitialized(container.logger);
         container.logger.errors.log("Tasks index overflow");
      }
   }

   public PriorityTask(TaskScheduler scheduler, Runnable runnable, boolean isPriority, String errorMessage) {
      // Passing null as the result means get returns null once the runnable finishes.
      super(runnable, null);
      long sequence = TaskScheduler.taskCounter.getAndIncrement();
      this.sequence = sequence;
      this.scheduler = scheduler;
      this.errorMessage = errorMessage;
      this.isPriority = isPriority;
      if(sequence == 0x7FFFFFFFFFFFFFFFL) {
         ServiceContainer container = (ServiceContainer)scheduler.container;
         ServiceContainer.ensureInitialized(container.logger);
         container.logger.errors.log("Tasks index overflow");
      }
   }

   @Override  // java.lang.Comparable
   public int compareTo(Object object) {
      PriorityTask other = (PriorityTask)object;
      // Example: a priority task with sequence 9 sorts before a normal task with sequence 2; two
      // normal tasks with sequences 2 and 9 keep that order.
      if(this.isPriority != other.isPriority) {
         return this.isPriority ? -1 : 1;
      }
      long sequence = this.sequence;
      long otherSequence = other.sequence;
      if(sequence < otherSequence) {
         return -1;
      }
      if(sequence > otherSequence) {
         return 1;
      }
      ServiceContainer container = (ServiceContainer)this.scheduler.container;
      ServiceContainer.ensureInitialized(container.logger);
      container.logger.warnings.logWithValue(sequence, "Two tasks share the same index. index");
      return 0;
   }

   @Override  // java.util.concurrent.FutureTask
   public void setException(Throwable throwable) {
      ServiceContainer container = (ServiceContainer)this.scheduler.container;
      ServiceContainer.ensureInitialized(container.logger);
      container.logger.errors.logWithValue(throwable, this.errorMessage);
      super.setException(throwable);
   }
}
