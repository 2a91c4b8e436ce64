/*
 * Invoking this no-argument function hides the waypoint controls through PlanRouteViewModel.
 */
package co.brivarix.ui.route

private class HideWaypointControlsAction(val receiver: PlanRouteViewModel) : Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`hideWaypointControls`()
}
