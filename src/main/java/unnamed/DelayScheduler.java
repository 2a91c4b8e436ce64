package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface DelayScheduler {
   // Timeouts go to the shared default scheduler unless overridden
   default Disposable2 invokeOnTimeout( long timeMillis, Runnable block, CoroutineContext context) {
      return Dispatchers.DEFAULT.invokeOnTimeout(timeMillis, block, context);
   }

   void scheduleResume(long timeMillis,  Continuation continuation);
}
