/*
 * Tracks which route marker is selected and whether one is being dragged, and turns map taps,
 * marker taps, marker button presses and drag events into calls on the route planner. Selection
 * and drag state live in two state flows that callers can read as current values or observe as
 * flows. Each of the four event handlers returns without effect while the planner reports it is
 * not enabled.
 */
package co.brivarix.ui.route.viewmodels

import co.brivarix.ui.map.MapEvent
import co.brivarix.ui.map.MapMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import unnamed.Coordinate2
import unnamed.RoutePlannerHost
import unnamed.StateSource
import unnamed.Waypoint2

class PlanRouteMarkerViewModel(
    private val routePlanner: RoutePlannerHost,
    private val locationProvider: StateSource,
) {

    private val _selectedMarker = MutableStateFlow<MapMarker?>(null)
    private val _isDraggingMarker = MutableStateFlow(false)

    /**
     * Besides clearing the selection, this resets the saving flag that onMarkerMoved sets to true
     * while a drag is in progress.
     */
    fun deselectMarker() {
        setSelectedMarker(null)
        routePlanner.setSaving(false)
    }

    fun getSelectedMarker(): MapMarker? = _selectedMarker.value

    fun getSelectedMarkerFlow(): Flow<MapMarker?> = _selectedMarker

    fun isDraggingMarker(): Boolean = _isDraggingMarker.value

    fun isDraggingMarkerFlow(): Flow<Boolean> = _isDraggingMarker

    /**
     * A null selection maps to false.
     */
    fun isWaypointMarkerSelectedFlow(): Flow<Boolean> =
        getSelectedMarkerFlow().map { marker -> marker is MapMarker.Start || marker is MapMarker.Waypoint }

    /**
     * Checks run in order, and the first match wins: an existing selection is only cleared; with
     * no origin yet, the tap becomes the origin and is selected; a tap near a waypoint selects it
     * in the planner; otherwise a new waypoint is added.
     */
    fun onMapClicked(coordinate: Coordinate2, hitRadius: Double) {
        if (!routePlanner.isEnabled()) {
            return
        }
        val selectedMarker = getSelectedMarker()
        if (selectedMarker != null) {
            setSelectedMarker(null)
            return
        }

        val start = routePlanner.getRouteState().origin
        if (start == null) {
            routePlanner.setOrigin(coordinate, true)
            setSelectedMarker(MapMarker.Start)
            return
        }

        // For example, a hitRadius of 5.0 gives 50.0, which is used both for the waypoint hit test
        // and for adding a waypoint.
        val startMarkerHitRadius = hitRadius * HIT_AREA_MULTIPLIER
        val waypointIndex =
            routePlanner.getHitWaypointIndex(coordinate, hitDistanceLimitMetres = startMarkerHitRadius)
        if (waypointIndex != null) {
            routePlanner.selectWaypoint(waypointIndex)
            setSelectedMarker(null)
            return
        }

        val waypoint = routePlanner.addWaypointFromCoordinate(coordinate, startMarkerHitRadius)
        // If the planner adds no waypoint, nothing is left selected.
        setSelectedMarker(if (waypoint != null) MapMarker.Waypoint(waypoint) else null)
    }

    fun onMarkerButtonClicked(marker: MapMarker) {
        if (!routePlanner.isEnabled()) {
            return
        }
        when (marker) {
            is MapMarker.Start -> {
                // With no known last location, the Start button does nothing.
                val location = locationProvider.lastLocation()
                if (location != null) {
                    routePlanner.setOrigin(Waypoint2(location.latitude, location.longitude, null), true)
                }
            }
            is MapMarker.Waypoint -> {
                deselectMarker()
                routePlanner.removeWaypoint(marker.index)
            }
        }
    }

    fun onMarkerClicked(marker: MapMarker) {
        if (!routePlanner.isEnabled()) {
            return
        }
        // Tapping the already selected marker toggles the selection off.
        setSelectedMarker(if (getSelectedMarker() == marker) null else marker)
    }

    fun onMarkerMoved(marker: MapEvent.MarkerMoved) {
        if (!routePlanner.isEnabled()) {
            return
        }
        // Mid-drag events set both dragging and saving to true; the completing event sets both
        // back to false.
        setSelectedMarker(marker.marker)
        setDraggingMarker(!marker.isMoveComplete)
        routePlanner.setSaving(!marker.isMoveComplete)
        moveMarker(marker)
    }

    /**
     * The move-complete flag is passed on, so only the final drag event asks the planner to check
     * for hits on existing waypoints.
     */
    private fun moveMarker(marker: MapEvent.MarkerMoved) =
        when (marker.marker) {
            is MapMarker.Start ->
                routePlanner.setOrigin(marker.coordinate, marker.isMoveComplete)
            is MapMarker.Waypoint ->
                routePlanner.moveWaypoint(
                    index = marker.marker.index,
                    coordinate = marker.coordinate,
                    shouldCheckHitExistingWaypoint = marker.isMoveComplete,
                )
        }

    /**
     * Unlike the handlers, this setter skips the enabled check.
     */
    fun setSelectedMarker(marker: MapMarker?) {
        _selectedMarker.value = marker
    }

    private fun setDraggingMarker(dragging: Boolean) {
        _isDraggingMarker.value = dragging
    }

    companion object {

        /**
         * Scales the tap hit radius used to match map taps to markers and to the route.
         */
        private const val HIT_AREA_MULTIPLIER = 10.0
    }
}
