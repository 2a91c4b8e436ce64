/*
 * Wraps a call to LayoutOwner.layoutContent as a two-argument function object. The constructor
 * captures the owner, a Modifier, two offsets, a RouteDetailsState and a long value. invoke uses
 * its first argument as the composer and forwards everything, with a computed flags value, then
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposeLambdaInvoker implements Function2 {
    public final LayoutOwner owner;
    public final Modifier state;
    public final float offsetX;
    public final float offsetY;
    public final RouteDetailsState modifier;
    public final long duration;

    public ComposeLambdaInvoker(LayoutOwner composableLambdaN,
            Modifier routeState,
            float offsetX,
            float offsetY,
            RouteDetailsState detailsState,
            long transitionSpec, int changed) {
        this.owner = composableLambdaN;
        this.state = routeState;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.modifier = detailsState;
        this.duration = transitionSpec;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CompositionHandle composer = (CompositionHandle) o;
        ((Integer) o2).intValue();
        LayoutOwner composableLambdaN = owner;
        Modifier destinationContext = state;
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        RouteDetailsState detailsState = this.modifier;
        long transitionSpec = this.duration;
        // Captured values are passed in constructor order; only the composer comes from the call
        // itself.
        composableLambdaN.layoutContent(destinationContext, offsetX, offsetY, detailsState,
                transitionSpec, composer,
                SessionHelper.e0(196609));
        return Unit.INSTANCE;
    }
}
