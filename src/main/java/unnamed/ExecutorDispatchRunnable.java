/*
 * Runnable that submits work to the executor inside an ExecutorHolder, wrapping the task and
 * callback in an ExecutorCallbackRunnable. The id picks the wrapper's mode: id 0 passes 0, id 1
 * passes 2, and any other id passes 1.
 */
package unnamed;

public final class ExecutorDispatchRunnable implements Runnable {
   public final int id;
   public final ExecutorHolder executor;
   public final Runnable task;
   public final ViewTarget callback;

   public ExecutorDispatchRunnable(ExecutorHolder executor, Runnable task, ViewTarget callback, int id) {
      this.id = id;
      this.executor = executor;
      this.task = task;
      this.callback = callback;
   }

   @Override
   public final void run() {
      ExecutorHolder holder = this.executor;
      Runnable task = this.task;
      ViewTarget callback = this.callback;
      switch (id) {
         case 0:
            holder.executor.execute(new ExecutorCallbackRunnable(task, callback, 0));
            return;
         case 1:
            holder.executor.execute(new ExecutorCallbackRunnable(task, callback, 2));
            return;
         default:
            holder.executor.execute(new ExecutorCallbackRunnable(task, callback, 1));
            return;
      }
   }
}
