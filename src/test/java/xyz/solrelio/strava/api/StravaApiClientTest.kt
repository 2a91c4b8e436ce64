/*
 * Runs the API client against the stub server, with an auth client on the same base URL and a
 * lambda that supplies the stored auth details on each call. A token the server never issued
 * produces an error on the client's errors stream that is flagged as needing reauth. An expired
 * token is refreshed through the auth client before the call is made.
 */
package xyz.solrelio.strava.api

import co.brivarix.strava.requiresStravaReauth
import co.brivarix.stubserver.IntegrationServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import xyz.solrelio.strava.AuthDetails
import xyz.solrelio.strava.auth.StravaAuthApiClient

class StravaApiClientTest {
    private val server = IntegrationServer.start(0)
    private val url = server.baseUrl().toHttpUrl()
    private val authClient = StravaAuthApiClient("id", "secret", url)

    @After
    fun stop() = server.stop()

    @Test
    fun rejectedTokenIsPublishedAsNeedingReauth() {
        // Expiry is in seconds, one hour ahead, so the token is used as it is and the server
        // rejects it.
        val api = StravaApiClient(authClient, { AuthDetails("r", "not-issued", System.currentTimeMillis() / 1000 + 3600) }, url)
        val errors = api.errors.test()

        // The athlete call is awaited only so that the error has been published; its own outcome
        // is not checked.
        api.athlete().test().await()

        assertTrue(errors.values().single().requiresStravaReauth)
    }

    @Test
    fun expiredTokenIsRefreshedBeforeTheCall() {
        // An expiry of 0 is long past, so the call first refreshes with the token issued for 42,
        // and the athlete returned carries that id.
        val expired = AuthDetails(server.issueRefreshToken(42), "old", 0)
        val api = StravaApiClient(authClient, { expired }, url)

        assertEquals("42", api.athlete().blockingGet().id)
    }
}
