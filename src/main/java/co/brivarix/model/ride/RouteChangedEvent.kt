/*
 * Describes one route change (reroute, activity change or waypoint switch) and builds the map
 * written to Firebase. EventType chooses the database path for the event, and the type itself is
 * kept out of what gets stored.
 */
package co.brivarix.model.ride

import androidx.annotation.Keep
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName
import kotlin.collections.mapOf
import kotlin.jvm.JvmField

@Keep
@IgnoreExtraProperties
data class RouteChangedEvent
(
    val timestamp: Long,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val state: String,
    @field:Exclude
    @get:Exclude
    val eventType: EventType,
    val previousRouteId: String? = null,
    val activityType: String? = null,
    val switchToWaypoint: String? = null,
    @field:PropertyName("isManual") @JvmField val isManual: Boolean? = null,
    @field:PropertyName("route_id") @JvmField val routeId: String? = null
) {

    companion object {
        @Exclude const val STARTED = "started"
        @Exclude const val SUCCESS = "success"
        @Exclude const val FAILED = "failed"
    }

    enum class EventType {
        Reroute,
        ActivityChange,
        WaypointSwitch;

        /**
         * Reroute events get their own path, while the other two types share route-events.
         */
        fun getPath() = when(this) {
            Reroute -> "reroute-events"
            ActivityChange, WaypointSwitch -> "route-events"
        }
    }

    @Exclude
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "timestamp" to timestamp,
            "latitude" to latitude,
            "longitude" to longitude,
            "state" to state,
            "previousRouteId" to previousRouteId,
            "activityType" to activityType,
            "switchToWaypoint" to switchToWaypoint,
            "activityType" to activityType,
            "isManual" to isManual,
            "route_id" to routeId
        )
    }
}
