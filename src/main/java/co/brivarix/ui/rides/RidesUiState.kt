/*
 * Holds an immutable snapshot of the rides screen: the items, pre-formatted totals as strings, an
 * optional activity filter, flags and badges. Every field has a default, so RidesUiState() is an
 * empty state.
 */
package co.brivarix.ui.rides

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import unnamed.ActivityType

data class RidesUiState(
    val items: ImmutableList<RidesViewModel.Item> = persistentListOf(),
    val totalDistance: String = "",
    val rideCount: String = "",
    val totalDuration: String = "",
    val activeFilter: ActivityType? = null,
    val showFilter: Boolean = false,
    val isInternalUser: Boolean = false,
    val badges: ImmutableList<BadgeUiState> = persistentListOf()
)
