/*
 * Invoking it tells the view model the initial route is unavailable.
 */
package co.brivarix.ui.route

internal class LoadInitialRouteFunction(private val viewModel: PlanRouteViewModel) : () -> Unit {

    override fun invoke() = onUnavailable()

    fun onUnavailable() = viewModel.onInitialRouteUnavailable()
}
