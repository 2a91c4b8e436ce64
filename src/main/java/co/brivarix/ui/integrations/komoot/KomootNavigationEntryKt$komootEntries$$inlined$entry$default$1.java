/*
 * Key function for the Komoot onboarding entry: the single shared INSTANCE turns a route into its
 * key with toString.
 */
package co.brivarix.ui.integrations.komoot;

import kotlin.jvm.functions.Function1;

public final class KomootNavigationEntryKt$komootEntries$$inlined$entry$default$1 implements Function1 {
    public static final KomootNavigationEntryKt$komootEntries$$inlined$entry$default$1 INSTANCE = new KomootNavigationEntryKt$komootEntries$$inlined$entry$default$1();

    @Override
    public final Object invoke(Object it) {
        return it.toString();
    }
}
