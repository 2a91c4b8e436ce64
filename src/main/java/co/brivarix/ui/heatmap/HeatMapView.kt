/*
 * Shows a map through BeelineGoogleMap, framed by the view model's bounds. In its content it hands
 * each coordinate list from viewModel.polylines to X1_2.s and each pair from
 * viewModel.feedbackMarkers to LocationFeedbackMarker. The same CachedMarkerFactory goes to the
 * map and to every feedback marker.
 */
package co.brivarix.ui.heatmap

import a8.X1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import co.brivarix.ui.common.views.compose.map.BeelineGoogleMap
import co.brivarix.ui.common.views.compose.map.markers.LocationFeedbackMarker
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.google.markers.CachedMarkerFactory
import co.brivarix.ui.theme.BeelineTheme
import e0.a_2

@Composable
fun HeatMapView(
    modifier: Modifier,
    viewModel: HeatMapViewModel,
    mapViewModel: MapViewModel,
    factory: CachedMarkerFactory
) {
    val polylines by a_2.b(viewModel.polylines, emptyList())
    val feedbackMarkers by a_2.b(viewModel.feedbackMarkers, emptyList())

    BeelineGoogleMap(
        modifier = modifier,
        viewModel = mapViewModel,
        markerFactory = factory,
        bounds = viewModel.bounds,
    ) {
        // Width is 4dp turned into pixels with the current density, and colour is the theme's dark
        // grey at half opacity.
        polylines.forEach { coordinates ->
            X1_2.s(
                points = coordinates,
                color = BeelineTheme.colors.beelineDarkGrey.copy(alpha = 0.5f),
                width = with(LocalDensity.current) { 4.dp.toPx() }
            )
        }

        // Each pair's first and second values are passed in that order.
        feedbackMarkers.forEach { markers ->
            LocationFeedbackMarker(
                markers.first,
                markers.second,
                factory,
            )
        }
    }
}
