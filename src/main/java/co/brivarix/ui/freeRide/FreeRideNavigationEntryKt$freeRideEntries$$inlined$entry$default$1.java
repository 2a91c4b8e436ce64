/*
 * Maps a route to its toString() text; a null route throws NullPointerException, and routes with
 * matching toString() give the same text.
 */
package co.brivarix.ui.freeRide;

import kotlin.jvm.functions.Function1;

public final class FreeRideNavigationEntryKt$freeRideEntries$$inlined$entry$default$1 implements Function1 {
    public static final FreeRideNavigationEntryKt$freeRideEntries$$inlined$entry$default$1 INSTANCE = new FreeRideNavigationEntryKt$freeRideEntries$$inlined$entry$default$1();

    @Override
    public final Object invoke(Object route) {
        return route.toString();
    }
}
