/*
 * File-private callback that asks the view model to load its cached route.
 */
package co.brivarix.ui.route

private class ResumePlanningLoadCachedRouteAction(private val viewModel: PlanRouteViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.loadCachedRoute()
    }
}
