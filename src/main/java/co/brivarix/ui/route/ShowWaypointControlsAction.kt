/*
 * Invoking this no-argument function shows the waypoint controls through PlanRouteViewModel.
 */
package co.brivarix.ui.route

private class ShowWaypointControlsAction(val receiver: PlanRouteViewModel) : Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`showWaypointControls`()
}
