/*
 * An athlete record read from JSON; only id is required, and every other field may be null.
 */
package xyz.solrelio.strava

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Athlete(
        val id: String,
        val firstname: String?,
        val lastname: String?,
        val country: String?,
        val measurement_preference: String?
)
