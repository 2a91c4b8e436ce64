/*
 * Maps each upstream Pair to the candidates list held by its first element, which must be
 * SearchCandidates.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Pair(candidates, _) -> candidates list */
class PlanRouteViewModelSpecialMap3(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The second element is ignored, and any other shape throws on the cast.
        upstream.collect { value ->
            val r = ((value as Pair<*, *>).first as SearchCandidates).candidates
            collector.emit(r)
        }
    }
}
