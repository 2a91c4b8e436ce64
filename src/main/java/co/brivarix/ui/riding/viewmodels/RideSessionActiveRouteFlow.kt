/*
 * Emits the draft route for each active ride state, falling back to ConstantFlow.value(null) when
 * the owner or its ride session is null.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun rideSessionActiveRouteFlow(
    collector: FlowCollector<Route?>,
    ownerOption: ServiceOwner?
) {
    val routeFlow = ownerOption?.rideSession?.run {
        activeRideState.transformFlow { state ->
            val route = state.fold { it.draft.route }
            emit(route)
        }
    } ?: ConstantFlow.value(null)
    collector.emitAll(routeFlow)
}
