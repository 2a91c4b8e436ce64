/*
 * Turns any uncaught thread exception into a SyncContextException built from the original
 * throwable and throws it again.
 */
package unnamed;

public final class SyncContextExceptionHandler implements Thread.UncaughtExceptionHandler {
   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      throw new SyncContextException(
         ErrorBuilder.fromThrowable(throwable).withMessage("Uncaught exception in the SynchronizationContext. Re-thrown.")
      );
   }
}
