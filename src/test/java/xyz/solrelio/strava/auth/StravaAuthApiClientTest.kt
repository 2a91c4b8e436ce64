/*
 * Checks validAuthDetails and refresh against the stub server. Expired details are refreshed and
 * the new ones are passed to the setOnAuthDetailsRefreshed callback. Details that are still valid
 * come back as the same object without any call. A refresh token the server does not know maps to
 * the RefreshTokenInvalid singleton.
 */
package xyz.solrelio.strava.auth

import co.brivarix.stubserver.IntegrationServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import xyz.solrelio.strava.AuthDetails
import xyz.solrelio.strava.error.StravaError

class StravaAuthApiClientTest {
    private val server = IntegrationServer.start(0)
    private val client = StravaAuthApiClient("id", "secret", server.baseUrl().toHttpUrl())

    @After
    fun stop() = server.stop()

    @Test
    fun expiredTokenIsRefreshedAndReported() {
        val refreshed = mutableListOf<AuthDetails>()
        client.setOnAuthDetailsRefreshed { refreshed += it }
        // Expiry is in Unix seconds and set one second in the past, so the details count as
        // expired.
        val expired = AuthDetails(server.issueRefreshToken(7), "old", System.currentTimeMillis() / 1000 - 1)

        val details = client.validAuthDetails(expired).blockingGet()

        assertNotEquals("old", details.accessToken)
        assertTrue(!details.hasExpired)
        assertEquals(listOf(details), refreshed)
    }

    @Test
    fun validTokenIsKeptWithoutRefresh() {
        // The callback throws, so any refresh would fail the test.
        client.setOnAuthDetailsRefreshed { throw AssertionError("refreshed") }
        // The refresh token "unknown" would be rejected if it were sent; with an hour of validity
        // left, it never is.
        val valid = AuthDetails("unknown", "current", System.currentTimeMillis() / 1000 + 3600)

        assertSame(valid, client.validAuthDetails(valid).blockingGet())
    }

    @Test
    fun unknownRefreshTokenIsRefreshTokenInvalid() {
        // refresh is called directly, and the server rejects the unknown refresh token.
        val error = client.refresh(AuthDetails("unknown", "old", 0)).test().await().errors().single()

        assertSame(StravaError.RefreshTokenInvalid, error)
    }
}
