/*
 * Maps each emitted PlanRouteScreenUiState to its showSaveRouteDialog flag and emits that Boolean
 * downstream to unsafeFlow.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.FlowCollector

public class SaveRouteDialogCollector(
    private val unsafeFlow: FlowCollector<Boolean>,
) : FlowCollector<PlanRouteScreenUiState> {
    override suspend fun emit(value: PlanRouteScreenUiState) {
        unsafeFlow.emit(value.showSaveRouteDialog)
    }
}
