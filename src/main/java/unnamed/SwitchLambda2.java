/*
 * One Function2 class that stands in for three composable lambdas, chosen by variant, each holding
 * a long value and a content function. Every branch checks the Compose change flags and then
 * either runs its body or skips to the group end. Variant 0 provides a ColorValue built from the
 * long around the content, while the other two pass the long and the content to Coroutines.launch.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SwitchLambda2 implements Function2 {
    public final int variant;
    public final long value;
    public final Function2 content;

    public SwitchLambda2(long j, Function2 function2, int i) {
        this.variant = i;
        this.value = j;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j = this.value;
        Unit unit = Unit.INSTANCE;
        Function2 function2 = this.content;
        boolean z = false;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // z is false only when the low two flag bits are exactly 2. Flags 6 (binary 110)
                // give false, and flags 5 (binary 101) give true.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                ActiveComposer activeComposer = (ActiveComposer) composer;
                if (activeComposer.shouldExecute(intValue & 1, z)) {
                    ContentRenderer.provide(Defaults.DEFAULT_SPEC.create(new ColorValue(j)), function2, activeComposer, 8);
                } else {
                    // Skipping leaves the content composed earlier in place.
                    activeComposer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                ActiveComposer activeComposer2 = (ActiveComposer) composer2;
                if (activeComposer2.shouldExecute(intValue2 & 1, z)) {
                    Coroutines.launch(j, function2, activeComposer2, 0);
                } else {
                    activeComposer2.skipToGroupEnd();
                }
                return unit;
            // Same body as variant 1; every variant other than 0 and 1 lands here.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                ActiveComposer activeComposer3 = (ActiveComposer) composer3;
                if (activeComposer3.shouldExecute(intValue3 & 1, z)) {
                    Coroutines.launch(j, function2, activeComposer3, 0);
                } else {
                    activeComposer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
