package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the navigation stats built from the formatted remaining distance of the route (zero when there is no route).
 */
private suspend fun RidingViewModel.navigationStatsFlow(
    it: FlowCollector<RidingViewModel.NavigationStatsUiState>,
    route: Route?
) {
    // With no route the formatter still receives 0.0, so the stats show a zero distance rather
    // than no value.
    val remainingFlow = distanceFormatter.distanceFlow(route?.remainingMetres ?: 0.0)
    it.emitAll(
        NavigationStatsMapFlow(remainingFlow, this, route)
    )
}
