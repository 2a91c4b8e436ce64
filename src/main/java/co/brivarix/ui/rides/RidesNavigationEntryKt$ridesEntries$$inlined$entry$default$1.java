/*
 * Returns route.toString() for any route and throws NullPointerException on null; ridesEntries
 * passes this one shared instance to addEntryProvider.
 */
package co.brivarix.ui.rides;

import kotlin.jvm.functions.Function1;

public final class RidesNavigationEntryKt$ridesEntries$$inlined$entry$default$1 implements Function1 {
    public static final RidesNavigationEntryKt$ridesEntries$$inlined$entry$default$1 INSTANCE = new RidesNavigationEntryKt$ridesEntries$$inlined$entry$default$1();

    @Override
    public final Object invoke(Object route) {
        return route.toString();
    }
}
