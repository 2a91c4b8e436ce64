/*
 * Thread factory whose variant picks the name of each new thread: 0 gives the data provider
 * registry executor name, any other value the search engine executor name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory3 implements ThreadFactory {

   public final int variant;

   public NamedThreadFactory3(int variant) {
      this.variant = variant;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      // Threads are returned unstarted; the caller's executor starts them.
      switch (this.variant) {
         case 0:
            return new Thread(runnable, "Global DataProviderRegistry executor");
         default:
            return new Thread(runnable, "SearchEngine executor");
      }
   }
}
