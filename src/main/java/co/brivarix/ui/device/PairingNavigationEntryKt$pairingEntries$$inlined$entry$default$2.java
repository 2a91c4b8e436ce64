/*
 * Holds one metadata map and returns that same map for every key it is given. The pairing entry's
 * metadata lookup uses it.
 */
package co.brivarix.ui.device;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PairingNavigationEntryKt$pairingEntries$$inlined$entry$default$2 implements Function1 {
    final Map metadata;

    public PairingNavigationEntryKt$pairingEntries$$inlined$entry$default$2(Map map) {
        metadata = map;
    }

    @Override
    public final Map invoke(Object key) {
        return metadata;
    }
}
