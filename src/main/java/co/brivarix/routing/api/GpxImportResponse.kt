package co.brivarix.routing.api

import unnamed.RouteState2

/**
 * The imported route: a LoadedRoute with its course, or only its points (SearchResultWrapper).
 */
data class GpxImportResponse(
  val route: RouteState2,
  val gpxTrace: String?,
  val gpxName: String?
)
