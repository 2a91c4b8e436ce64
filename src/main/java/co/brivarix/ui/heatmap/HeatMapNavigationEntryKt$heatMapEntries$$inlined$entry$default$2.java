/*
 * Metadata function for heat-map entries: it keeps the map given at construction and returns that
 * same map for every route, ignoring the route.
 */
package co.brivarix.ui.heatmap;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class HeatMapNavigationEntryKt$heatMapEntries$$inlined$entry$default$2 implements Function1 {
   final Map $metadata;

   public HeatMapNavigationEntryKt$heatMapEntries$$inlined$entry$default$2(Map metadata) {
      $metadata = metadata;
   }

   @Override
   public final Map invoke(Object route) {
      return $metadata;
   }
}
