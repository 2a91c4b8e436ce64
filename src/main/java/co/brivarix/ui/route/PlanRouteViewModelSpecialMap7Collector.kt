/*
 * Casts each incoming value to PlanRouteViewModel.State and emits true only for WaypointControls;
 * a null or non-State value makes the cast throw.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.FlowCollector as FlowCollector4

class PlanRouteViewModelSpecialMap7Collector<T>(
    private val collector: FlowCollector4<Boolean>
) : FlowCollector4<T?> {
    override suspend fun emit(it: T?) {
        it as PlanRouteViewModel.State

        return collector.emit(
            it == PlanRouteViewModel.State.WaypointControls
        )
    }
}
