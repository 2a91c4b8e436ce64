/*
 * Holds the access and refresh tokens, expiry time and athlete from a Strava authorization
 * response, serializable with kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.strava.auth.StravaAuthResponse")
data class StravaAuthResponse(
    val access_token: String, val refresh_token: String, val expires_at: Long, val athlete: Athlete,
)
