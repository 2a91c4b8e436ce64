/*
 * Holds the stored tokens, where accessTokenExpiry is compared as epoch seconds.
 */
package xyz.solrelio.strava

import com.squareup.moshi.JsonClass
import java.util.concurrent.TimeUnit

@JsonClass(generateAdapter = true)
data class AuthDetails(val refreshToken: String,
                       val accessToken: String,
                       val accessTokenExpiry: Long) {

    /**
     * For example, with a clock of 5,000,000 ms (5,000 s) and an expiry of 5,000, this returns
     * true, because the comparison uses >=.
     */
    val hasExpired: Boolean
        get() = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) >= accessTokenExpiry
}
