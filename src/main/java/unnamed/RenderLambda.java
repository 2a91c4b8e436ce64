/*
 * Captures the arguments of a SurfaceOverlay.render call so Compose can run it again. invoke takes
 * the Composer as its first argument and forwards every captured render value. The last two
 * captured ints are not render arguments. They become the two change masks through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class RenderLambda implements Function2 {
    public final String label;
    public final Modifier style;
    public final long longValue1;
    public final long longValue2;
    public final long longValue3;
    public final long longValue4;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Function1 textStyle;
    public final SurfaceState fontFamily;
    public final int minLines;
    public final int maxLinesLimit;

    public RenderLambda(String label, Modifier style, long longValue1, long longValue2, long longValue3, long longValue4, int maxLines, boolean softWrap, int overflow, Function1 textStyle, SurfaceState fontFamily, int minLines, int maxLinesLimit) {
        this.label = label;
        this.style = style;
        this.longValue1 = longValue1;
        this.longValue2 = longValue2;
        this.longValue3 = longValue3;
        this.longValue4 = longValue4;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.textStyle = textStyle;
        this.fontFamily = fontFamily;
        this.minLines = minLines;
        this.maxLinesLimit = maxLinesLimit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of the first mask is forced on, which Compose reads as a forced recomposition; a
        // stored 0 becomes 1 before updateChangedFlags adjusts it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.minLines | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.maxLinesLimit);
        SurfaceOverlay.render(this.label, this.style, this.longValue1, this.longValue2, this.longValue3, this.longValue4, this.maxLines, this.softWrap, this.overflow, this.textStyle, this.fontFamily, composer, changed, changed1);
        // invoke ignores its second argument and runs only for the render call's effects,
        // returning Unit.
        return Unit.INSTANCE;
    }
}
