/*
 * Two-argument lambda that re-renders a ComposableRenderer with four captured slot functions and
 * takes only the Composer from its arguments.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FourSlotContent extends Lambda implements Function2 {
    public final int $changed;
    public final ComposableRenderer $host;
    public final Function0 $slot1;
    public final Function0 $slot2;
    public final Function0 $slot3;
    public final Function0 $slot4;

    public FourSlotContent(ComposableRenderer composableRenderer, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        super(2);
        this.$host = composableRenderer;
        this.$slot1 = function0;
        this.$slot2 = function02;
        this.$slot3 = function03;
        this.$slot4 = function04;
        this.$changed = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming integer is read but its value is not used; the stored flags go out with bit
        // 1 forced on, so a stored $changed of 6 becomes 7.
        this.$host.render(this.$slot1, this.$slot2, this.$slot3, this.$slot4, composer, this.$changed | 1);
        return Unit.INSTANCE;
    }
}
