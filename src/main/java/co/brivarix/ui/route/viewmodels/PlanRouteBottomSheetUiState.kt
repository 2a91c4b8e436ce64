/*
 * Holds whether the plan-route bottom sheet and its search are shown.
 */
package co.brivarix.ui.route.viewmodels

data class PlanRouteBottomSheetUiState(
  val isVisible: Boolean = false,
  val isSearchVisible: Boolean = false
)
