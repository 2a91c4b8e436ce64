/*
 * Holds whether the save and go buttons are enabled; both start disabled.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails

data class BottomButtonsUiState(
    val isSaveButtonEnabled: Boolean = false,
    val isGoButtonEnabled: Boolean = false,
)
