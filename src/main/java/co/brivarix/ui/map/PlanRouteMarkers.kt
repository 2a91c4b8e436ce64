/*
 * Picks a via-waypoint's marker drawable by cycling through a fixed list of four.
 */
package co.brivarix.ui.map

import androidx.annotation.DrawableRes
import co.brivarix.R

/**
 * The route-planning map's via-waypoint markers: four colours that cycle with the waypoint's index
 * (red, orange, green, blue, as MarkerFactoryImpl draws them), so index 5 is orange.
 */
object PlanRouteMarkers {
    private val markers = listOf(
        R.drawable.marker_red,
        R.drawable.marker_orange,
        R.drawable.marker_green,
        R.drawable.marker_blue,
    )

    @DrawableRes
    fun marker(index: Int): Int = markers[index % markers.size]
}
