/*
 * Extension helpers that let Location and Coordinate values reach the bearing and nearest-point
 * code directly.
 */
package co.brivarix.location

import android.location.Location
import co.brivarix.coordinate.Coordinate

/**
 * Keeps only latitude and longitude; altitude, time and accuracy are dropped.
 */
fun Location.toCoordinate(): Coordinate = Coordinate(latitude, longitude)

fun Coordinate.bearingTo(other: Coordinate): Float = Bearings.bearingBetween(this, other)

fun Coordinate.closestPointOn(coordinates: List<Coordinate>): IndexedValue<Pair<Coordinate, Double>>? =
    WaypointFinder.nearestPoint(this, coordinates)
