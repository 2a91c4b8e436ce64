/*
 * Closed set of map interactions, so a when over MapEvent can cover every case.
 */
package co.brivarix.ui.map

import unnamed.Coordinate2

sealed class MapEvent {
    data class MapClicked(
        val coordinate: Coordinate2,
        val metersPerPixel: Double
    ) : MapEvent()

    data class MarkerClicked(
        val marker: MapMarker,
    ) : MapEvent()

    /**
     * The marker's new coordinate, and whether the move has finished.
     */
    data class MarkerMoved(
        val coordinate: Coordinate2,
        val marker: MapMarker,
        val isMoveComplete: Boolean,
    ) : MapEvent()

    data class MarkerButtonClicked(val marker: MapMarker) : MapEvent()

}
