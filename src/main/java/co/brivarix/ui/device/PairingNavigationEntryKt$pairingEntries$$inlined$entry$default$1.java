/*
 * Turns a pairing route into its string form to use as the route's navigation entry key. One
 * shared INSTANCE serves every pairing entry.
 */
package co.brivarix.ui.device;

import kotlin.jvm.functions.Function1;

public final class PairingNavigationEntryKt$pairingEntries$$inlined$entry$default$1 implements Function1 {
    public static final PairingNavigationEntryKt$pairingEntries$$inlined$entry$default$1 INSTANCE = new PairingNavigationEntryKt$pairingEntries$$inlined$entry$default$1();

    @Override
    public final Object invoke(Object key) {
        return key.toString();
    }
}
