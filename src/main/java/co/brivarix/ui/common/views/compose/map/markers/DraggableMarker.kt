package co.brivarix.ui.common.views.compose.map.markers

import a8.MarkerState
import a8.l0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.LatLng
import t7.BitmapDescriptor
import t7.Marker

/**
 * A base marker that can be dragged around the map by the user, and reports its new position.
 *
 * @param position the position of the marker. Whenever a different position is passed in, the
 *  marker is moved there.
 * @param onDragged called with `false` while the marker is dragged away from its position, and
 *  with `true` once dragging has ended.
 */
@Composable
fun DraggableMarker(
  position: LatLng,
  alpha: Float = 1f,
  anchor: Offset = Offset(0.5f, 1f),
  draggable: Boolean = false,
  flat: Boolean = false,
  icon: BitmapDescriptor? = null,
  showInfoWindow: Boolean = false,
  infoWindowContent: (@Composable Marker.() -> Unit)? = null,
  infoWindowAnchor: Offset = Offset(0.5f, 0f),
  rotation: Float = 0f,
  snippet: String? = null,
  tag: Any? = null,
  title: String? = null,
  visible: Boolean = true,
  zIndex: Float = 0f,
  onClick: Marker.() -> Boolean = { false },
  onInfoWindowClick: Marker.() -> Unit = {},
  onInfoWindowClose: Marker.() -> Unit = {},
  onInfoWindowLongClick: Marker.() -> Unit = {},
  onDragged: (LatLng, Boolean) -> Unit = { _, _ -> },
) {
  val state = remember { MarkerState() }

  // Keep the marker at the position passed in by the caller.
  if (state.position != position) {
    state.position = position
  }

  val showInfoWindowState = remember { mutableStateOf(showInfoWindow) }
  // Lets the end of a drag be told apart from the initial collection, where isDragging is also
  // false.
  var startedDragging by remember { mutableStateOf(false) }
  // The effect below outlives recompositions, so it reads the latest position and callback.
  val currentPosition by rememberUpdatedState(position)
  val currentOnDragged by rememberUpdatedState(onDragged)
  showInfoWindowState.value = showInfoWindow

  // Keyed on the mirrored state so the effect reruns only when showInfoWindow actually changes,
  // not on every recomposition.
  LaunchedEffect(showInfoWindowState.value) {
    if (showInfoWindow) {
      state.showInfoWindow()
    } else {
      state.hideInfoWindow()
    }
  }

  LaunchedEffect(Unit) {
    // Pairs position with isDragging so a single emission carries both; the final position arrives
    // together with the drag ending.
    snapshotFlow { state.position to state.isDragging }
      .collect { (markerPosition, isDragging) ->
        if (isDragging) {
          startedDragging = true
        }
        // Emissions before any drag, including the first one and moves made by the caller, never
        // reach onDragged.
        if (startedDragging) {
          // Dragging has ended once the marker is no longer reported as being dragged.
          if (!isDragging) {
            currentOnDragged(markerPosition, true)
            // Reset after reporting so the next non-dragging emission does not report a second
            // end.
            startedDragging = false
          } else if (markerPosition != currentPosition) {
            currentOnDragged(markerPosition, false)
          }
        }
      }
  }

  // Marker with info window content.
  l0(
    state,
    alpha,
    anchor,
    draggable,
    flat,
    icon,
    infoWindowAnchor,
    rotation,
    snippet,
    tag,
    title,
    visible,
    zIndex,
    onClick,
    onInfoWindowClick,
    onInfoWindowClose,
    onInfoWindowLongClick,
    infoWindowContent,
  )
}
