package co.brivarix.ui.rides;

import java.util.Map;

import unnamed.SingleArgFunction;

/**
 * Returns the same metadata map for every route instance, whatever argument it receives.
 */
public final class RidesNavigationEntryKt$ridesEntries$$inlined$entry$default$2 implements SingleArgFunction {
    final Map $metadata;

    public RidesNavigationEntryKt$ridesEntries$$inlined$entry$default$2(Map map) {
        this.$metadata = map;
    }

    @Override
    public final Map invoke(Object obj) {
        return this.$metadata;
    }
}
