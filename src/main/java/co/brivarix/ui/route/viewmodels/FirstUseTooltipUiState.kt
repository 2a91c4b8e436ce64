/*
 * Describes one first-use tooltip and derives which of two display surfaces it belongs to.
 */
package co.brivarix.ui.route.viewmodels

import co.brivarix.ui.route.viewmodels.PlanRouteFirstUseTooltipViewModel.Tooltip

data class FirstUseTooltipUiState(
    val isVisible: Boolean = false,
    val state: Tooltip = Tooltip.Hide,
    val text: Int? = null,
    val isArrowVisible: Boolean = false,
    val isDragIconVisible: Boolean = false,
) {
    /**
     * True only when visible and the state is one of the two bottom-sheet tooltips; Hide or any
     * other state gives false.
     */
    val showOnBottomSheet: Boolean =
        isVisible && state in
            listOf(
                Tooltip.RouteDefaultNotChanged,
                Tooltip.CompassNotOpened,
            )

    /**
     * Because this is an initializer, its value is fixed per instance and left out of equals,
     * while copy() recomputes it.
     */
    val showTooltipOnBackgroundOverlay: Boolean =
        isVisible && state in
            listOf(
                Tooltip.AddDestination,
                Tooltip.EditList,
                Tooltip.Reorder,
                Tooltip.MapNotTapped,
                Tooltip.MarkerNotTapped,
                Tooltip.MarkerNotDragged,
            )
}
