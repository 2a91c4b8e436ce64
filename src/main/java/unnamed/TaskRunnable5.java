/*
 * A base Runnable that calls the subclass's execute and reports any Exception to the optional
 * TaskCompletionSource. With no source, the exception is dropped.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable5 implements Runnable {
   public final TaskCompletionSource completionSource;

   public TaskRunnable5() {
      this.completionSource = null;
   }

   public TaskRunnable5(TaskCompletionSource tcs) {
      this.completionSource = tcs;
   }

   public abstract void execute();

   @Override
   public final void run() {
      try {
         this.execute();
      } catch (Exception e) {
         TaskCompletionSource source = this.completionSource;
         if (source != null) {
            // trySetException does not throw if the task is already complete, unlike setException.
            source.trySetException(e);
         }

      }

   }
}
