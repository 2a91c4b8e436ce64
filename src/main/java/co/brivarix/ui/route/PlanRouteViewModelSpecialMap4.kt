/*
 * Maps each upstream Pair to its second element as a RouteDraft, ignoring the first element.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RouteDraft

/** Pair(_, draft) -> draft */
class PlanRouteViewModelSpecialMap4(
    private val upstream: Flow<Any?>
) : Flow<RouteDraft> {
    override suspend fun collect(collector: FlowCollector<RouteDraft>) {
        // A null or non-RouteDraft second element makes the cast throw, ending collection.
        upstream.collect { value ->
            val r = (value as Pair<*, *>).second as RouteDraft
            collector.emit(r)
        }
    }
}
