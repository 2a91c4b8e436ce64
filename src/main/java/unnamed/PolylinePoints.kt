package unnamed

import co.brivarix.coordinate.Coordinate

/**
 * A coordinate as a point of a drawn polyline (PolylineViewModel): x is the longitude, y the
 * latitude negated, since the drawing's y grows downwards and north is up.
 */
fun Coordinate.toCoordinate(): TransformablePoint =
    TransformablePoint(longitude.toFloat(), (-latitude).toFloat())
