package co.brivarix.ui.rides

import unnamed.PointGroup
import unnamed.PointGroups
import unnamed.QuoteLevel

/**
 * Every field has a default, so an empty screen state needs no arguments; the totals start as
 * empty strings.
 */
data class RidesUiState(
    val rides: PointGroup = PointGroups.EMPTY,
    val totalDistance: String = "",
    val totalJourneys: String = "",
    val totalDuration: String = "",
    val filter: QuoteLevel? = null,
    val showFilter: Boolean = false,
    val isInternalUser: Boolean = false,
    val badges: PointGroup = PointGroups.EMPTY
)
