/*
 * Extension helpers over paths: split coordinates into consecutive segments, total their lengths
 * with GeoDistance, and find the segment closest to a point using WaypointFinder projections.
 */
package co.brivarix.location

import co.brivarix.coordinate.Coordinate

fun List<CoordinateSegment>.totalDistance() =
        map { GeoDistance.distanceBetween(it.start, it.end) }.sum()

/**
 * Returns the IndexedValue of the minimum, so index is the segment's position and value pairs the
 * nearest point with its distance; an empty list gives null.
 */
fun List<CoordinateSegment>.segmentNearestTo(coordinate: Coordinate) =
        asSequence()
        .map { WaypointFinder.nearestPoint(coordinate, it.start, it.end) }
        .map { nearestPoint -> Pair(nearestPoint, GeoDistance.distanceBetween(coordinate, nearestPoint)) }
        .withIndex()
        .minByOrNull { it.value.second }

/**
 * The fold carries the previous coordinate, so n coordinates yield n-1 segments, e.g. [A,B,C]
 * gives A-B and B-C; zero or one coordinate gives an empty list.
 */
fun List<Coordinate>.segments(): List<CoordinateSegment> =
    asSequence()
        .fold(Pair(null as Coordinate?, ArrayList<CoordinateSegment>())) { acc, coord ->
            acc.first?.let {
                acc.second.add(CoordinateSegment(acc.first as Coordinate, coord))
            }

            Pair(coord, acc.second)
        }
        .second
