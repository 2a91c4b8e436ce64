/*
 * Builds a route point's label from its address or its coordinate, or a current-location string
 * when the point is near the device.
 */
package unnamed

import android.location.Location
import co.brivarix.R

/** A waypoint's text: its place's name, else street and number, else its coordinate. */
fun Waypoint4.textFromWaypoint(): ErrorMessage {
    val address = address as? Address2
    // Empty when both parts are null; ifEmpty turns that into null so the coordinate text is used.
    val street = listOfNotNull(address?.thoroughfare, address?.subThoroughfare).joinToString(" ")
    return ErrorText(address?.name ?: street.ifEmpty { null } ?: decimalDescription)
}

/** "Current location" for a waypoint within 25 m of [location], else the waypoint's own text. */
fun Waypoint4.textWithLocation(location: Location): ErrorMessage =
    if (isCloseTo(Waypoint2(location.latitude, location.longitude, null), 25.0)) IntResource(R.string.plan_route_current_location)
    else textFromWaypoint()
