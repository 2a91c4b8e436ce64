/*
 * Maps each UI state from the source to its recording state, emitting once per upstream state,
 * repeated states included.
 */
package co.brivarix.ui.common.riding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecordingStateFlow(
    private val source: Flow<RideRecodingUiState>
) : Flow<RideRecordingViewModel.RecordingState> {
    override suspend fun collect(collector: FlowCollector<RideRecordingViewModel.RecordingState>) {
        source.collect {
            collector.emit(it.state)
        }
    }
}
