/*
 * Pauses and resumes token refreshing as the app moves between background and foreground. It
 * records the background state on the manager, cancels the refresher when backgrounded, and on
 * return reschedules it only if the manager says a refresh is due.
 */
package unnamed;

import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.appcheck.internal.TokenRefreshManager;
import com.google.firebase.appcheck.internal.util.Clock;

public final class TokenRefreshListener implements BackgroundStateListener2 {
   public final Clock clock;
   public final DefaultTokenRefresher refresher;
   public final TokenRefreshManager manager;

   public TokenRefreshListener(TokenRefreshManager manager, DefaultTokenRefresher refresher, Clock clock) {
      this.manager = manager;
      this.refresher = refresher;
      this.clock = clock;
   }

   @Override
   public final void onBackgroundStateChanged(boolean backgrounded) {
      this.manager.isBackgrounded = backgrounded;
      if(backgrounded) {
         this.refresher.cancel();
      } else if(this.manager.shouldScheduleRefresh()) {
         // The delay is the time left until the next refresh; for example, a next time of 10000
         // with a clock of 7000 gives 3000 ms.
         this.refresher.scheduleRefresh(this.manager.nextRefreshTimeMillis - this.clock.currentTimeMillis());
      }

   }
}
