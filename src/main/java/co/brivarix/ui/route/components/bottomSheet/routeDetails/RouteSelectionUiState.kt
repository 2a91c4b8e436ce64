/*
 * Holds the route choice list and the compass-mode flags; each list entry pairs a Boolean flag
 * with an ErrorMessage value.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import unnamed.ErrorMessage

/**
 * By default the list is empty and every flag is false.
 */
data class RouteSelectionUiState(
    val routeSelectionList: ImmutableList<Pair<Boolean, ErrorMessage>> = persistentListOf(),
    val isRouteSelectionVisible: Boolean = false,
    val isCompassModeSelected: Boolean = false,
    val isCompassModeEnabled: Boolean = false
)
