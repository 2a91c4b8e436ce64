/*
 * Runs one task on behalf of a TaskFuture and completes that future with the outcome. The state
 * field picks the mode. In mode 0 an AsyncCallable returns a ListenableFuture, and onSuccess hands
 * it to setFuture so the TaskFuture follows it. In mode 1 a plain Callable returns a value, and
 * onSuccess passes it to set. Both mode-setting constructors store the same TaskFuture as
 * outputFuture and targetFuture, so the value runTask returns is applied to the very future that
 * isDone reports on.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class AsyncCallableTask extends Runnable2 {
  public final Executor executor;
  /**
   * 0 for an AsyncCallable, 1 for a plain Callable; runTask, onSuccess and pendingToString cast
   * callable according to this value.
   */
  public int state;
  public Object callable;
  public TaskFuture targetFuture;
  public final TaskFuture outputFuture;

  public AsyncCallableTask(TaskFuture taskFuture, AsyncCallable asyncCallable, Executor executor) {
    this(taskFuture, executor);
    this.state = 0;
    this.targetFuture = taskFuture;
    if (asyncCallable == null) {
      throw new NullPointerException();
    }
    this.callable = asyncCallable;
  }

  public AsyncCallableTask(TaskFuture taskFuture, Executor executor) {
    super();
    this.outputFuture = taskFuture;
    // Executor is required in every mode; a null one fails at construction instead of when the
    // task is scheduled.
    if (executor == null) {
      throw new NullPointerException();
    }
    this.executor = executor;
  }

  public AsyncCallableTask(TaskFuture taskFuture, java.util.concurrent.Callable callable, InlineExecutor executor) {
    this(taskFuture, executor);
    this.state = 1;
    this.targetFuture = taskFuture;
    this.callable = callable;
  }

  @Override
  public final void onFailure(Throwable th) {
    TaskFuture taskFuture = this.outputFuture;
    // The pending task is detached before completion in both outcomes, here and in onSuccess.
    taskFuture.pendingTask = null;
    // An ExecutionException is unwrapped so the future fails with its cause, a
    // CancellationException becomes a non-interrupting cancel, and any other throwable is stored
    // as is.
    if (th instanceof ExecutionException) {
      taskFuture.setException(((ExecutionException) th).getCause());
    } else if (th instanceof CancellationException) {
      taskFuture.cancel(false);
    } else {
      taskFuture.setException(th);
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    this.outputFuture.pendingTask = null;
    switch (this.state) {
      case 0:
        this.targetFuture.setFuture((ListenableFuture) obj);
        return;
      default:
        this.targetFuture.set(obj);
        return;
    }
  }

  @Override
  public final boolean isDone() {
    return this.outputFuture.isDone();
  }

  @Override
  public final Object runTask() {
    try {
      int i = this.state;
      Object obj = this.callable;
      switch (i) {
        case 0:
          AsyncCallable asyncCallable = (AsyncCallable) obj;
          ListenableFuture call = asyncCallable.call();
          // A null future is rejected here with a message naming the callable, since onSuccess
          // would otherwise pass null to setFuture.
          NullChecks.requireNotNullWithArg(call, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncCallable);
          return call;
        default:
          return ((java.util.concurrent.Callable) obj).call();
      }
    } catch (Throwable th) {
      // Checked exceptions from call leave through the generic rethrow unwrapped, so the original
      // throwable propagates.
      throw rethrow(th);
    }
  }

  @Override
  public final String pendingToString() {
    switch (this.state) {
      case 0:
        return ((AsyncCallable) this.callable).toString();
      default:
        return ((java.util.concurrent.Callable) this.callable).toString();
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable itself is thrown and the declared RuntimeException
    // return is never produced; callers write throw rethrow(th) only so the compiler sees a
    // terminating statement.
    throw (T) thrown;
  }
}
