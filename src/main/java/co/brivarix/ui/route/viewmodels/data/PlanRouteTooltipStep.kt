/*
 * Holds one Boolean per plan-route tooltip, recording whether it has been shown; the data class
 * supplies copy and equality.
 */
package co.brivarix.ui.route.viewmodels.data

data class PlanRouteTooltipStep(
    val hasShownAddDestination: Boolean,
    val hasShownRouteEditList: Boolean,
    val hasShownRouteReorder: Boolean,
    val hasShownRouteDefaultNotChanged: Boolean,
    val hasShownCompassNotOpened: Boolean,
    val hasShownMapNotTapped: Boolean,
    val hasShownMarkerNotTapped: Boolean,
    val hasShownMarkerNotDragged: Boolean
)
