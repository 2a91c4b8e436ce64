/*
 * File-private callback that asks the view model to clear its cached route.
 */
package co.brivarix.ui.route

private class ResumePlanningClearCachedRouteAction(private val viewModel: PlanRouteViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.clearCachedRoute()
    }
}
