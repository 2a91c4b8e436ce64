/*
 * Turns PlanRouteSearchViewModel.showAddStopSearch into a no-argument function value for
 * callbacks.
 */
package co.brivarix.ui.route

import co.brivarix.ui.route.viewmodels.PlanRouteSearchViewModel

private class ShowAddStopSearchAction(val receiver: PlanRouteSearchViewModel) :
    Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`showAddStopSearch`()
}
