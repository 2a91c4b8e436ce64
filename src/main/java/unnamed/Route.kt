/*
 * A serializable route record whose snake_case property names are used as the serialized keys;
 * only description may be null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("xyz.solrelio.strava.Route")
data class Route(
    val id: Long,
    val name: String,
    val description: String?,
    val map: ActivityMap,
    val created_at: String,
    val updated_at: String
)
