/*
 * Draws the cached route-direction icon as a flat marker centred on the position, rotated by the
 * given angle narrowed from Double to Float; z-index 3 places it above negative-road markers and
 * below place markers.
 */
package co.brivarix.ui.common.views.compose.map.markers

import androidx.compose.runtime.Composable
import co.brivarix.ui.map.google.markers.CachedMarkerFactory
import com.google.android.gms.maps.model.LatLng
import geometry.Offset
import maps.MarkerView
import maps.rememberMarkerState
import shared.MarkerType

@Composable
fun RouteDirectionMarker(
    position: LatLng,
    rotation: Double,
    factory: CachedMarkerFactory
) {
    MarkerView(
        state = rememberMarkerState(position = position),
        anchor = Offset(0.5f, 0.5f),
        flat = true,
        icon = factory.getOrCreate(MarkerType.RouteDirection),
        rotation = rotation.toFloat(),
        zIndex = 3f,
    )
}
