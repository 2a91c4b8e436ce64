/*
 * Turns GPX input into a GpxImportResponse, with caseIndex choosing the path: 0 hands the parsed
 * result to importParsedGpx on Dispatchers.Default, and any other value maps the parsed points
 * itself. Both paths start by calling parseGpx with the source and dataSource. A null result from
 * the when ends in a RoutingFailure with GpxImportError.NoCoordinates.
 */
package unnamed

import co.brivarix.routing.api.GpxImportResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GpxImportFetcher(
    private val dataSource: DataSource3,
    private val caseIndex: Int,
) : GpxImportSource {
    override suspend fun importGpx(
        gpx: String,
        source: CursorQueryHolder,
        type: ActivityType,
        idToken: String
    ): GpxImportResponse {
        return when (caseIndex) {
            0 -> {
                val parsed = parseGpx(source, dataSource)
                // Build the response off the caller's dispatcher
                val gpxImportResponse = withContext(Dispatchers.Default) {
                    importParsedGpx(parsed, type, idToken)
                }
                gpxImportResponse
            }
            else -> {
                val response = parseGpx(source, dataSource)

                // Each point keeps its coordinates. Its address is built from metadata with the
                // point name first, or from the name alone with all other fields null, or left
                // null when there is neither.
                val result = response.points.map { waypoint ->
                    Waypoint2(
                        waypoint.latitude,
                        waypoint.longitude,
                        waypoint.metadata?.let { wpm ->
                            Address2(
                                waypoint.name,
                                wpm.thoroughfare,
                                wpm.subThoroughfare,
                                wpm.locality,
                                wpm.subLocality,
                                wpm.administrativeArea,
                                wpm.subAdministrativeArea,
                                wpm.postalCode,
                                wpm.countryCode,
                                wpm.country,
                            )
                        } ?: waypoint.name?.let { Address2(it, null, null, null, null, null, null, null, null, null) },
                    )
                }
                // Fewer than two points yields null and so the NoCoordinates failure. With three
                // points, the first becomes start and the other two become waypoints. The idToken
                // is stored as the route's source, and the parsed info's name, if any, is the
                // response's third argument.
                val gpxImportResponse =
                    if (result.size < 2) null else GpxImportResponse(SearchResultWrapper(
                        waypoints= RouteWaypoints(
                            activityType = type,
                            start = result.first(),
                            waypoints = result.drop(1),
                            sourceInfo = RouteSourceInfo(source = idToken),
                        ),
                    ), null, response.info?.name)
                gpxImportResponse
            }
        } ?: throw RoutingFailure(GpxImportError.NoCoordinates, null)
    }
}
