package co.brivarix.location

import co.brivarix.coordinate.Coordinate

/**
 * The straight leg from [start] to [end].
 */
data class CoordinateSegment(val start: Coordinate, val end: Coordinate)
