/*
 * Defines the camera state that MapViewModel publishes, including each screen's follow padding,
 * pitch and transition time, and converts dp padding into the pixel EdgeInsets that Mapbox's
 * camera takes.
 */
package co.brivarix.ui.map

import androidx.compose.ui.unit.Density
import com.mapbox.maps.EdgeInsets

/** How the camera follows the rider on a screen: padding around the puck, pitch and transition time. */
data class MapViewportOptions(
    val followPadding: CameraPaddingDp = CameraPaddingDp.Zero,
    val pitch: Double = 0.0,
    val transitionDurationMs: Long = 1000L,
)

/**
 * What the map shows of the camera: how it tracks the rider, the zoom to go back to, and the
 * reset flags the map clears once their animations ran.
 */
data class MapUiState(
    val cameraTrackingMode: MapViewModel.CameraTrackingMode = MapViewModel.CameraTrackingMode.LOCATION,
    val resetMapBearing: Boolean = false,
    val resetMapZoom: Boolean = false,
    val cameraZoom: Double = MapViewModel.DEFAULT_ZOOM,
    val viewportOptions: MapViewportOptions = MapViewportOptions(),
    val screenType: MapScreenType = MapScreenType.DEFAULT,
)

/** The padding in pixels for the map's camera. */
fun CameraPaddingDp.toEdgeInsets(density: Density): EdgeInsets = with(density) {
    /**
     * Mapbox EdgeInsets takes top, left, bottom, right in that order; each dp side is scaled by
     * the density, so 16.dp at density 2.0 becomes 32.0.
     */
    EdgeInsets(top.toPx().toDouble(), left.toPx().toDouble(), bottom.toPx().toDouble(), right.toPx().toDouble())
}
