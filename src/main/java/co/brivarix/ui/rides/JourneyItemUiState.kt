/*
 * Display data for one journey row; every field has a default, with empty strings and a new
 * PolylineViewModel.
 */
package co.brivarix.ui.rides

import co.brivarix.ui.common.polyline.PolylineViewModel

data class JourneyItemUiState(
    val name: String = "",
    val date: String = "",
    val distance: String = "",
    val duration: String = "",
    val polylineViewModel: PolylineViewModel = PolylineViewModel(),
)
