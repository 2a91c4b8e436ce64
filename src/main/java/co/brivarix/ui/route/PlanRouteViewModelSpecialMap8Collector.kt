/*
 * Casts each value to PlanRouteViewModel.State and emits true only when it equals Search,
 * otherwise false; a null input throws at the cast.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.FlowCollector as FlowCollector4

class PlanRouteViewModelSpecialMap8Collector<T>(
    private val collector: FlowCollector4<Boolean>
) : FlowCollector4<T?> {
    override suspend fun emit(it: T?) {
        it as PlanRouteViewModel.State

        return collector.emit(
            it == PlanRouteViewModel.State.Search
        )
    }
}
