package co.brivarix.ui.route.components.bottomSheet.routeDetails

import unnamed.ElevationValue
import unnamed.PointGroup
import unnamed.PointGroupDefaults

/**
 * Nullable fields stay null until route data is known, and both point groups start empty, so a
 * fresh state shows no details.
 */
data class RouteDetailsUiState(
    val isRouteLoading: Boolean = false,
    val duration: String? = null,
    val distance: String? = null,
    val elevationChartUiState: ElevationChartUiState? = null,
    val totalElevationGain: ElevationValue? = null,
    val totalElevationLoss: ElevationValue? = null,
    val routeDetailChips: PointGroup = PointGroupDefaults.EMPTY,
    val routeDetailCards: PointGroup = PointGroupDefaults.EMPTY,
)
