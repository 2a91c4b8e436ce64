/*
 * Forwards a dragged MapMarker, its AnyCoordinate and a Boolean flag, unchanged and in order, to
 * PlanRouteFragment.onMarkerDragged.
 */
package co.brivarix.ui.route

import co.brivarix.coordinate.AnyCoordinate
import co.brivarix.ui.map.MapMarker

private class OnMarkerDraggedAction(val receiver: PlanRouteFragment) : Function3<MapMarker, AnyCoordinate, Boolean, Unit> {
    override operator fun invoke(
        p1: MapMarker,
        p2: AnyCoordinate,
        p3: Boolean
    ): Unit = receiver.`onMarkerDragged`(p1, p2, p3)
}
