/*
 * Captures a modifier, a float, a function, composable content and change flags, then on each
 * invoke replays FlowBuilder.build with them and the Composer it is given. This lets the same call
 * be re-run with fresh flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ContentLambda7
implements Invocable2 {
    public final Modifier $elevation;
    public final float $shadow;
    public final Function1 $shape;
    public final ComposableLambda $content;
    public final int $flags;

    public ContentLambda7(Modifier chainableOp, float f, Function1 function12, ComposableLambda content, int n) {
        this.$elevation = chainableOp;
        this.$shadow = f;
        this.$shape = function12;
        this.$content = content;
        this.$flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Bit 0 is forced on before updateChangedFlags; for example, captured flags of 6 become 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        FlowBuilder.build(this.$elevation, this.$shadow, this.$shape, this.$content, composer, flags);
        return Unit.INSTANCE;
    }
}
