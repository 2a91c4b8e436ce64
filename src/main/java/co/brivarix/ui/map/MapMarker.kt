package co.brivarix.ui.map

import com.google.gson.JsonElement
import com.google.gson.JsonObject

sealed class MapMarker {
    /**
     * Waypoints are distinguished only by index; Start is a single shared instance.
     */
    data class Waypoint(val index: Int) : MapMarker()
    object Start : MapMarker()
}

/** The marker as an annotation's data: its kind and, for a waypoint, its index. */
fun MapMarker.toJsonElement(): JsonElement = JsonObject().apply {
    when (val marker = this@toJsonElement) {
        is MapMarker.Waypoint -> {
            addProperty("type", "waypoint")
            addProperty("index", marker.index)
        }
        MapMarker.Start -> addProperty("type", "start")
    }
}
