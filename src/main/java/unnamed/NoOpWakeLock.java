/*
 * Timeout with no effect: clearTimeout and deadline return the same object unchanged, and
 * checkDeadline never throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpWakeLock extends IoTimeout {
   @Override
   public final IoTimeout clearTimeout(long deadline) {
      return this;
   }

   @Override
   public final void checkDeadline() {}

   @Override
   public final IoTimeout deadline(long duration, TimeUnit unit) {
      return this;
   }
}
