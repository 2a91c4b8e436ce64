/*
 * Fetches one page of an athlete's Strava routes through the API client and maps each one to the
 * app's Route.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import xyz.solrelio.strava.api.StravaApiClient
import xyz.solrelio.strava.auth.StravaAuthApiClient

/**
 * The Strava API access (UserHolder.importer, AppComponent id 147) over the build's Strava auth
 * and API clients; StravaUploader takes it.
 */
class StravaClient(private val authorizer: StravaAuthApiClient, private val api: StravaApiClient) {
    /** One page (from 1) of [athleteId]'s Strava routes, [perPage] a page, as the home screen lists them (RoutesRepository). */
    suspend fun routes(athleteId: Long, page: Int, perPage: Int): List<Route> =
        api.routes(athleteId.toString(), page, perPage).await().map {
            // The athlete id is sent as a string; each route keeps its map id and summary
            // polyline, and its timestamps pass through as the API gives them.
            Route(it.id, it.name, it.description, ActivityMap(it.map.id, it.map.summary_polyline), it.created_at, it.updated_at)
        }
}
