/*
 * Runs the auth client against a local stub integration server. An issued code is exchanged for
 * tokens, an unknown code fails with IOException, and refresh uses the stored user and reports the
 * new tokens through onUpdate. Each test starts its own server on a free port and stops it
 * afterwards.
 */
package unnamed

import co.brivarix.komoot.user.KomootUser
import co.brivarix.stubserver.IntegrationServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

/** The Komoot sign-in's token exchanges against the integrations server (stubs/ IntegrationServer). */
class KomootAuthClientTest {
    private val server = IntegrationServer.start(0)
    /**
     * The trailing slash in "komoot/" makes the client's relative endpoints resolve under that
     * path instead of replacing its last segment.
     */
    private val client = KomootAuthClient("id", "secret", server.baseUrl().toHttpUrl().resolve("komoot/")!!)

    @After
    fun stop() = server.stop()

    @Test
    fun codeIsExchangedForTokens() {
        val response = client.onAuthCodeReceived(server.issueCode())

        assertTrue(response.accessToken.isNotEmpty())
        assertTrue(response.expiresIn > 0)
    }

    @Test(expected = IOException::class)
    fun unknownCodeFails() {
        client.onAuthCodeReceived("unknown")
    }

    @Test
    fun refreshUsesTheStoredUserAndReportsTheNewTokens() {
        val first = client.onAuthCodeReceived(server.issueCode())
        // refresh works from the stored user, so user must be set before the call.
        client.user = KomootUser(first.username, first.accessToken, first.refreshToken)
        val reported = mutableListOf<KomootAuthApiResponse>()
        // The callback only records, so the test can check that one refresh reports exactly one
        // response.
        client.onUpdate = { reported += it }

        val refreshed = client.refresh()

        assertNotEquals(first.accessToken, refreshed.accessToken)
        assertEquals(first.username, refreshed.username)
        assertEquals(listOf(refreshed), reported)
    }
}
