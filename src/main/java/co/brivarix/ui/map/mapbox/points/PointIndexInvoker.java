/*
 * Turns an Integer index into a marker: kind 0 calls the start-marker function, every other kind
 * the waypoint one.
 */
package co.brivarix.ui.map.mapbox.points;

import kotlin.jvm.functions.Function1;

// Shared function for the start point (kind 0) and waypoint markers
public final class PointIndexInvoker implements Function1 {
    public final int kind;

    public PointIndexInvoker(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // The argument must be an Integer; anything else fails the cast.
        Integer index = (Integer) o;
        switch (kind) {
            case 0:
                return StartPointKt$StartPoint$3$1$1.startMarkerAt(index);
            default:
                return WaypointKt$WayPoint$3$1$1.waypointMarker(index);
        }
    }
}
