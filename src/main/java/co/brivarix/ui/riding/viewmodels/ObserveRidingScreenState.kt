/*
 * Derives the UI state's isNavigating from three flows and recomputes it whenever any of them
 * emits.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

private suspend fun RidingViewModel.observeRidingScreenState() {
    // combine emits nothing until each flow has produced a value; the result is true only when
    // navigating and the other two values are false.
    combine(
        isNavigatingFlow(),
        deviceCompatibility.compatibilityFlow(activityTypeFlow),
        _isMotoNotSupportedWarningDismissed
    ) { isNavigating, isMotoNotSupported, isWarningDismissed ->
        isNavigating && !isMotoNotSupported && !isWarningDismissed
    }.collect { _ridingScreenUiState.update { chunkState -> chunkState.copy(isNavigating = it) } }
}
