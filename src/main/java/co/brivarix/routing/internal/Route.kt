/*
 * Holds a route decoded by Moshi-generated adapters, with nested coordinate, step, rating,
 * intersection and bearing types. toRoute converts it into a TrackRoute. It turns legs into the
 * course and takes the endpoints, waypoints, vehicle and restrictions from the caller's parameters
 * instead of from the decoded start and waypoints.
 */
package co.brivarix.routing.internal

import category.RouteCategory
import co.brivarix.route.RouteMetaData
import co.brivarix.route.TrackRoute
import co.brivarix.routing.RouteParameters
import com.squareup.moshi.JsonClass
import java.util.concurrent.TimeUnit

/**
 * isFallback, category and version are nullable, so JSON may leave them out without failing.
 */
@JsonClass(generateAdapter = true)
internal data class Route(
  val id: String,
  val distance: Double,
  val duration: Double,
  val legs: List<List<RouteStep>>,
  val polyline: String,
  val provider: String,
  val start: Coordinate,
  val waypoints: List<Coordinate>,
  val isFallback: Boolean?,
  val category: String?,
  val version: String?
) {

  @JsonClass(generateAdapter = true)
  data class Coordinate(
    val latitude: Double,
    val longitude: Double
  )

  @JsonClass(generateAdapter = true)
  data class RouteStep(
    val maneuver: String?,
    val track: String,
    val ratings: List<RoadRating>?,
    val intersections: List<Intersection>?
  )

  @JsonClass(generateAdapter = true)
  data class RoadRating(
    val track: String,
    val isPositive: Boolean
  )

  @JsonClass(generateAdapter = true)
  data class Intersection(
    val latitude: Double,
    val longitude: Double,
    val bearings: List<Bearing>
  )

  @JsonClass(generateAdapter = true)
  data class Bearing(
    val bearing: Int,
    val isEntry: Boolean
  )


  /**
   * Duration is read as seconds and truncated before conversion, so 125.9 becomes 125000 ms. A
   * null isFallback becomes false, and a null category skips parsing and stays null.
   */
  fun toRoute(parameters: RouteParameters): TrackRoute {
    val course = RoutingResponseAdapter.convert(legs)
    return TrackRoute(
      course,
      parameters.start,
      parameters.waypoints,
      parameters.end,
      parameters.vehicle,
      parameters.restrictions,
      RouteMetaData(
          category?.let { RouteCategory.parse(it) },
          provider = provider,
          isFallback = isFallback ?: false
      ),
      distance,
      TimeUnit.SECONDS.toMillis(duration.toLong()),
      version
    )
  }

}
