package co.brivarix.ui.map.mapbox

import co.brivarix.coordinate.Coordinate
import com.mapbox.geojson.Point

/** The coordinates as the Mapbox points the map's lines are drawn from (longitude first). */
fun List<Coordinate>.toPoints(): List<Point> = map { Point.fromLngLat(it.longitude, it.latitude) }
fun Coordinate.toPoint(): Point = Point.fromLngLat(longitude, latitude)
