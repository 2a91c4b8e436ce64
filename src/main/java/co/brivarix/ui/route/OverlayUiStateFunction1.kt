/*
 * Bundles the snap-points flag and route state into a Pair that OverlayUiStateFunction5 unpacks.
 */
package co.brivarix.ui.route

class OverlayUiStateFunction1 {
    suspend operator fun invoke(debugSnapRoutePoints: Boolean, debugRouteRawPoints: PlanRouteViewModel.State): Pair<Boolean, PlanRouteViewModel.State> {
        return Pair(debugSnapRoutePoints, debugRouteRawPoints)
    }
}
