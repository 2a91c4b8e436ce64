package co.brivarix.ui.rides;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Returns the same metadata map for every route instance, whatever argument it receives.
 */
public final class RidesNavigationEntryKt$ridesEntries$$inlined$entry$default$2 implements Function1 {
    final Map $metadata;

    public RidesNavigationEntryKt$ridesEntries$$inlined$entry$default$2(Map map) {
        this.$metadata = map;
    }

    @Override
    public final Map invoke(Object obj) {
        return this.$metadata;
    }
}
