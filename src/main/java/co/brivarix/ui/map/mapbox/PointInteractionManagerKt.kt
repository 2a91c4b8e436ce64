package co.brivarix.ui.map.mapbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.coroutine.awaitStyle
import com.mapbox.maps.coroutine.getStyleLoadedEvents
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import com.mapbox.maps.extension.compose.MapEffect

/**
 * Initializes the manager with the map view, composes content only after that, and disposes the
 * manager when the effect is cancelled.
 */
@Composable
fun MapPoint(
    manager: PointInteractionManager,
    content: @Composable () -> Unit
) {
    var isReady by remember { mutableStateOf(false) }
    MapEffect(Unit) { mapView: MapView ->
        manager.init(mapView)
        isReady = true
        // Keep the manager alive until the effect leaves composition.
        try {
            awaitCancellation()
        } finally {
            // The finally block runs on cancellation, so each init is matched by one onDispose.
            manager.onDispose()
        }
    }
    // Children never compose against an uninitialized manager.
    if (isReady) {
        content()
    }
}

// Returns the current style if it already has a URI, otherwise waits for a loaded style that has one.
internal suspend fun MapboxMap.awaitStyleWithUri(): Style =
    style
        ?.takeIf { it.styleURI.isNotEmpty() }
        ?: getStyleLoadedEvents()
            .map { awaitStyle() }
            .first { it.styleURI.isNotEmpty() }
