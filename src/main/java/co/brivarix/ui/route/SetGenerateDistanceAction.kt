/*
 * Adapts setting the generated route distance to a callback that takes a GenerateDistanceOption.
 */
package co.brivarix.ui.route

import co.brivarix.ui.route.viewmodels.GenerateDistanceOption
import co.brivarix.ui.route.viewmodels.PlanRouteAutoRouteViewModel

/** Bound reference to [PlanRouteAutoRouteViewModel.setGenerateDistance]. */
internal class SetGenerateDistanceAction(
    private val receiver: PlanRouteAutoRouteViewModel,
) : (GenerateDistanceOption) -> Unit {

    /**
     * Each chosen option goes straight to the auto-route view model, with no filtering here.
     */
    override fun invoke(option: GenerateDistanceOption) {
        receiver.setGenerateDistance(option)
    }
}
