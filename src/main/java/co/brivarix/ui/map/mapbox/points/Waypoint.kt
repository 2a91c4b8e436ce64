/*
 * Shows a route's waypoint markers on the map through MapPoint and a PointInteractionManager. When
 * the snapshot's waypoint list or selected marker changes, the manager gets the markers, an icon
 * builder that works from index and focus, a wrapper into MapMarker.Waypoint, and the click, drag
 * and info-window callbacks.
 */
package co.brivarix.ui.map.mapbox.points

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import co.brivarix.R
import co.brivarix.ui.map.CachedMarkerFactory
import co.brivarix.ui.map.MapMarker
import co.brivarix.ui.map.RouteMapViewModel
import co.brivarix.ui.map.mapbox.InteractiveMarkerIcon
import co.brivarix.ui.map.mapbox.MapPoint
import co.brivarix.ui.map.mapbox.PointInteractionManager
import co.brivarix.coordinate.Coordinate

@Composable
fun WayPoint(
  snapshot: RouteMapViewModel.Snapshot,
  factory: CachedMarkerFactory,
  draggable: Boolean = false,
  onPointClick: ((MapMarker) -> Unit)? = null,
  onMarkerDragged: ((MapMarker, Coordinate, Boolean) -> Unit)? = { _, _, _ -> },
  onInfoWindowClick: ((MapMarker) -> Unit)? = { },
) {
  // remember has no keys, so draggable is read only on first composition, and later changes never
  // reach the manager.
  val annotationState = remember { PointInteractionManager(draggable) }
  val waypointMarkers = snapshot.waypointMarkers
  val selectedMarker = snapshot.selectedMarker
  MapPoint(annotationState) {
    LaunchedEffect(waypointMarkers, selectedMarker) {
      annotationState.updateAnnotations(
        waypointMarkers,
        selectedMarker,
        { index, focused ->
          InteractiveMarkerIcon(
            // The last waypoint is drawn with the destination icon
            if (index == waypointMarkers.size - 1) {
              factory.getOrCreate(if (focused) R.drawable.ic_destination_active else R.drawable.ic_destination_inactive)
            } else {
              // With three waypoints, index 2 takes the destination icon, while indices 0 and 1
              // take the factory's index-based waypoint icons.
              factory.getOrCreateWaypoint(index, focused)
            }
          )
        },
        { MapMarker.Waypoint(it) },
        onPointClick,
        onMarkerDragged,
        onInfoWindowClick,
      )
    }
  }
}
