/*
 * Scheduled task that, when run, passes the stored timeout to one of three SessionHolder
 * callbacks, chosen by mode.
 */
package unnamed;

public final class IntTaskRunnable implements ScheduledTask {
   public final int mode;
   public final SessionHolder sessionHolder;
   public final int sessionTimeoutMillis;

   @Override
   public final void run() {
      int timeout = this.sessionTimeoutMillis;
      SessionHolder holder = this.sessionHolder;
      int currentMode = this.mode;
      // Mode 0 starts and mode 1 refreshes. Any other value, such as 2 or -1, falls to the default
      // and ends the session.
      switch (currentMode) {
         case 0:
            holder.onSessionStart(timeout);
            break;
         case 1:
            holder.onSessionRefresh(timeout);
            break;
         default:
            holder.onSessionEnd(timeout);
      }
   }

   /**
    * The argument order (holder, timeout, mode) differs from the field order.
    */
   public IntTaskRunnable(SessionHolder sessionHolder, int sessionTimeoutMillis, int mode) {
      super();
      this.mode = mode;
      this.sessionHolder = sessionHolder;
      this.sessionTimeoutMillis = sessionTimeoutMillis;
   }
}
