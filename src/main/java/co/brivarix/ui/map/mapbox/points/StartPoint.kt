/*
 * Shows the route's start coordinate as a single interactive map point. A PointInteractionManager
 * is kept across recompositions, and an icon is chosen by whether the start marker is currently
 * selected. Whenever the start coordinate or the selection changes, an effect pushes the current
 * entries, icon and callbacks to the manager.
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
fun StartPoint(
  snapshot: RouteMapViewModel.Snapshot,
  factory: CachedMarkerFactory,
  isDraggable: Boolean = false,
  onPointClick: ((MapMarker) -> Unit)? = null,
  onMarkerDragged: (marker: MapMarker, startMarker: Coordinate, isEnd: Boolean) -> Unit = { _, _, _ -> },
  onInfoWindowClick: (marker: MapMarker) -> Unit = {}
) {
  // This has no key, so isDraggable is read only on first composition and later changes do not
  // reach the manager.
  val annotationState = remember { PointInteractionManager(isDraggable) }
  // The icon is rebuilt only when the selection changes. The start icon is used when Start is
  // selected, and the locked variant otherwise.
  val icon = remember(snapshot.selectedMarker) {
    InteractiveMarkerIcon(
      factory.getOrCreate(
        if (snapshot.selectedMarker == MapMarker.Start) {
          R.drawable.ic_start_point
        } else {
          R.drawable.ic_locked_start_point
        }
      )
    )
  }
  val startMarker = snapshot.startMarker
  val selectedMarker = snapshot.selectedMarker

  MapPoint(annotationState) {
    // FIXME rethink how we subscribe updates to the points: currently we schedule the update for
    //  every point every time
    LaunchedEffect(startMarker, selectedMarker) {
      // A null start marker gives an empty list, so no point is shown; otherwise there is one
      // entry at index 0. Every entry gets the same icon and maps to MapMarker.Start.
      annotationState.updateAnnotations(
        entries = listOfNotNull(startMarker).mapIndexed { i, m -> IndexedValue(i, m) },
        selectedMarker = selectedMarker,
        iconFactory = { _, _ -> icon },
        markerAt = { MapMarker.Start },
        onPointClick = onPointClick,
        onMarkerDragged = onMarkerDragged,
        onInfoWindowClick = onInfoWindowClick
      )
    }
  }
}
