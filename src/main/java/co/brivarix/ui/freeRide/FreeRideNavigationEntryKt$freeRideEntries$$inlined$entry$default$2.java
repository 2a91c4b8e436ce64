/*
 * Returns the map captured at construction for every route, ignoring its argument, so all routes
 * registered with it share that one map.
 */
package co.brivarix.ui.freeRide;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class FreeRideNavigationEntryKt$freeRideEntries$$inlined$entry$default$2 implements Function1 {
    final Map $metadata;

    public FreeRideNavigationEntryKt$freeRideEntries$$inlined$entry$default$2(Map map) {
        this.$metadata = map;
    }

    @Override
    public final Map invoke(Object route) {
        return this.$metadata;
    }
}
