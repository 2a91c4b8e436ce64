/*
 * A ListenableFuture that forwards get, isDone, listeners and toString to an internal
 * CompleterTagFuture. A successful cancel also clears the tag and future of the FutureCompleter
 * that created it, then completes that completer's cancellation future with null. The completer is
 * reached through a weak reference, so if it has already been collected, cancel still succeeds but
 * nothing is cleared.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CancellableFuture implements ListenableFuture {
   public final CompleterTagFuture delegate = new CompleterTagFuture(this);
   // Only weakly held so the completer does not keep this future alive
   public final WeakReference<FutureCompleter> sourceRef;

   public CancellableFuture(FutureCompleter source) {
      sourceRef = new WeakReference<>(source);
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      FutureCompleter source = sourceRef.get();
      // The delegate is cancelled first. The completer is touched only when this call actually
      // moved the delegate to cancelled, so a repeated or late cancel leaves it alone.
      boolean cancelled = delegate.cancel(mayInterruptIfRunning);
      if (cancelled && source != null) {
         source.tag = null;
         source.future = null;
         source.cancellationFuture.set(null);
      }
      return cancelled;
   }

   @Override
   public final boolean isCancelled() {
      // Reads the delegate's state directly: the future counts as cancelled when its value holds a
      // CancelledState.
      return delegate.value instanceof CancelledState;
   }

   @Override
   public final boolean isDone() {
      return delegate.isDone();
   }

   @Override
   public final Object get() throws InterruptedException {
      return delegate.get();
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
      return delegate.get(timeout, unit);
   }

   @Override
   public final void addListener(Runnable listener, Executor executor) {
      delegate.addListener(listener, executor);
   }

   @Override
   public final String toString() {
      return delegate.toString();
   }
}
