/*
 * Holds one timestamped spoken instruction and converts it into a string-keyed map for Firebase
 * writes.
 */
package co.brivarix.model.ride

import androidx.annotation.Keep
import com.google.firebase.database.Exclude
import kotlin.collections.mapOf

@Keep
data class AudioEvent(val timestamp: Long, val instruction: String) {
    @Exclude
    fun toMap(): Map<String, Any> {
        return mapOf(
            "timestamp" to timestamp,
            "instruction" to instruction
        )
    }
}
