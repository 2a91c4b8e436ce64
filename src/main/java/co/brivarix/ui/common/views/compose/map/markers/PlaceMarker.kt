/*
 * An always-visible marker with the cached place icon, anchored at its bottom centre at z-index 4,
 * that passes its click and drag callbacks to DraggableMarker.
 */
package co.brivarix.ui.common.views.compose.map.markers

import androidx.compose.runtime.Composable
import co.brivarix.ui.map.google.markers.CachedMarkerFactory
import com.google.android.gms.maps.model.LatLng
import geometry.Offset
import mapmodel.Marker
import shared.MarkerType

@Composable
fun PlaceMarker(
    position: LatLng,
    factory: CachedMarkerFactory,
    onClick: (Marker) -> Boolean,
    onDragged: (LatLng, Boolean) -> Unit
) {
    // No draggable, tag or content argument is given, so DraggableMarker's defaults decide those.
    DraggableMarker(
        position,
        anchor = Offset(0.5f, 1f),
        visible = true,
        icon = factory.getOrCreate(MarkerType.Place),
        zIndex = 4f,
        onClick = onClick,
        onDragged = onDragged,
    )
}
