package unnamed

import xyz.solrelio.strava.api.StravaApiClient
import xyz.solrelio.strava.auth.StravaAuthApiClient

/**
 * The Strava API access (UserHolder.importer, AppComponent id 147) over the build's Strava auth
 * and API clients; StravaUploader takes it.
 */
class StravaClient(private val authorizer: StravaAuthApiClient, private val api: StravaApiClient)
