/*
 * Holds an auth reply: both tokens, the expiry and the athlete.
 */
package xyz.solrelio.strava.auth

import com.squareup.moshi.JsonClass
import xyz.solrelio.strava.Athlete

@JsonClass(
    generateAdapter = true
)
data class StravaAuthResponse(
    val access_token: String,
    val refresh_token: String,
    val expires_at: Long,
    val athlete: Athlete
)
