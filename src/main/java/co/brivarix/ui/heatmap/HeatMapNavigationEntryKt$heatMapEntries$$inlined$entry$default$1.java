/*
 * Key function for heat-map entries, shared through INSTANCE. invoke returns the route's
 * toString(), so routes with equal strings get the same key, and a null route throws.
 */
package co.brivarix.ui.heatmap;

import kotlin.jvm.functions.Function1;

public final class HeatMapNavigationEntryKt$heatMapEntries$$inlined$entry$default$1 implements Function1 {
   public static final HeatMapNavigationEntryKt$heatMapEntries$$inlined$entry$default$1 INSTANCE = new HeatMapNavigationEntryKt$heatMapEntries$$inlined$entry$default$1();

   @Override
   public final Object invoke(Object route) {
      return route.toString();
   }
}
