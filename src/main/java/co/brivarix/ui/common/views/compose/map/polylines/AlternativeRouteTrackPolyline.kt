/*
 * Draws an alternative route as a thin grey line at 60% opacity on z-index 2, so a ride line at 6
 * covers it.
 */
package co.brivarix.ui.common.views.compose.map.polylines

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import co.brivarix.ui.theme.BeelineTheme
import com.google.android.gms.maps.model.LatLng

@Composable
fun AlternativeRouteTrackPolyline(points: List<LatLng>) {
    Polyline(
        points = points,
        color = BeelineTheme.colors.beelineDarkGrey.copy(alpha = 0.6f),
        width = 3.dp,
        zIndex = 2f,
    )
}
