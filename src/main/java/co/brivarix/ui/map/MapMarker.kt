package co.brivarix.ui.map

sealed class MapMarker {
    /**
     * Waypoints are distinguished only by index; Start is a single shared instance.
     */
    data class Waypoint(val index: Int) : MapMarker()
    object Start : MapMarker()
}
