/*
 * Returns the captured metadata map for every route and ignores the route itself; ridesEntries
 * builds it around an empty map.
 */
package co.brivarix.ui.rides;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class RidesNavigationEntryKt$ridesEntries$$inlined$entry$default$2 implements Function1 {
    final Map $metadata;

    public RidesNavigationEntryKt$ridesEntries$$inlined$entry$default$2(Map metadata) {
        this.$metadata = metadata;
    }

    @Override
    public final Map invoke(Object route) {
        return this.$metadata;
    }
}
