package co.brivarix.ui.map.google

import android.location.Location
import co.brivarix.location.Coordinate
import co.brivarix.model.location.LatLon
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import kotlin.math.cos
import kotlin.math.pow

/**
 * Returns the metres per pixel scale at the camera target's latitude & current zoom.
 */
fun GoogleMap.metersPerPixel(): Double =
    cos(Math.toRadians(cameraPosition.target.latitude)) * 156543.03392 / 2.0.pow(cameraPosition.zoom.toDouble())

/**
 * Sets the points of this polyline where the list's values will be converted
 * to google maps' LatLng object; a null list clears the points.
 */
infix fun Polyline.setPolyline(list: List<Coordinate>?): Polyline {
    // A null list clears the line rather than leaving the previous points in place.
    points = list?.toLatLngs() ?: listOf()
    return this
}

/**
 * Returns a LatLngBounds object from a list of LatLng.
 */
fun List<LatLng>.toLatLngBounds(): LatLngBounds {
    // The builder throws on build when no point was included, so callers must pass a non-empty
    // list.
    val builder = LatLngBounds.Builder()
    forEach { latLng -> builder.include(latLng) }
    return builder.build()
}

/**
 * Converts the [Coordinate] to a google maps [LatLng].
 */
fun Coordinate.toLatLng() = LatLng(latitude, longitude)

/**
 * Converts a list of [Coordinate] to a list of [LatLng].
 */
fun List<Coordinate>.toLatLngs() = map { coordinate -> coordinate.toLatLng() }

/**
 * Converts the [LatLon] to a google maps [LatLng].
 */
fun LatLon.toLatLng() = LatLng(latitude, longitude)

/**
 * Converts the [Location] to a google maps [LatLng].
 */
fun Location.toLatLng() = LatLng(latitude, longitude)

/**
 * Converts the [LatLng] to a [Coordinate].
 */
val LatLng.coordinate: Coordinate
    get() = Coordinate(latitude, longitude)

/**
 * Extension for adding a polyline including a list of points.
 */
fun GoogleMap.addPolyline(options: PolylineOptions, coordinates: List<Coordinate>) = addPolyline(options).setPolyline(coordinates)
