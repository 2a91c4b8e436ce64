/*
 * Pairs a map coordinate and id with a good-or-bad flag.
 */
package co.brivarix.ui.map

import unnamed.Coordinate2

data class LocationFeedbackMarker(
    val id: String,
    val coordinate: Coordinate2,
    val isGood: Boolean
)
