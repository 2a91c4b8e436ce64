/*
 * Runs a wrapped task and passes its outcome to a TaskCompletionHolder. The Callable constructor
 * sets mode 1 and the AsyncCallable constructor sets mode 0. After compute runs the task,
 * onSuccess either installs the returned future on the holder (mode 0) or sets the plain result.
 * onFailure passes any throwable to setException in both modes.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Runs a {@link Callable} (mode 1) or an {@link AsyncCallable} (mode 0) and completes the owning
 * future with its outcome.
 */
public
final class TaskFuture
    extends AbstractFutureBase {
  public final Object callable;
  
  public final TaskCompletionHolder future;
  
  public TaskFuture(TaskCompletionHolder taskCompletionHolder, Callable callable2) {
    this.future = taskCompletionHolder;
    // A null callable fails here with NullPointerException, not later in compute.
    this.callable = Objects.requireNonNull(callable2);
        this.mode = 1;
  }

  public final int mode;
    

  @Override
  public final void onSuccess(Object result) {
switch (this.mode) {
case 0:
        ListenableFuture<?> taskResult = (ListenableFuture<?>) result;
        future.setFuture(taskResult);
        break;
default:
        future.set(result);
        break;
}

  }

  @Override
  public final void onFailure(Throwable throwable) {
switch (this.mode) {
case 0:
        future.setException(throwable);
        break;
default:
        future.setException(throwable);
        break;
}

  }

  @Override
  public final Object compute() {
    try {
switch (this.mode) {
case 0:
        AsyncCallable asyncCallable = (AsyncCallable) callable;
        ListenableFuture<?> result = asyncCallable.call();
        // Checks that the AsyncCallable returned a Future before it reaches setFuture, naming the
        // callable in the message.
        NullChecks.checkNotNull(
            result,
            "AsyncCallable.call returned null"
                + " instead of a Future. Did you mean to return immediateFuture(null)? %s",
            asyncCallable);
        return result;
default:
        return ((Callable) callable).call();
}

    } catch (Throwable t) {
      // Rethrows any Throwable, checked ones included, without wrapping it. The throw keyword only
      // satisfies Java's flow rules, since sneakyThrow never returns.
      throw sneakyThrow(t);
    }
  }

  @Override
  public final String describe() {
switch (this.mode) {
case 0:
        return ((AsyncCallable) callable).toString();
default:
        return ((Callable) callable).toString();
}

  }

  @Override
  public final boolean isDone() {
switch (this.mode) {
case 0:
        return future.isDone();
default:
        return future.isDone();
}

  }


	public TaskFuture(TaskCompletionHolder s, AsyncCallable r) {
		this.future = s;
    this.callable = Objects.requireNonNull(r);
        this.mode = 0;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
