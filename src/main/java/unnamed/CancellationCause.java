/*
 * Pairs a cancelled flag with an optional cause; the static initializer fills the shared
 * notCancelled and cancelledSilently instances only when FutureSink.GENERATE_CANCELLATION_CAUSES
 * is false, leaving both null when it is true.
 */
package unnamed;

public final class CancellationCause {
   public final Throwable cause;
   public final boolean cancelled;
   public static CancellationCause cancelledSilently;
   public static CancellationCause notCancelled;

   public CancellationCause(boolean cancelled, Throwable cause) {
      this.cancelled = cancelled;
      this.cause = cause;
   }

   static {
      if (FutureSink.GENERATE_CANCELLATION_CAUSES) {
         notCancelled = null;
         cancelledSilently = null;
      } else {
         notCancelled = new CancellationCause(false, null);
         cancelledSilently = new CancellationCause(true, null);
      }
   }
}
