/*
 * Invoking this no-argument function selects compass mode on the wrapped PlanRouteViewModel.
 */
package co.brivarix.ui.route

private class SelectCompassModeAction(val receiver: PlanRouteViewModel) : Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`selectCompassMode`()
}
