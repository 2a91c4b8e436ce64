/*
 * Passes each clicked PointAnnotation straight to PlanRouteFragment.onMarkerClick as a
 * one-argument function value.
 */
package co.brivarix.ui.route

import com.mapbox.maps.plugin.annotation.generated.PointAnnotation

private class OnMarkerClickAction(val receiver: PlanRouteFragment) : Function1<PointAnnotation, Unit> {
    override operator fun invoke(p1: PointAnnotation): Unit = receiver.`onMarkerClick`(p1)
}
