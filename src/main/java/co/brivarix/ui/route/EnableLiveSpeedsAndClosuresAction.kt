/*
 * Adapts the live speeds and closures toggle to a plain (Boolean) -> Unit callback, so callers
 * need no view model type.
 */
package co.brivarix.ui.route

import co.brivarix.ui.route.viewmodels.PlanRouteAutoRouteViewModel

/** Bound reference to [PlanRouteAutoRouteViewModel.enableLiveSpeedsAndClosures]. */
internal class EnableLiveSpeedsAndClosuresAction(
    private val receiver: PlanRouteAutoRouteViewModel,
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        receiver.enableLiveSpeedsAndClosures(enabled)
    }
}
