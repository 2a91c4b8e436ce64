package co.brivarix.polyline

import co.brivarix.coordinate.Coordinate

fun String.toCoordinates(): List<Coordinate> = PolylineCodec.decode(this) { lat, lng -> Coordinate(lat, lng) }
fun List<Coordinate>.encodePolyline(): String = PolylineCodec.encode(this)

/**
 * Keeps the input order and returns a subset of the original points, none moved.
 */
fun List<Coordinate>.simplify(tolerance: Double): List<Coordinate> {
    // One flag per point: true where the point is kept.
    val simplified = PolylineSimplifier.keepMask(this, tolerance)
    return this.filterIndexed { i, c -> simplified[i] }
}
