/*
 * Composable lambda that captures every argument of one ValueNotifier.render call, so the
 * composition can invoke the same render again with the Composer it is given.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposableLambdaWrapper2 implements Function2 {
    public final ValueSpec spec;
    public final ValueSnapshot snapshot;
    public final Modifier op;
    public final ValueStore store;
    public final DragAnimatable animatable;
    public final float fraction;
    /**
     * Change-flag bit mask from the first call, reused unchanged on every invocation.
     */
    public final int changed;

    public ComposableLambdaWrapper2(ValueSpec spec, ValueSnapshot snapshot, Modifier op, ValueStore store, DragAnimatable animatable, float fraction, int changed) {
        this.spec = spec;
        this.snapshot = snapshot;
        this.op = op;
        this.store = store;
        this.animatable = animatable;
        this.fraction = fraction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing in bit 1 marks the call as forced, and updateChangedFlags adapts the mask before
        // it is passed on. The second lambda argument is only checked for null and otherwise
        // ignored.
        ValueNotifier.render(this.spec, this.snapshot, this.op, this.store, this.animatable, this.fraction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
