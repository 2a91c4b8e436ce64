/*
 * Sets the off-map, rerouting and top-content fields of an already built RidingRouteUiState
 * through copy, returning a new instance that keeps every other field.
 */
package co.brivarix.ui.riding.viewmodels

internal object RouteUiStateCombiner {
    operator fun invoke(ridingRouteUiState: RidingViewModel.RidingRouteUiState, topContentState: RidingViewModel.RidingTopContentUiState?, isOffMap: Boolean, isReRoutingEnabled: Boolean): RidingViewModel.RidingRouteUiState {
        return ridingRouteUiState.copy(isOffMap = isOffMap, isReRoutingEnabled = isReRoutingEnabled, topContentState = topContentState)
    }
}
