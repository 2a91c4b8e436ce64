/*
 * Converts between the app's coordinate types and Mapbox Point. Point.fromLngLat takes longitude
 * first, while the Coordinate constructor takes latitude first, so swapping either pair of
 * arguments would mirror every position.
 */
package co.brivarix.ui.map.mapbox

import co.brivarix.coordinate.Coordinate
import com.mapbox.geojson.Point
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import unnamed.Coordinate2

/** The coordinates as the Mapbox points the map's lines are drawn from (longitude first). */
fun List<Coordinate2>.toPoints(): ImmutableList<Point> = map { Point.fromLngLat(it.longitude, it.latitude) }.toImmutableList()
fun Coordinate.toPoint(): Point = Point.fromLngLat(longitude, latitude)
fun Point.toCoordinate(): Coordinate = Coordinate(latitude(), longitude())
