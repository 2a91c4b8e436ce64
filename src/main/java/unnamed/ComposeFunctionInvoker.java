/*
 * Captures every argument of one routeDetailsCard call so Compose can run that call again. invoke
 * replays those same arguments with the composer it receives and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposeFunctionInvoker implements Function2 {
    public final Modifier chainableOp;
    public final Function0 action;
    public final boolean enabled;
    public final ComposableLambda composition;
    public final SurfaceState surfaceState;
    public final long color;
    public final Function2 content;
    public final RouteDetailsState routeDetailsState;
    public final EightColors colors;
    public final FloatValues5 floatValues;
    public final ContainerStyle containerStyle;
    public final float elevation;
    public final ContentInsets contentInsets;
    /**
     * Both flag words travel with the arguments. Only the first one gets bit 0 forced on before
     * the replay.
     */
    public final int changed;
    public final int changed1;

    public ComposeFunctionInvoker(Modifier chainableOp, Function0 action, boolean enabled, ComposableLambda composition, SurfaceState surfaceState, long color, Function2 content, RouteDetailsState routeDetailsState, EightColors colors, FloatValues5 floatValues, ContainerStyle containerStyle, float elevation, ContentInsets contentInsets, int changed, int changed1) {
        this.chainableOp = chainableOp;
        this.action = action;
        this.enabled = enabled;
        this.composition = composition;
        this.surfaceState = surfaceState;
        this.color = color;
        this.content = content;
        this.routeDetailsState = routeDetailsState;
        this.colors = colors;
        this.floatValues = floatValues;
        this.containerStyle = containerStyle;
        this.elevation = elevation;
        this.contentInsets = contentInsets;
        this.changed = changed;
        this.changed1 = changed1;
    }

    // Re-runs the composable with the captured arguments when it is recomposed.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = ((Composer) obj);
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into this word only, then both words go through
        // SessionHelper.updateChangedFlags. For example, changed 4 becomes 5 before that call.
        int updatedChanged = SessionHelper.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = SessionHelper.updateChangedFlags(this.changed1);
        // Arguments follow the constructor's order, and the two int flag words share a type, so
        // swapping them would still compile while passing wrong flags.
        RouteDetailsComposables.routeDetailsCard(chainableOp, action, this.enabled, composition, surfaceState, color, content, routeDetailsState, colors, floatValues, containerStyle, elevation, contentInsets, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
