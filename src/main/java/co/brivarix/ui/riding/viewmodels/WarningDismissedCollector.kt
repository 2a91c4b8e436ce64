/*
 * Flow collector that writes each Boolean it receives into the UI state's isWarningDismissed
 * field, replacing the previous value.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class WarningDismissedCollector(private val model: RidingViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(isWarningDismissed: Boolean) {
        model._ridingScreenUiState.update { it.copy(isWarningDismissed = isWarningDismissed) }
    }
}
