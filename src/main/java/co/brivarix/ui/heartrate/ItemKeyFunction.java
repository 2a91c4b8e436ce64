/*
 * Turns a per-item key function into an index-based one by fetching the item from the captured
 * list first. The keys are only as distinct as the function's results for those items.
 */
package co.brivarix.ui.heartrate;

import java.util.List;

import unnamed.p44;

public final class ItemKeyFunction implements p44 {
   // $FF: synthetic field
   final List $items;
   // $FF: synthetic field
   final p44 $key;


   public ItemKeyFunction(p44 key, List items) {
      this.$key = key;
      this.$items = items;
   }

   public final Object invoke(int index) {
      return this.$key.invoke(this.$items.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return invoke(((Number)index).intValue());
   }

}
