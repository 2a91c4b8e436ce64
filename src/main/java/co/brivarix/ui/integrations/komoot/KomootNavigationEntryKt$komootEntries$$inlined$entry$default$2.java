/*
 * Metadata function for the Komoot onboarding entry: it stores the map given at construction and
 * returns that same map for every route, whatever the argument.
 */
package co.brivarix.ui.integrations.komoot;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class KomootNavigationEntryKt$komootEntries$$inlined$entry$default$2 implements Function1 {
    final Map $metadata;

    public KomootNavigationEntryKt$komootEntries$$inlined$entry$default$2(Map $receiver) {
        this.$metadata = $receiver;
    }

    @Override
    public final Map invoke(Object it) {
        return this.$metadata;
    }
}
