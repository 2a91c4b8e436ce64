/*
 * Maps each upstream Sample to a JunctionUiState through JunctionUiStateMapCollector, using one
 * RideData snapshot that is fixed when the flow is built.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JunctionUiStateFlow(
    private val upstream: Flow<Sample>,
    private val snapshot: RideData,
) : Flow<RidingViewModel.JunctionUiState> {
    override suspend fun collect(collector: FlowCollector<RidingViewModel.JunctionUiState>) {
        // Each collect call subscribes upstream afresh with a new mapping wrapper.
        upstream.collect(
            JunctionUiStateMapCollector(
                collector,
                snapshot,
            )
        );
    }
}
