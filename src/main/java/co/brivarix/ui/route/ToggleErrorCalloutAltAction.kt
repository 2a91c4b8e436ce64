/*
 * Makes the same call as ToggleErrorCalloutAction: invoking it toggles the error callout.
 */
package co.brivarix.ui.route

private class ToggleErrorCalloutAltAction(val receiver: PlanRouteViewModel) : Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`toggleErrorCallout`()
}
