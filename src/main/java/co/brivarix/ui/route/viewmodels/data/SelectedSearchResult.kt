/*
 * Carries a chosen search result: coordinate, optional address, search focus and recents flag.
 */
package co.brivarix.ui.route.viewmodels.data

import unnamed.Coordinate2 as Coordinate
import unnamed.Result

data class SelectedSearchResult(
    val saveToRecents: Boolean,
    val coordinate: Coordinate,
    val address: Result?,
    val searchFocus: SearchFocus
)
