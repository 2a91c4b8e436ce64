/*
 * Turns each upstream list of LoadedRoute into a new list of each entry's item.route, keeping
 * order.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** .map { it.item.route } */
class PlanRouteViewModelSpecialMap5(
    private val upstream: Flow<Any?>
) : Flow<List<Any?>> {
    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        // The element type is unchecked, so a wrong element fails only inside map, and an empty
        // list emits an empty list.
        upstream.collect { value ->
            val r = (value as List<LoadedRoute>).map { it.item.route }
            collector.emit(r)
        }
    }
}
