/*
 * Draws a 10dp digital-blue border for the route track only on the navigation screen; every other
 * screen returns without emitting a polyline.
 */
package co.brivarix.ui.common.views.compose.map.polylines

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import co.brivarix.ui.map.RouteMapViewModel.RouteScreenType
import co.brivarix.ui.theme.BeelineTheme
import com.google.android.gms.maps.model.LatLng

@Composable
fun RouteTrackBorderPolyline(
    points: List<LatLng>,
    screen: RouteScreenType,
) {
    if (screen != RouteScreenType.NAVIGATION) return
    // At zIndex 3 it sits one step below the 8dp navigation track at 4, so 1dp of this border is
    // left on each side of it.
    Polyline(
        points = points,
        color = BeelineTheme.colors.digitalBlue,
        width = 10.dp,
        zIndex = 3F
    )
}
