/*
 * Draws the main route line with a style chosen by screen type. Every screen uses z-index 6, and
 * only the width and colour change between them.
 */
package co.brivarix.ui.common.views.compose.map.polylines

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import co.brivarix.ui.map.RouteMapViewModel
import co.brivarix.ui.map.RouteMapViewModel.RouteScreenType.NAVIGATION
import co.brivarix.ui.map.RouteMapViewModel.RouteScreenType.PLANNING
import co.brivarix.ui.map.RouteMapViewModel.RouteScreenType.SUMMARY
import co.brivarix.ui.theme.BeelineTheme
import com.google.android.gms.maps.model.LatLng

@Composable
fun RidePolyline(
    points: List<LatLng>,
    screen: RouteMapViewModel.RouteScreenType,
) = when (screen) {
    PLANNING -> {
        Polyline(
            points = points,
            color = BeelineTheme.colors.beelineDarkGrey,
            width = 5.dp,
            zIndex = 6f
        )
    }
    // Navigation uses a wider 8 dp line than the 5 dp used for planning and summary.
    NAVIGATION -> {
        Polyline(
            points = points,
            color = BeelineTheme.colors.beelineDarkGrey,
            width = 8.dp,
            zIndex = 6f
        )
    }
    // The summary screen swaps the grey for map blue at 80% opacity.
    SUMMARY -> {
        Polyline(
            points = points,
            color = BeelineTheme.colors.mapBlue.copy(alpha = 0.8f),
            width = 5.dp,
            zIndex = 6f
        )
    }
}
