/*
 * Shows the current location as a flat, centered marker rotated by the given bearing, with zIndex
 * 2. The icon comes from the cached factory and is refetched only when highlighting changes. The
 * marker state survives recomposition, and its position is written only when it differs.
 */
package co.brivarix.ui.common.views.compose.map.markers

import resources.Drawables
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import co.brivarix.ui.map.google.markers.CachedMarkerFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

@GoogleMapComposable
@Composable
fun CurrentLocationMarker(
    position: LatLng,
    rotation: Double,
    highlighted: Boolean,
    factory: CachedMarkerFactory
) {
    // Keyed on highlighted, so the factory is asked again only when that flag toggles.
    val marker = remember(highlighted) {
        factory.getOrCreate(
            if (highlighted) Drawables.current_location_marker_highlighted
            else Drawables.current_location_marker
        )
    }
    val state = remember { MarkerState() }
    // Writing only on change avoids state updates when the position is the same.
    if (state.position != position) state.position = position

    Marker(
        state = state,
        anchor = Offset(0.5f, 0.5f),
        flat = true,
        icon = marker,
        rotation = rotation.toFloat(),
        zIndex = 2f
    )
}
