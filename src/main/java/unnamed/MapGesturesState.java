/*
 * Keeps a map's gesture settings in Compose state and applies them from the composable Content.
 * Content reads the current settings and passes them, with a callback, to
 * MapEffects.applyGesturesSettings. It then registers a gesture observer through
 * MapEffects.observeGestures. If the restart group yields a scope, it attaches a lambda that
 * reruns Content with the same map and change flags. stateFlow starts from
 * ExceptionMapper.createFlow(null).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings;
import androidx.compose.runtime.ScopeUpdateScope;

public final class MapGesturesState {
    public static final int DEFAULT_INDEX;
    public final FlowSource17 stateFlow = ExceptionMapper.createFlow(null);
    public final ValueSettable settingsState;

    static {
        DEFAULT_INDEX = 0;
        DefaultValue defaultValue = DefaultValue.DEFAULT;
        MapComposeLambda mapComposeLambda = MapComposeLambda.INSTANCE;
        new ValuePair(defaultValue, mapComposeLambda);
    }

    public MapGesturesState(GesturesSettings initialSettings) {
        this.settingsState = androidx.compose.runtime.e.e(initialSettings);
    }

    public final void Content(MapboxMap mapboxMap, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1419492281);
        MapEffects.applyGesturesSettings(mapboxMap, (GesturesSettings) ((MutableValueState) this.settingsState).getValue(), new SettingsCallback(11, null, mapboxMap, this), composerImpl);
        MapEffects.observeGestures(mapboxMap, new GesturesCallback(4, this, mapboxMap), composerImpl);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A null scope means nothing read in this group can invalidate it, so no restart lambda is
        // needed.
        if (scope == null) {
            return;
        }
        scope.updateScope(new MapGesturesRestartLambda(this, mapboxMap, changed, 0));
    }
}
