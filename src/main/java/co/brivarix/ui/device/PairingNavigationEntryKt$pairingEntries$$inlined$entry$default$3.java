/*
 * Turns a pairing help route into its string form to use as its navigation entry key. One shared
 * INSTANCE serves every help entry.
 */
package co.brivarix.ui.device;

import kotlin.jvm.functions.Function1;

public final class PairingNavigationEntryKt$pairingEntries$$inlined$entry$default$3 implements Function1 {
    public static final PairingNavigationEntryKt$pairingEntries$$inlined$entry$default$3 INSTANCE = new PairingNavigationEntryKt$pairingEntries$$inlined$entry$default$3();

    @Override
    public final Object invoke(Object key) {
        return key.toString();
    }
}
