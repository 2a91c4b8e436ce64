/*
 * Maps an Integer to a slide offset: transitionType 0 selects the enter offset, and any other
 * value selects the exit offset. forward is passed through unchanged.
 */
package unnamed;

import co.brivarix.ui.navigation.AppNavTransitionsKt;
import kotlin.jvm.functions.Function1;

public final class TransitionSelector2 implements Function1 {

    public final boolean forward;
    public final int transitionType;

    public TransitionSelector2(int i, boolean z) {
        this.transitionType = i;
        this.forward = z;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.transitionType;
        boolean z = this.forward;
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer
        // argument.
        int value = (Integer) p0;
        if (i != 0) {
            return AppNavTransitionsKt.slideExitOffset(value, z);
        }
        return AppNavTransitionsKt.slideEnterOffset(value, z);
    }
}
