/*
 * Serializable athlete record where only id is required; the fixed serial name stays stable if the
 * class moves.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.strava.Athlete")
public data class Athlete(
    val id: Long,
    val firstname: String?,
    val lastname: String?,
    val country: String?,
    val measurement_preference: String?,
)
