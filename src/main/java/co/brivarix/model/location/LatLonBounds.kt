/*
 * Firebase bounding box of two LatLon corners, where toMap nests each corner's own map under "min"
 * and "max".
 */
package co.brivarix.model.location

import androidx.annotation.Keep

import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties

@Keep
@IgnoreExtraProperties
data class LatLonBounds(val min: LatLon = LatLon(), val max: LatLon = LatLon()) {
    @Exclude
    fun toMap(): Map<String, Any> {
        return mapOf(
            "min" to min.toMap(),
            "max" to max.toMap()
        )
    }
}
