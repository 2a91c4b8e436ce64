/*
 * For each value, casts it to Sample, passes the snapshot and sample.value to the view model's
 * navigationStatsUiState, and emits the result downstream before returning.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class NavigationStatsMapCollector<T>(
    private val downstream: FlowCollector<RidingViewModel.NavigationStatsUiState>,
    private val viewModel: RidingViewModel,
    private val snapshot: ValueVariant,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val sample = value as Sample
        val finalEmit = viewModel.navigationStatsUiState(
            snapshot,
            sample.value,
        )
        downstream.emit(
            finalEmit
        );
    }
}
