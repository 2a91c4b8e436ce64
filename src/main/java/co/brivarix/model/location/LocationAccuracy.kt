/*
 * Firebase record of horizontal and vertical accuracy that defaults both to 0.0, allows nulls, and
 * keeps null values in toMap.
 */
package co.brivarix.model.location

import androidx.annotation.Keep

import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties

@Keep
@IgnoreExtraProperties
data class LocationAccuracy(val horizontal: Double? = 0.0, val vertical: Double? = 0.0) {
    @Exclude
    fun toMap(): Map<String, Any?> {
        return mapOf("horizontal" to horizontal, "vertical" to vertical)
    }
}
