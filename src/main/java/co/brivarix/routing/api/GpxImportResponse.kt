package co.brivarix.routing.api

import unnamed.RouteState

/**
 * Holds the route as RouteState, so callers are not tied to LoadedRoute.
 */
data class GpxImportResponse(
  val route: RouteState,
  val gpxTrace: String?,
  val gpxName: String?
)
