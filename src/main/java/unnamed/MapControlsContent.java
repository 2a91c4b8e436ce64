/*
 * Stores one call to mapView.render as a two-argument function. The constructor captures every
 * render argument, including the flags and mode ints, and invoke replays that call with the
 * Composer it receives. The only value that changes between calls is the flags word, which is
 * adjusted on each call. The second argument is unboxed but plays no part in the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class MapControlsContent implements Function2 {

    public final ResultFactory mapView;
    public final boolean showLabels;
    public final boolean showRoads;
    public final LayerConfigState layerConfig;
    public final Modifier cameraState;
    public final GestureState gestureState;
    public final RouteDetailsState bounds;
    public final float zoom;
    public final float pitch;
    /**
     * These are the caller's change bits; the low bit is forced on before each replay.
     */
    public final int flags;
    /**
     * Passed to render unchanged on every invocation.
     */
    public final int mode;

    public MapControlsContent(ResultFactory mapView, boolean showLabels, boolean showRoads, LayerConfigState layerConfig, Modifier cameraState, GestureState gestureState, RouteDetailsState bounds, float zoom, float pitch, int flags, int mode) {

        this.mapView = mapView;
        this.showLabels = showLabels;
        this.showRoads = showRoads;
        this.layerConfig = layerConfig;
        this.cameraState = cameraState;
        this.gestureState = gestureState;
        this.bounds = bounds;
        this.zoom = zoom;
        this.pitch = pitch;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // Bit 0 is set before the update; for example, flags 6 enters updateChangedFlags as 7.
        int updatedFlags = SessionHelper.updateChangedFlags(this.flags | 1);
        this.mapView.render(this.showLabels, this.showRoads, this.layerConfig, this.cameraState, this.gestureState, this.bounds, this.zoom, this.pitch, composer, updatedFlags, this.mode);
        // The render call is made only for its effect, so Unit is returned.
        return Unit.INSTANCE;
    }
}
