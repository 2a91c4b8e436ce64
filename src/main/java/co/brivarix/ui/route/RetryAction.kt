/*
 * Invoking this no-argument function calls retry on the wrapped PlanRouteViewModel.
 */
package co.brivarix.ui.route

private class RetryAction(val receiver: PlanRouteViewModel) : Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`retry`()
}
