/*
 * Invoking this no-argument function toggles the error callout on PlanRouteViewModel.
 */
package co.brivarix.ui.route

private class ToggleErrorCalloutAction(val receiver: PlanRouteViewModel) : Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`toggleErrorCallout`()
}
