/*
 * Maps the route state flow into item lists through WaypointItemsCollector, passing the view model
 * so each item can reach its locationProvider.
 */
package co.brivarix.ui.route.waypointcontrols

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SearchCandidates

internal class WaypointItemsFlow(
    private val source: Flow<SearchCandidates>,
    private val viewModel: WaypointControlsViewModel
): Flow<List<WaypointControlsItemViewModel>> {
    override suspend fun collect(collector: FlowCollector<List<WaypointControlsItemViewModel>>) {
        source.collect(WaypointItemsCollector(collector, viewModel))
    }
}
