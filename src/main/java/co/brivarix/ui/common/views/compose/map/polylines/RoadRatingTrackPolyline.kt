/*
 * Draws one road-rating segment along the route, green when isGood is true and alert orange
 * otherwise, with butt caps at both ends of the segment.
 */
package co.brivarix.ui.common.views.compose.map.polylines

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import co.brivarix.ui.map.RouteMapViewModel.RouteScreenType
import co.brivarix.ui.theme.BeelineTheme
import com.google.android.gms.maps.model.ButtCap
import com.google.android.gms.maps.model.LatLng

@Composable
fun RoadRatingTrackPolyline(
    points: List<LatLng>,
    isGood: Boolean,
    screen: RouteScreenType
) {
    val color = if (isGood) BeelineTheme.colors.roadRatingGreen else BeelineTheme.colors.alertOrange
    // The width doubles on the navigation screen, 6dp against 3dp on planning and summary; zIndex
    // 5 is the highest of the polylines in this package.
    val width = if(screen == RouteScreenType.NAVIGATION) 6.dp else 3.dp
    Polyline(
        points = points,
        color = color,
        width = width,
        zIndex = 5F,
        startCap = ButtCap(),
        endCap = ButtCap()
    )
}
