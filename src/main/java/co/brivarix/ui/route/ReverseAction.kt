/*
 * Invoking this no-argument function calls reverse on the wrapped PlanRouteViewModel.
 */
package co.brivarix.ui.route

private class ReverseAction(val receiver: PlanRouteViewModel) : Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`reverse`()
}
