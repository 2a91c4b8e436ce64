/*
 * Forwards each clicked PointAnnotation info window, unchanged, to
 * PlanRouteFragment.onInfoWindowClick as a one-argument function value.
 */
package co.brivarix.ui.route

import com.mapbox.maps.plugin.annotation.generated.PointAnnotation

private class OnInfoWindowClickAction(val receiver: PlanRouteFragment) : Function1<PointAnnotation, Unit> {
    override operator fun invoke(p1: PointAnnotation): Unit = receiver.`onInfoWindowClick`(p1)
}
