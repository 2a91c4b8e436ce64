/*
 * Records a ride state at a timestamp and converts it into a string-keyed map for Firebase writes.
 */
package co.brivarix.model.ride

import androidx.annotation.Keep
import com.google.firebase.database.Exclude
import kotlin.collections.mapOf

@Keep
data class RideEvent(val timestamp: Long, val state: String) {
    @Exclude
    fun toMap(): Map<String, Any> {
        return mapOf(
            "timestamp" to timestamp,
            "state" to state
        )
    }

    /**
     * Pairs each action with its lowercase-initial string id.
     */
    enum class Action(val id: String) {
        ManualPause("manualPause"),
        Resume("resume")
    }
}
