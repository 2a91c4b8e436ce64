package unnamed

import co.brivarix.routing.api.GpxImportResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GpxImportFetcher(
    private val dataSource: CosmosDataSource,
    private val caseIndex: Int,
) : GpxImportSource {
    override suspend fun fetch(
        gpx: String,
        source: GpxSource,
        type: ActivityType,
        idToken: String
    ): GpxImportResponse {
        // Both branches end in the same null check, so a null response always becomes a
        // NoCoordinates failure.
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
                // Waypoint metadata falls back to a name-only entry when only a name exists, and
                // stays null when neither is present.
                val response = parseGpx(source, dataSource)

                val result = response.points.map { waypoint ->
                    Waypoint(
                        latitude = waypoint.latitude,
                        longitude = waypoint.longitude,
                        metadata = waypoint.metadata?.let { wpm ->
                            RouteMetadata(
                                name = waypoint.name,
                                thoroughfare = wpm.thoroughfare,
                                subThoroughfare = wpm.subThoroughfare,
                                locality = wpm.locality,
                                subLocality = wpm.subLocality,
                                administrativeArea = wpm.administrativeArea,
                                subAdministrativeArea = wpm.subAdministrativeArea,
                                postalCode = wpm.postalCode,
                                countryCode = wpm.countryCode,
                                country = wpm.country,
                            )
                        } ?: waypoint.name?.let { RouteMetadata(name = it) },
                    )
                }
                // A route needs a start plus at least one waypoint, so fewer than two points gives
                // null and the NoCoordinates failure. For example, three points give a start and
                // two waypoints, and one point throws.
                val gpxImportResponse =
                    if (result.size < 2) null else GpxImportResponse(RoutePayload(
                        route= RouteBuilder(
                            activityType = type,
                            start = result.first(),
                            waypoints = result.drop(1),
                            options = RouteOptions(note = idToken),
                        ),
                    ), null, response.info?.name)
                gpxImportResponse
            }
        } ?: throw RoutingFailure(GpxImportError.NoCoordinates, null)
    }
}
