/*
 * Bundles the route-details sheet's selection, details and button states with an optional error,
 * each defaulting to an empty state.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails

import unnamed.PlanRouteError

data class PlanRouteBottomSheetRouteDetailsUiState(
    val routeSelectionUiState: RouteSelectionUiState = RouteSelectionUiState(),
    val routeDetailsUiState: RouteDetailsUiState = RouteDetailsUiState(),
    val bottomButtonsUiState: BottomButtonsUiState = BottomButtonsUiState(),
    val errorMessage: PlanRouteError? = null,
)
