/*
 * Answers, as a Boolean, whether the collector can move on: kind 0 checks for items ahead and
 * other kinds check for items behind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RemainingItemsCheck implements Function0 {
   public final int kind;
   public final ResultCollector collector;

   public RemainingItemsCheck(ResultCollector collector, int kind) {
      this.kind = kind;
      this.collector = collector;
   }

   @Override
   public final Object invoke() {
      boolean noMore = false;
      boolean hasMore;
      switch(this.kind) {
      case 0:
         ResultCollector current = this.collector;
         // Kind 0: true while currentIndex is below the store's count, for example index 3 of 5
         // gives true and index 5 of 5 gives false.
         if(current.currentIndex() >= ((ItemStore)current.items).getCount()) {
            hasMore = noMore;
         } else {
            hasMore = true;
         }
         break;
      default:
         // Other kinds: true for any index above 0, so the first position gives false.
         if(this.collector.currentIndex() > 0) {
            hasMore = true;
         } else {
            hasMore = false;
         }
      }

      return Boolean.valueOf(hasMore);
   }
}
