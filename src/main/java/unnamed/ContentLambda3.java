/*
 * Two-argument content lambda that takes a Composer and the changed flags and draws a string
 * resolved from $$dirty through SurfaceRenderer.draw. $mode chooses one of two fixed argument
 * sets.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContentLambda3 extends Lambda implements Function2 {
    public final int $mode;
    public final int $$dirty;

    /**
     * Argument order matters: $$dirty comes from the first argument and $mode from the third.
     */
    public ContentLambda3(int i, int i2, int i3) {
        super(2);
        this.$mode = i3;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Object result;
        switch (this.$mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Draws unless the changed flags masked with 11 equal 2 while the composer is
                // skipping; in that case the group is skipped to its end.
                if ((((Number) changed).intValue() & 11) != 2 || !((Composer) composer).getSkipping()) {
                    SurfaceRenderer.draw(FocusStateChecks.resolveString(composer, this.$$dirty), null, 0L, 0L, FontStyleArgs.PRESET, 0L, 0L, 0, false, 0, null, null, composer, 196608, 65502);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            default:
                Composer otherComposer = (Composer) obj;
                if ((((Number) changed).intValue() & 11) != 2 || !((Composer) otherComposer).getSkipping()) {
                    // Unlike mode 0, passes null for the style argument and 0 and 65534 as the
                    // last two ints.
                    SurfaceRenderer.draw(FocusStateChecks.resolveString(otherComposer, this.$$dirty), null, 0L, 0L, null, 0L, 0L, 0, false, 0, null, null, otherComposer, 0, 65534);
                } else {
                    ((Composer) otherComposer).skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
