/*
 * Makes the same call as ShowWaypointControlsAction: invoking it shows the waypoint controls.
 */
package co.brivarix.ui.route

private class ShowWaypointControlsAltAction(val receiver: PlanRouteViewModel) : Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`showWaypointControls`()
}
