/*
 * Bundles the threads used for work: a WorkRegistry wrapping the given service, a coroutine
 * dispatcher over that registry, and a handler and poster for the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class ExecutorHub {
   public final WorkRegistry serialExecutor;
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   public final o02 dispatcher;
   public final MainPoster mainPoster = new MainPoster(this, 2);

   public ExecutorHub(ExecutorService executor) {
      this.serialExecutor = new WorkRegistry(executor);
      this.dispatcher = MiscUtils.asCoroutineDispatcher(this.serialExecutor);
   }
}
