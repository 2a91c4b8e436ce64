package co.brivarix.ui.route.components.bottomSheet.routeDetails

import unnamed.PointGroup
import unnamed.PointGroupDefaults

/**
 * Compass mode selection and enablement are separate flags; all flags default to false with an
 * empty list.
 */
data class RouteSelectionUiState(
    val routeSelectionList: PointGroup = PointGroupDefaults.EMPTY,
    val isRouteSelectionVisible: Boolean = false,
    val isCompassModeSelected: Boolean = false,
    val isCompassModeEnabled: Boolean = false
)
