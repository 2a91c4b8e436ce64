/*
 * Serializable map id and nullable summary polyline, stored under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("xyz.solrelio.strava.Map")
data class ActivityMap(
    val id: String,
    val summary_polyline: String?
) {
    override fun toString(): String = "Map(id=$id, summary_polyline=$summary_polyline)"
}
