/*
 * Holds a token-refresh reply and converts it into AuthDetails.
 */
package xyz.solrelio.strava.auth

import com.squareup.moshi.JsonClass
import xyz.solrelio.strava.AuthDetails

@JsonClass(
    generateAdapter = true
)
internal data class StravaAuthRefreshTokenResponse(
    val access_token: String,
    val refresh_token: String,
    val expires_at: Long
) {
    /**
     * Builds a new object on every read, passing the refresh token first.
     */
    val authDetails: AuthDetails
        get() { return AuthDetails(refresh_token, access_token, expires_at) }
}
