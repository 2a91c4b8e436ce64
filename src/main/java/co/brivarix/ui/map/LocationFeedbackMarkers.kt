/*
 * Adapts a LocationFeedback into the marker type the map draws.
 */
package co.brivarix.ui.map

import unnamed.Coordinate2
import unnamed.LocationFeedback

/** The map marker of a road rating at the rating's position: good when the rating is positive. */
fun LocationFeedback.toMarker(): LocationFeedbackMarker {
    val feedback = this
    // The anonymous Coordinate2 reads the feedback's latitude and longitude on every call instead
    // of copying them.
    val position = object : Coordinate2 {
        override fun getLatitude(): Double = feedback.latitude
        override fun getLongitude(): Double = feedback.longitude
    }
    return LocationFeedbackMarker(key, position, isPositive())
}
