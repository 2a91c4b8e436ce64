/*
 * Draws a track as a 3 dp burnt orange line at z-index 2, the same layer as alternative routes and
 * below the ride line.
 */
package co.brivarix.ui.common.views.compose.map.polylines

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import co.brivarix.ui.theme.BeelineTheme
import com.google.android.gms.maps.model.LatLng

@Composable
fun GpxTracePolyline(points: List<LatLng>) {
    Polyline(
        points = points,
        color = BeelineTheme.colors.burntOrange,
        width = 3.dp,
        zIndex = 2f
    )
}
