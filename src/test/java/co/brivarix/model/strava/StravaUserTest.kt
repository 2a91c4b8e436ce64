/*
 * Checks that authDetails reads expires_at, stored in milliseconds, as seconds: an expiry an hour
 * ahead is divided by 1000 and does not count as expired.
 */
package co.brivarix.model.strava

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class StravaUserTest {
    @Test
    fun storedExpiryInMillisIsReadAsSeconds() {
        val inAnHour = System.currentTimeMillis() + 3_600_000
        val details = StravaUser(refresh_token = "r", access_token = "a", expires_at = inAnHour).authDetails!!

        assertEquals(inAnHour / 1000, details.accessTokenExpiry)
        assertFalse(details.hasExpired)
    }
}
