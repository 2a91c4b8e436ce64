/*
 * Turns an untyped upstream flow into a flow of booleans, emitting for each value whether it is a
 * SearchTargetPlace.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SearchTarget
import unnamed.SearchTargetPlace

class PlanRouteViewModelSpecialMap2(
    private val upstream: Flow<Any?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A null or non-SearchTarget value makes the cast throw, ending collection.
        upstream.collect { value ->
            val r = (value as SearchTarget) is SearchTargetPlace
            collector.emit(r)
        }
    }
}
