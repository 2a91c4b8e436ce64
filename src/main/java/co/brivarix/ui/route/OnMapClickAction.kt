/*
 * Forwards a map click's coordinate and Double value, in that order, to
 * PlanRouteFragment.onMapClick.
 */
package co.brivarix.ui.route

import co.brivarix.coordinate.AnyCoordinate

private class OnMapClickAction(val receiver: PlanRouteFragment) : Function2<AnyCoordinate, Double, Unit> {
    override operator fun invoke(p1: AnyCoordinate, p2: Double): Unit = receiver.`onMapClick`(p1, p2)
}
