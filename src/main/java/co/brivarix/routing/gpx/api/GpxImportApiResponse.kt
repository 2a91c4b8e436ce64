/*
 * Models the JSON reply of a GPX import call, whose Moshi adapter is generated from it. It carries
 * an upload id, error details, an optional parsed route and up to three raw GPX strings, and a
 * helper picks one of those strings.
 */
package co.brivarix.routing.gpx.api

import co.brivarix.routing.internal.Route
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * Response from a Gpx Import API call.
 *
 */
data class GpxImportApiResponse(
        val gpx_upload_id: String?,
        val error_code: Int?,
        val error_messages: String?,
        val route: GpxRoute?,
        val gpxTrack: String?,
        val gpxRoute: String?,
        val gpxWaypoints: String?
) {
  /**
   * Prefers track, then route, then waypoints, and skips null or empty ones. For example, gpxTrack
   * "" with gpxRoute "abc" gives "abc", and all three empty gives null.
   */
  fun getGpxSource(): String? {
    if (!gpxTrack.isNullOrEmpty()) {
      return gpxTrack
    }
    if (!gpxRoute.isNullOrEmpty()) {
      return gpxRoute
    }
    if (!gpxWaypoints.isNullOrEmpty()) {
      return gpxWaypoints
    }
    return null
  }

  @JsonClass(generateAdapter = true)
  data class GpxRoute(
          val provider: String,
          val start: Route.Coordinate,
          val waypoints: List<Route.Coordinate>,
          val legs: List<List<Route.RouteStep>>,
          val duration: Double?,
          val version: String?
  )
}
