/*
 * Packs a fixed set of arguments into a two-argument function that is called with a Composer and
 * an Integer. Each call derives changed flags with SessionHelper.updateChangedFlags, forwards
 * every stored field plus the Composer to EqualityUtil.renderContent, and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposableAdapter implements Function2 {
    public final Modifier content;
    public final StateRef state;
    public final ValueSettable measurer;
    public final ResultCollector layoutDirection;
    public final RouteDetailsState density;
    public final long sizeKey;
    public final float clipHeight;
    public final ComposableLambda alignment;

    public ComposableAdapter(Modifier chainableOp, StateRef stateRef, ValueSettable valueSettable, ResultCollector resultCollector, RouteDetailsState routeDetailsState, long j, float f, ComposableLambda composition, int i) {
        this.content = chainableOp;
        this.state = stateRef;
        this.measurer = valueSettable;
        this.layoutDirection = resultCollector;
        this.density = routeDetailsState;
        this.sizeKey = j;
        this.clipHeight = f;
        this.alignment = composition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Flags are computed from the fixed value 385 rather than from the passed Integer, so
        // every call hands the same changed flags to renderContent.
        int changedFlags = SessionHelper.updateChangedFlags(385);
        EqualityUtil.renderContent(this.content, this.state, this.measurer, this.layoutDirection, this.density, this.sizeKey, this.clipHeight, this.alignment, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
