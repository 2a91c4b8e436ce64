/*
 * Wires one Strava authorizer and one API client into the objects the graph reads: connection,
 * credentials and importer all receive the same two instances. Property initializers run in
 * declaration order, so api must follow authorizer and userRepository, and the last three must
 * follow api.
 */
package unnamed

import co.brivarix.model.user.AuthorizedUser
import co.brivarix.repository.StravaUserRepository
import co.brivarix.repository.firebase.Firebase
import xyz.solrelio.strava.api.StravaApiClient
import xyz.solrelio.strava.auth.StravaAuthApiClient

/**
 * The Strava integration of the app (AppComponent id 1): builds the Strava client stack from the
 * two strings it gets (the Strava app's client id and secret) and the Strava user kept in
 * [clientNotificationTokenRepository] (the Strava user store), and holds what the graph reads from
 * it: the connection (id 0), the download access (id 66) and the API client (id 147).
 */
class UserHolder(httpServerUrl: String, httpServerPort: String, clientNotificationTokenRepository: StateHolder4) {
    private val authorizer = StravaAuthApiClient(httpServerUrl, httpServerPort)
    @JvmField val userRepository = StravaUserRepository(Firebase(AuthorizedUser()))

    // The API client reads the stored user's auth details at each call.
    private val api = StravaApiClient(authorizer, { userRepository.stravaUser?.authDetails })

    // The connection and the API client share the same authorizer and API client.
    @JvmField
    val connection = StravaBeelineCoordinator(authorizer, api, userRepository, clientNotificationTokenRepository)

    /**
     * Gets the same user store as the connection, plus the shared API client.
     */
    @JvmField
    val credentials = ActivityDownloader(clientNotificationTokenRepository, api)

    /**
     * Receives the same authorizer and API client instances as the connection.
     */
    @JvmField
    val importer = StravaClient(authorizer, api)
}
