/*
 * Holds a refresh-token response's three snake_case fields and converts them into AuthDetails on
 * demand.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("xyz.solrelio.strava.auth.StravaAuthRefreshTokenResponse")
data class StravaAuthRefreshTokenResponse(
    val access_token: String,
    val refresh_token: String,
    val expires_at: Long,
) {
    /**
     * A new AuthDetails is built on every read; expires_at passes through unchanged.
     */
    val authDetails get() = AuthDetails(
        refreshToken = refresh_token,
        accessToken = access_token,
        expiresAt = expires_at
    )
}
