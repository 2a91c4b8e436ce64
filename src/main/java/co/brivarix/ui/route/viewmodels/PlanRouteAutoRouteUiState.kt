package co.brivarix.ui.route.viewmodels

import unnamed.RouteSource

/**
 * The defaults describe a one-way route with no dialogs open, no chips, traffic off and no route
 * loading.
 */
data class PlanRouteAutoRouteUiState(
    val showAutoRouteModeDialog: Boolean = false,
    val showAutoRouteDistanceDialog: Boolean = false,
    val showTrafficDialog: Boolean = false,
    val generateDistanceUiState: GenerateDistanceUiState = GenerateDistanceUiState(),
    val autoRouteChips: List<AutoRouteChip> = emptyList(),
    val planRouteType: RouteSource = RouteSource.OneWay,
    val isTrafficEnabled: Boolean = false,
    val isBeelinePlusActive: Boolean = false,
    val isUserAnonymous: Boolean = false,
    val isInternalUser: Boolean = false,
    val isRouteLoading: Boolean = false,
)
