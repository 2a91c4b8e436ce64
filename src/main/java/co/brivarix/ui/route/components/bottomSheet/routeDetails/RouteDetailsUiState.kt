/*
 * Holds the route figures shown in the sheet as preformatted strings, with chips and cards kept in
 * immutable lists that default to empty.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The defaults give a state that is not loading and has no figures, chart, chips or cards.
 */
data class RouteDetailsUiState(
    val isRouteLoading: Boolean = false,
    val duration: String? = null,
    val distance: String? = null,
    val elevationChartUiState: ElevationChartUiState? = null,
    val totalElevationGain: String? = null,
    val totalElevationLoss: String? = null,
    val routeDetailChips: ImmutableList<RouteDetailChipUiState> = persistentListOf(),
    val routeDetailCards: ImmutableList<RouteDetailCardUiState> = persistentListOf(),
)
