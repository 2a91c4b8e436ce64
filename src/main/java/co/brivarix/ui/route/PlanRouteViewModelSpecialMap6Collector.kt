/*
 * Wraps a boolean collector and forwards, for each received value, whether it is a
 * SearchTargetPlace, the same test Map2 applies.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SearchTarget
import unnamed.SearchTargetPlace

class PlanRouteViewModelSpecialMap6Collector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Casting to SearchTarget first makes other types throw rather than yield false.
        val b = (value as SearchTarget) is SearchTargetPlace
        downstream.emit(b)
    }
}
