package co.brivarix.routing.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LoadedRoute
import unnamed.RouteDisplayMode
import unnamed.RouteSourceFactory
import unnamed.SpeedProfile

/**
 * Only gpx_upload_id has an explicit serial name, so the other properties are read under their
 * Kotlin names.
 */
@Serializable
data class GpxImportApiResponse(
  @SerialName("gpx_upload_id") val gpxUploadId: String?,
  val route: Route,
  val gpxTrack: String?,
  val gpxRoute: String?,
  val gpxWaypoints: String?,
  val gpxName: String?
) {
  // First non-empty of track, route and waypoints
  private val gpxTrace
        get() = if (!gpxTrack.isNullOrEmpty()) gpxTrack
                else if (!gpxRoute.isNullOrEmpty()) gpxRoute
                else if (!gpxWaypoints.isNullOrEmpty()) gpxWaypoints
                else null

  /**
   * Builds a track-mode route from the imported GPX, starting at the route start and ending at its last waypoint.
   */
  fun decode(profileName: String?, profile: SpeedProfile) : GpxImportResponse {
    // route.waypoints.last() throws NoSuchElementException when the route has no waypoints, so an
    // import without waypoints fails here instead of producing a route.
    val route = toRoute(
      route,
      displayMode = RouteDisplayMode.TRACK, // Track!
      defaultSpeedProfile = profile,
      sourceName = profileName,
      sourceUrl = gpxUploadId,
      source = RouteSourceFactory.create(
        start = route.start,
        end = route.waypoints.last()
      )
    )
    // gpxTrace is null when track, route and waypoints are all null or empty.
    return GpxImportResponse(
      route = LoadedRoute(route),
      gpxTrace = gpxTrace,
      gpxName = gpxName
    )
  }
}
