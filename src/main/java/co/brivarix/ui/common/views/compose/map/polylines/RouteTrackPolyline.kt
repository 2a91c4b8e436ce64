/*
 * Draws the main route line with a style chosen per screen type: translucent map blue on planning,
 * solid and wider map blue on navigation, and steel on summary. Every branch uses zIndex 4, above
 * the border at 3 and the waypoint lines at 1, and below road-rating segments at 5.
 */
package co.brivarix.ui.common.views.compose.map.polylines

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import co.brivarix.ui.map.RouteMapViewModel.RouteScreenType
import co.brivarix.ui.theme.BeelineTheme
import com.google.android.gms.maps.model.LatLng

@Composable
fun RouteTrackPolyline(
    points: List<LatLng>,
    screen: RouteScreenType,
) {
    when (screen) {
        RouteScreenType.PLANNING -> {
            Polyline(
                points = points,
                color = BeelineTheme.colors.mapBlue.copy(alpha = 0.8F),
                width = 5.dp,
                zIndex = 4F,
            )
        }
        // The 8dp width here fits inside the 10dp border that RouteTrackBorderPolyline draws only
        // on this same screen.
        RouteScreenType.NAVIGATION -> {
            Polyline(
                points = points,
                color = BeelineTheme.colors.mapBlue,
                width = 8.dp,
                zIndex = 4F
            )
        }
        RouteScreenType.SUMMARY -> {
            Polyline(
                points = points,
                color = BeelineTheme.colors.beelineSteel,
                width = 5.dp,
                zIndex = 4F
            )
        }
    }
}
