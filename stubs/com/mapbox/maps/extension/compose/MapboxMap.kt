// Stand-in for the Mapbox Maps Compose extension (not served): a plain MapView in an AndroidView; keeps camera and style, draws nothing.
package com.mapbox.maps.extension.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraChanged
import com.mapbox.maps.MapView
import com.mapbox.maps.RenderFrameFinished
import com.mapbox.maps.StyleLoaded
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.style.LocalStyleUri
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Receiver of the map's content lambdas. */
object MapboxMapScope

/** Receiver of the logo and attribution lambdas. */
object MapOrnamentScope {
    /**
     * These ornaments are empty boxes that draw nothing, unlike Mapbox, which draws the logo,
     * attribution, compass and scale bar.
     */
    @Composable fun Logo(modifier: Modifier = Modifier) = Box(modifier)
    @Composable fun Attribution(modifier: Modifier = Modifier) = Box(modifier)
    @Composable fun Compass(modifier: Modifier = Modifier) = Box(modifier)
    @Composable fun ScaleBar(modifier: Modifier = Modifier) = Box(modifier)
}

/** The map's event streams and gesture settings. */
class MapState {
    var gesturesSettings: GesturesSettings by mutableStateOf(GesturesSettings.Builder().build())
    internal val cameraChanged = MutableSharedFlow<CameraChanged>(replay = 1, extraBufferCapacity = 16)
    internal val styleLoaded = MutableSharedFlow<StyleLoaded>(replay = 1, extraBufferCapacity = 16)
    internal val renderFrameFinished = MutableSharedFlow<RenderFrameFinished>(replay = 1, extraBufferCapacity = 16)

    val cameraChangedEvents: Flow<CameraChanged> get() = cameraChanged
    val cameraChangedFlow: Flow<CameraChanged> get() = cameraChanged
    val styleLoadedEvents: Flow<StyleLoaded> get() = styleLoaded
    val renderFrameFinishedEvents: Flow<RenderFrameFinished> get() = renderFrameFinished
}

@Composable
fun rememberMapState(init: MapState.() -> Unit = {}): MapState = remember { MapState().apply(init) }

internal val LocalMapView = staticCompositionLocalOf<MapView?> { null }

/** Runs the block with the map view whenever a key changes. */
@Composable
fun MapEffect(vararg keys: Any?, block: suspend CoroutineScope.(MapView) -> Unit) {
    val mapView = LocalMapView.current ?: return
    LaunchedEffect(mapView, *keys) { block(mapView) }
}

/** Runs the block with the map view whenever a key changes, disposing its result before the next run. */
@Composable
fun DisposableMapEffect(vararg keys: Any?, block: DisposableEffectScope.(MapView) -> DisposableEffectResult) {
    val mapView = LocalMapView.current ?: return
    DisposableEffect(mapView, *keys) { block(mapView) }
}

/**
 * onMapClickListener and onMapLongClickListener are never called, and mapState.gesturesSettings is
 * never applied to the view, unlike Mapbox, which calls the listeners on taps and applies the
 * settings.
 */
@Composable
fun MapboxMap(
    modifier: Modifier = Modifier,
    compass: @Composable MapOrnamentScope.() -> Unit = {},
    scaleBar: @Composable MapOrnamentScope.() -> Unit = {},
    logo: @Composable MapOrnamentScope.() -> Unit = {},
    attribution: @Composable MapOrnamentScope.() -> Unit = {},
    mapViewportState: MapViewportState = remember { MapViewportState() },
    mapState: MapState = remember { MapState() },
    onMapClickListener: ((Point) -> Boolean)? = null,
    onMapLongClickListener: ((Point) -> Boolean)? = null,
    style: @Composable () -> Unit = {},
    content: (@Composable MapboxMapScope.() -> Unit)? = null,
) {
    val styleUri = remember { LocalStyleHolder() }
    Box(modifier) {
        var view by remember { mutableStateOf<MapView?>(null) }
        AndroidView(factory = { context -> MapView(context).also { view = it } })
        val mapView = view
        CompositionLocalProvider(LocalMapView provides mapView, LocalStyleUri provides styleUri) {
            style()
            content?.invoke(MapboxMapScope)
            MapOrnamentScope.compass()
            MapOrnamentScope.scaleBar()
            MapOrnamentScope.logo()
            MapOrnamentScope.attribution()
        }
        // Each event is emitted once, when the map view or style URI changes, unlike Mapbox, which
        // emits a camera change on every move and a render event on every frame.
        LaunchedEffect(mapView, styleUri.uri) {
            val map = mapView?.mapboxMap ?: return@LaunchedEffect
            styleUri.uri?.let { map.loadStyle(it) }
            mapViewportState.mapboxMap = map
            mapState.styleLoaded.tryEmit(StyleLoaded())
            mapState.cameraChanged.tryEmit(CameraChanged(mapViewportState.currentCamera()))
            mapState.renderFrameFinished.tryEmit(RenderFrameFinished())
        }
    }
}

/** The style URI chosen by the style composable. */
class LocalStyleHolder {
    var uri: String? by mutableStateOf(null)
}
