/*
 * Declares the suspending calls to the routing backend: planning one or several routes, generating
 * a route, importing a GPX file, fetching areas and recording a route choice.
 */
package unnamed

import co.brivarix.routing.api.AreasApiResponse
import co.brivarix.routing.api.GpxImportResponse

/**
 * The routing backend (AppComponent id 22: the routing repository's BeelineRoutingApiClient, which
 * implements it over HTTP). GpxImporter uploads GPX files through [gpx].
 */
interface RoutingApi {
    suspend fun route(parameters: RouteParameters): RouteDraft
    suspend fun routes(parameters: RouteParameters): List<RouteDraft>
    suspend fun generateRoute(parameters: RouteParameters): RouteDraft
    suspend fun gpx(userId: String?, file: ByteArray, fileName: String, vehicle: SpeedProfile, source: String): GpxImportResponse
    suspend fun areas(): AreasApiResponse
    suspend fun recordRouteChoice(routeChoice: RouteChoice)
}
