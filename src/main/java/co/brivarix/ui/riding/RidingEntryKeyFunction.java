package co.brivarix.ui.riding;

import kotlin.jvm.functions.Function1;

/**
 * Key function for the Riding navigation entry.
 */
public final class RidingEntryKeyFunction implements Function1 {
    public static final RidingEntryKeyFunction INSTANCE = new RidingEntryKeyFunction();

    // The route's string form serves as the entry key
    @Override
    public final Object invoke(Object route) {
        return route.toString();
    }
}
