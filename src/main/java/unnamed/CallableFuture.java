/*
 * Wraps a Callable in a future that can itself be run. run executes the held task and then drops
 * it. afterDone, called once the future is done, interrupts the task if wasInterrupted reports
 * true, and then clears the task.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class CallableFuture extends AbstractFuture implements RunnableFuture {
   public volatile Runnable2 task;

   public CallableFuture() {
   }

   public CallableFuture(Callable callable) {
      this.task = new TaskFuture(this, callable);
   }

   @Override
   public void afterDone() {
      super.afterDone();
      if (this.wasInterrupted()) {
         Runnable2 task = this.task;
         if (task != null) {
            task.interrupt();
         }
      }

      // Clearing the task lets pendingToString fall back to the parent's text.
      this.task = null;
   }

   @Override
   public String pendingToString() {
      Runnable2 task = this.task;
      String result;
      if (task != null) {
         StringBuilder sb = new StringBuilder();
         sb.append("task=[");
         sb.append(task);
         sb.append("]");
         result = sb.toString();
      } else {
         result = super.pendingToString();
      }

      return result;
   }

   @Override
   public void run() {
      Runnable2 task = this.task;
      if (task != null) {
         task.run();
      }

      // After a normal run the task is null, so a later run call does nothing.
      this.task = null;
   }
}
