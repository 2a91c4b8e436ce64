/*
 * Turns choosing a plan route type into a one-argument callback that delegates to the auto-route
 * view model.
 */
package co.brivarix.ui.route

import co.brivarix.ui.route.viewmodels.PlanRouteAutoRouteViewModel
import unnamed.PlanRouteType

/** Bound reference to [PlanRouteAutoRouteViewModel.setPlanRouteType]. */
internal class SetPlanRouteTypeAction(
    private val receiver: PlanRouteAutoRouteViewModel,
) : (PlanRouteType) -> Unit {

    override fun invoke(type: PlanRouteType) {
        receiver.setPlanRouteType(type)
    }
}
