/*
 * Expands each SearchCandidates into one item model per row: the origin first, then the waypoints,
 * with a single null placeholder when there are none, so at least two rows always exist. Each item
 * gets its index, the row count, and whether rows 0 and 1 are filled.
 */
package co.brivarix.ui.route.waypointcontrols

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SearchCandidates
import unnamed.Waypoint4 as Waypoint

internal class WaypointItemsCollector(
    private val collector: FlowCollector<List<WaypointControlsItemViewModel>>,
    private val viewModel: WaypointControlsViewModel
) : FlowCollector<SearchCandidates> {

    override suspend fun emit(value: SearchCandidates) = with(value) {
        // The start comes first and the waypoints follow, matching the start-first indices used
        // by onItemDragged.
        val start = listOf(origin)
        // The placeholder keeps allWaypoints[1] in range below.
        val waypoints = waypoints.ifEmpty { listOf<Waypoint?>(null) }
        val allWaypoints = start + waypoints
        collector.emit(
            allWaypoints
                .toList()
                .withIndex()
                .map { (index, type) ->
                    WaypointControlsItemViewModel(
                        type,
                        index,
                        allWaypoints.size,
                        allWaypoints[0] != null,
                        allWaypoints[1] != null,
                        viewModel.locationProvider
                    )
                }
        )
    }
}
