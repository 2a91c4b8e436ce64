/*
 * Turns each upstream Sample into a NavigationStatsUiState by wrapping the collector in
 * NavigationStatsMapCollector. For each sample, that collector asks
 * RidingViewModel.navigationStatsUiState to build the state from the fixed ValueVariant snapshot
 * and the sample's value.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationStatsFlow(
    private val upstream: Flow<Sample>,
    private val viewModel: RidingViewModel,
    private val snapshot: ValueVariant,
) : Flow<RidingViewModel.NavigationStatsUiState> {
    override suspend fun collect(collector: FlowCollector<RidingViewModel.NavigationStatsUiState>) {
        upstream.collect(
            NavigationStatsMapCollector(
                collector,
                viewModel,
                snapshot,
            )
        );
    }
}
