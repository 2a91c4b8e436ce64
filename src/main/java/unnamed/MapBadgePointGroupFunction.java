/*
 * Re-invokes one of three badge composables with the captured snapshot and index plus the Composer
 * and Integer it receives. Mode 0 picks the group, 1 the point, and any other value the marker.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import co.brivarix.ui.map.RouteMapViewModel;
import co.brivarix.ui.map.mapbox.points.MapBadgePointGroupKt;
import kotlin.jvm.functions.Function2;

public final class MapBadgePointGroupFunction implements Function2 {
    public final int mode;
    public final RouteMapViewModel.Snapshot snapshot;
    public final int index;

    public MapBadgePointGroupFunction(RouteMapViewModel.Snapshot snapshot, int index, int mode) {
        this.mode = mode;
        this.snapshot = snapshot;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        int index = this.index;
        RouteMapViewModel.Snapshot snapshot = this.snapshot;
        Composer composer = (Composer) obj;
        // The casts run before the switch, so every mode needs obj to be a Composer and obj2 a
        // non-null Integer.
        int intValue = ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                return MapBadgePointGroupKt.restartBadgeGroup(snapshot, index, composer, intValue);
            case 1:
                return MapBadgePointGroupKt.restartBadgePoint(snapshot, index, composer, intValue);
            default:
                return MapBadgePointGroupKt.restartBadgeMarker(snapshot, index, composer, intValue);
        }
    }
}
