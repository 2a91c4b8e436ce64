/*
 * Draws a flat marker centered on a position, choosing one of two icons by the active flag and
 * fetching it from the given factory.
 */
package co.brivarix.ui.common.views.compose.map.markers

import a8.Marker
import a8.rememberMarkerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import co.brivarix.ui.map.google.markers.CachedMarkerFactory
import com.google.android.gms.maps.model.LatLng
import O2.MarkerIcons
import t7.BitmapDescriptor

/**
 * Shows a flat marker at [position] whose icon depends on whether it is [active].
 */
@Composable
fun LocationFeedbackMarker(
  position: LatLng,
  active: Boolean,
  factory: CachedMarkerFactory,
) {
  val markerDrawableId =
    if (active) MarkerIcons.feedbackActive else MarkerIcons.feedbackInactive
  val markerState = rememberMarkerState(position = position)
  // The icon is requested on every recomposition, so toggling active switches the icon.
  val markerIcon: BitmapDescriptor = factory.getOrCreate(markerDrawableId)
  // Anchor (0.5, 0.5) puts the icon's center on the position.
  Marker(
    state = markerState,
    anchor = Offset(0.5f, 0.5f),
    flat = true,
    icon = markerIcon,
    zIndex = 3f,
  )
}
