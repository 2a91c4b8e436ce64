/*
 * Forwards only the waypoint from each search-candidates pair to the downstream collector,
 * dropping the Boolean.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SearchCandidates
import unnamed.Waypoint

class SpecialMap2Collector<T>(private val collector: FlowCollector<Waypoint>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val v = value as Pair<SearchCandidates, Boolean>
        this.collector.emit(
            v.first.waypoint
        )
    }
}
