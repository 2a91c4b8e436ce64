/*
 * Turns each upstream value into a JunctionUiState: distance and time come from the fixed
 * snapshot, so between emissions only junctionProgress changes, following the sample.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class JunctionUiStateMapCollector<T>(
    private val downstream: FlowCollector<RidingViewModel.JunctionUiState>,
    private val snapshot: RideData,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T must be Sample at runtime, or this cast throws ClassCastException.
        val sample = value as Sample
        val finalJunction = RidingViewModel.JunctionUiState(
            distanceLeft = snapshot.distance,
            timeLeft = snapshot.duration,
            junctionProgress = sample.value,
        )
        downstream.emit(
            finalJunction
        );
    }
}
