/*
 * Holds plain data records for authentication, athletes, routes, activities and upload status,
 * nested in one wrapper class. Route and Activity each embed a Map record carrying a polyline.
 */
package co.brivarix.strava

import androidx.annotation.Keep

@Keep
class StravaModel {
    @Keep
    data class AuthResponse(
        val access_token: String,
        val athlete: Athlete
    )

    @Keep
    data class Athlete(
        val id: Long,
        val firstname: String?,
        val lastname: String?,
        val email: String?
    )

    @Keep
    data class Route(
        val id: Long,
        val name: String,
        val description: String?,
        val map: Map,
        val created_at: String,
        val updated_at: String
    )

    @Keep
    data class Activity(
        val id: Long,
        val name: String,
        val description: String,
        val distance: Float,
        val elapsed_time: Long,
        val type: String,
        val start_date: String,
        val start_latlng: List<Float>,
        val end_latlng: List<Float>,
        val map: Map,
        val private: Boolean,
        val device_name: String,
        val average_speed: Float,
        val max_speed: Float
    )

    /**
     * Inside StravaModel this name hides kotlin.collections.Map, so the map fields above refer to
     * this class.
     */
    @Keep
    data class Map(
        val id: String,
        val summary_polyline: String
    )

    @Keep
    data class UploadStatus(
        val id: Long,
        val external_id: String,
        val error: String?,
        val status: String,
        val activity_id: Long?
    )
}
