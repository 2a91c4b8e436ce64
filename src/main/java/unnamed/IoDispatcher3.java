/*
 * Singleton dispatcher that reports itself as Dispatchers.IO and hands every block to the
 * scheduler in IoDispatcher.holder. The yield path differs only in passing true rather than false
 * as the last submit flag.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher3 extends TaskDispatcher {
   public static final IoDispatcher3 INSTANCE = new IoDispatcher3();

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      IoDispatcher.holder.scheduler.submit(block, true, false);
   }

   @Override
   public final void dispatchYield(CoroutineContext context, Runnable block) {
      IoDispatcher.holder.scheduler.submit(block, true, true);
   }

   @Override
   public final TaskDispatcher limitedParallelism(int parallelism, String name) {
      // Invalid counts are rejected in checkParallelism before either branch runs. Below
      // Limits.MAX, the superclass builds the limited view.
      StateFlowFactory2.checkParallelism(parallelism);
      // At or above the pool limit no extra limiting is needed; only the name is applied.
      return parallelism >= Limits.MAX ? (name != null ? new LabeledDispatcher((TaskDispatcher)this, name) : (TaskDispatcher)this) : super.limitedParallelism(parallelism, name);
   }

   @Override
   public final String toString() {
      return "Dispatchers.IO";
   }
}
