/*
 * Counts completed tasks into the adapter's shared success or failure counters, one increment per
 * completion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterListener extends TaskAwaiter {
   public final ChainedAdapter adapter;

   public CounterListener(ChainedAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onComplete(ErrorBuilder task) {
      CounterPair counters = this.adapter.counters;
      boolean successful = task.isSuccessful();
      CounterConfig config = counters.config;
      // If both config slots are null, counting is off and the completion is dropped without
      // touching either counter.
      if (config.first == null && config.second == null) {
         return;
      }

      Holder holder = counters.holder;
      if (successful) {
         ((AtomicLong) holder.successCount).getAndIncrement();
         return;
      }
      ((AtomicLong) holder.failureCount).getAndIncrement();
   }
}
