/*
 * Adapts a per-item content-type function into an index-based one by looking the item up in the
 * captured list. An index outside the list throws from List.get.
 */
package co.brivarix.ui.heartrate;

import java.util.List;

import unnamed.p44;

public final class ItemContentTypeFunction implements p44 {
   // $FF: synthetic field
   final p44 $contentType;
   // $FF: synthetic field
   final List $items;


   public ItemContentTypeFunction(p44 contentType, List items) {
      this.$contentType = contentType;
      this.$items = items;
   }

   public final Object invoke(int index) {
      return this.$contentType.invoke(this.$items.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return invoke(((Number)index).intValue());
   }

}
