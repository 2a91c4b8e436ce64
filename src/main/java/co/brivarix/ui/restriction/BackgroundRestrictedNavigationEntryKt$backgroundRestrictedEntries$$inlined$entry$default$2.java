/*
 * A function that ignores its argument and returns the map captured at construction. The
 * registration builds it with an empty map, so every route instance gets the same empty metadata.
 */
package co.brivarix.ui.restriction;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class BackgroundRestrictedNavigationEntryKt$backgroundRestrictedEntries$$inlined$entry$default$2 implements Function1 {
   final Map $metadata;

   public BackgroundRestrictedNavigationEntryKt$backgroundRestrictedEntries$$inlined$entry$default$2(Map metadata) {
      this.$metadata = metadata;
   }

   @Override
   public final Map invoke(Object it) {
      return this.$metadata;
   }
}
