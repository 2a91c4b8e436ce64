/*
 * Converts platform locations and app coordinate types to and from Google Maps LatLng, and derives
 * two map measures: ground meters per screen pixel at a camera position, and the bounding box of a
 * list of points.
 */
package co.brivarix.ui.map.google

import android.location.Location

import co.brivarix.coordinate.Coordinate
import co.brivarix.coordinate.Coordinate2
import co.brivarix.model.location.LatLon

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import kotlin.math.cos
import kotlin.math.pow

fun Location.toLatLng() = LatLng(latitude, longitude)

fun LatLon.toLatLng() = LatLng(latitude, longitude)

fun Coordinate2.toLatLng() =
        LatLng(latitude, longitude)

val LatLng.coordinate: Coordinate2
    get() = Coordinate(latitude, longitude)

fun CameraPosition.metersPerPixel(): Double {
    val latitude = target.latitude
    val factor = 2.0.pow(zoom.toDouble())
    // Shrinks with the cosine of latitude and halves at each zoom step: at latitude 60 and zoom 17
    // it gives 156543.03392 × 0.5 / 131072 ≈ 0.597.
    return 156543.03392 * cos(Math.toRadians(latitude)) / factor
}

/**
 * An empty list makes build() throw, because the builder needs at least one point.
 */
fun List<LatLng>.toLatLngBounds(): LatLngBounds {
    val builder = LatLngBounds.Builder()
    forEach(builder::include)
    return builder.build()
}

fun List<Coordinate2>.toLatLngs() = map { it.toLatLng() }
