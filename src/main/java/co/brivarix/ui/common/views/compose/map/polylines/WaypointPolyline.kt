/*
 * Draws the lines joining waypoints with a style chosen per screen type, always at zIndex 1, the
 * lowest of the polylines in this package.
 */
package co.brivarix.ui.common.views.compose.map.polylines

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import co.brivarix.ui.map.RouteMapViewModel.RouteScreenType
import co.brivarix.ui.theme.BeelineTheme
import com.google.android.gms.maps.model.LatLng

@Composable
fun WaypointPolyline(
    points: List<LatLng>,
    screen: RouteScreenType,
) {
    // Only the planning branch reads screenWidth; navigation and summary pass their own literal
    // widths.
    val screenWidth = 4.dp
    when (screen) {
        RouteScreenType.PLANNING -> Polyline(
            points = points,
            color = BeelineTheme.colors.beelineSteel,
            width = screenWidth,
            zIndex = 1F
        )
        // On navigation this uses the same 80% alpha map blue and 5dp width that
        // RouteTrackPolyline uses for planning.
        RouteScreenType.NAVIGATION -> Polyline(
            points = points,
            color = BeelineTheme.colors.mapBlue.copy(alpha = 0.8F),
            width = 5.dp,
            zIndex = 1F
        )
        RouteScreenType.SUMMARY -> Polyline(
            points = points,
            color = BeelineTheme.colors.beelineSteel,
            width = 3.dp,
            zIndex = 1F
        )
    }
}
