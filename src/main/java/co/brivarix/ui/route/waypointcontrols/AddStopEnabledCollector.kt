package co.brivarix.ui.route.waypointcontrols

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SearchCandidates

internal class AddStopEnabledCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<SearchCandidates> {

    /**
     * Adding a stop is enabled only once a start (origin) exists, whatever the waypoint count.
     */
    override suspend fun emit(value: SearchCandidates) {
        collector.emit(value.origin != null)
    }
}
