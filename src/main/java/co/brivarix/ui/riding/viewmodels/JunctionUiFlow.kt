/*
 * Turns ride data into a stream of junction display states: a default state built from
 * ConstantFlow.value when the ride data is null, otherwise one state per formatted junction
 * distance.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

private suspend fun RidingViewModel.junctionUiFlow(
    collector: FlowCollector<RidingViewModel.JunctionUiState>,
    rideData: RideData?
) {
    val state = when (rideData) {
        null -> ConstantFlow.value(RidingViewModel.JunctionUiState())
        else -> {
            val distanceToJunctionFlow = distanceFormatter.distanceFlow(distanceMetres = rideData.junctionDistanceMetres)
            // Turn type and exit count come from this rideData and stay fixed while the distance
            // text updates.
            distanceToJunctionFlow.map { distanceToJunction ->
                RidingViewModel.JunctionUiState(
                    distanceToJunction = distanceToJunction,
                    turnType = rideData.junctionTurnType,
                    roundaboutNumberOfExits = rideData.roundaboutExitCount
                )
            }
        }
    }
    collector.emitAll(state)
}
