/*
 * Base factory that forwards each operation to the factory returned by delegate(), so subclasses
 * only supply that target; shutdown, the item list, the logger and internal access are final
 * forwards, while refresh, updateItems and toString may be overridden.
 */
package unnamed;

import kotlinx.coroutines.DelayKt;
import java.util.List;

public abstract class DelegatingPaintFactory extends PaintFactory {
   public abstract PaintFactory delegate();

   @Override
   public final void shutdown() {
      // delegate() is called afresh on every forward, so a subclass may return a different target
      // each time.
      this.delegate().shutdown();
   }

   @Override
   public void refresh() {
      this.delegate().refresh();
   }

   @Override
   public void updateItems(List items) {
      this.delegate().updateItems(items);
   }

   @Override
   public final List getItems() {
      return this.delegate().getItems();
   }

   @Override
   public final DelayKt getLogger() {
      return this.delegate().getLogger();
   }

   @Override
   public final Object getInternal() {
      return this.delegate().getInternal();
   }

   @Override
   public String toString() {
      ToStringHelper helper = CardUtils.toStringHelper(this);
      helper.add(this.delegate(), "delegate");
      return helper.toString();
   }
}
