/*
 * Wraps one fixed metadata map as a function that returns that same map for whatever route it is
 * given.
 */
package co.brivarix.ui.riding;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class RidingEntryMetadataFunction implements Function1 {
    final Map metadata;

    public RidingEntryMetadataFunction(Map map) {
        this.metadata = map;
    }

    @Override
    public final Map invoke(Object route) {
        return this.metadata;
    }
}
