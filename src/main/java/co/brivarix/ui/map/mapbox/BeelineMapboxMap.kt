/*
 * Draws a Mapbox map driven by a MapViewModel and reports map events back to it. The view model's
 * camera, map type and screen type flows pick the style, the camera effect and the location puck.
 * Camera changes, taps, disposal and the first draw go back to the view model. A full-screen cover
 * hides the map until a frame has rendered after the style loads, or until a timeout passes, and
 * then fades out. The isMapDrawn flag, tied to the MapState, controls both that cover and the view
 * model's onMapDrawn call, which also waits until a camera exists.
 */
package co.brivarix.ui.map.mapbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.map.CameraPaddingDp
import co.brivarix.ui.map.MapCameraPaddingState
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.mapbox.lines.LiveTrafficLines
import co.brivarix.ui.theme.BeelineTheme
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Point
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapState
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.rememberMapState
import com.mapbox.maps.extension.compose.style.GenericStyle
import com.mapbox.maps.extension.compose.style.rememberStyleState
import com.mapbox.maps.extension.compose.style.slotsContent
import com.mapbox.maps.extension.compose.style.styleImportsConfig
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.locationcomponent.LocationProvider
import com.mapbox.maps.plugin.locationcomponent.location
import java.util.Locale
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.MapLocationProvider
import unnamed.MapStyleSpec
import unnamed.toMapStyleSpec

/**
 * Upper bound on waiting for the first styled frame; once 3000 ms pass, the cover is removed even
 * if no frame arrived.
 */
private const val MapLoadTimeoutMs = 3000L
private const val MapRevealDurationMs = 250

/**
 * Builds the style from a MapStyleSpec and places caller content into the style's "middle" and
 * "top" slots.
 */
@Composable
private fun BeelineMapStyle(
    style: MapStyleSpec,
    middleSlot: @Composable MapboxMapScope.() -> Unit,
    topSlot: @Composable MapboxMapScope.() -> Unit,
) {
    GenericStyle(
        style = style.uri,
        slotsContent = slotsContent {
            slot("middle") {
                // Live traffic lines are composed before the caller's middle content, and only
                // when the spec enables them.
                if (style.showsLiveTraffic) {
                    LiveTrafficLines()
                }
                MapboxMapScope.middleSlot()
            }
            slot("top") {
                MapboxMapScope.topSlot()
            }
        },
        styleState = rememberStyleState {
            styleImportsConfig = styleImportsConfig {
                // The basemap import config is set only when the spec has entries; each entry
                // becomes one config call, with its value wrapped in a bindgen Value.
                if (style.basemapConfig.isNotEmpty()) {
                    importConfig("basemap") {
                        style.basemapConfig.forEach { (key, enabled) ->
                            config(key, Value(enabled))
                        }
                    }
                }
            }
        },
    )
}

/**
 * The click callbacks receive the tapped point and the current meters per pixel, which is 0.0 when
 * the viewport has no camera state yet. Their Boolean result is returned to Mapbox's listeners.
 */
@Composable
fun BeelineMapboxMap(
    mapViewModel: MapViewModel,
    cameraPaddingState: MapCameraPaddingState,
    modifier: Modifier = Modifier,
    ornamentInsets: WindowInsets = WindowInsets(0),
    ornamentOffset: () -> Dp = { 0.dp },
    showsOrnaments: Boolean = true,
    onMapClick: (Point, Double) -> Boolean = { _, _ -> false },
    onMapLongClick: (Point, Double) -> Boolean = { _, _ -> false },
    middleSlot: @Composable MapboxMapScope.() -> Unit = {},
    topSlot: @Composable MapboxMapScope.() -> Unit = {},
) {
    val camera by mapViewModel.camera.collectAsState()
    val mapType by mapViewModel.mapType.collectAsState()
    val screenType by mapViewModel.screenType.collectAsState()

    // Center and zoom are set only when the view model has a last known coordinate. Pitch and
    // bearing always start at 0.
    val mapViewportState = rememberMapViewportState {
        setCameraOptions {
            mapViewModel.lastKnownCoordinate?.let { coordinate ->
                center(coordinate.toPoint())
                zoom(mapViewModel.initialZoom)
            }
            pitch(0.0)
            bearing(0.0)
        }
    }
    val mapState = rememberMapState()
    // Keyed on mapState, so a new MapState resets the drawn flag to false.
    var isMapDrawn by remember(mapState) { mutableStateOf(false) }

    // onMapDisposed runs when this leaves composition, and also for the old view model when a
    // different one is passed.
    DisposableEffect(mapViewModel) {
        onDispose { mapViewModel.onMapDisposed() }
    }

    LaunchedEffect(mapState) {
        mapState.cameraChangedEvents.collect { event ->
            mapViewModel.onCameraChanged(event.cameraState)
        }
    }

    val hasCamera = camera != null
    // Runs again only when hasCamera flips. Going from null to non-null pushes the viewport's
    // current camera state once, so the view model gets a starting state even if no change event
    // follows. Going back to null does nothing.
    LaunchedEffect(hasCamera) {
        if (hasCamera) {
            mapViewportState.cameraState?.let { mapViewModel.onCameraChanged(it) }
        }
    }

    // onMapDrawn fires only once both flags are true. If the camera appears after the first draw,
    // the call happens at that point.
    LaunchedEffect(hasCamera, isMapDrawn) {
        if (hasCamera && isMapDrawn) {
            mapViewModel.onMapDrawn()
        }
    }

    // Measured by the Box below and passed to MapCameraEffect.
    var mapSize by remember { mutableStateOf(IntSize.Zero) }

    // Lifts the logo and attribution above the bottom camera padding and the given insets.
    val ornamentModifier = remember(cameraPaddingState, ornamentInsets, ornamentOffset) {
        // The offset lambda runs during placement, so changes in padding, the offset function or
        // the insets apply without recomposing.
        Modifier.offset {
            IntOffset(
                0,
                -ornamentLift(
                    cameraPaddingState.fit.bottom,
                    ornamentOffset(),
                    ornamentInsets.getBottom(this).toDp(),
                ).roundToPx(),
            )
        }
    }

    // Children draw in order, so the loading cover, composed after the map, sits above it.
    Box(modifier.onSizeChanged { mapSize = it }) {
        MapboxMap(
            modifier = Modifier.fillMaxSize(),
            compass = {},
            scaleBar = {},
            logo = {
                if (showsOrnaments) {
                    Logo(modifier = ornamentModifier)
                }
            },
            attribution = {
                if (showsOrnaments) {
                    Attribution(modifier = ornamentModifier)
                }
            },
            mapViewportState = mapViewportState,
            mapState = mapState,
            onMapClickListener = { point ->
                mapViewModel.onUserTappedMap()
                onMapClick(point, mapViewportState.cameraState?.metersPerPixel() ?: 0.0)
            },
            onMapLongClickListener = { point ->
                mapViewModel.onUserTappedMap()
                onMapLongClick(point, mapViewportState.cameraState?.metersPerPixel() ?: 0.0)
            },
            style = {
                BeelineMapStyle(mapType.toMapStyleSpec(), middleSlot, topSlot)
            },
        ) {
            Init(mapViewModel.mapBoxLocationProvider, mapState)
            // The camera effect exists only while the view model exposes a camera.
            camera?.let { currentCamera ->
                MapCameraEffect(
                    currentCamera,
                    isMapDrawn,
                    cameraPaddingState,
                    mapViewportState,
                    mapState,
                    mapSize,
                    mapViewModel::onUserMovedMap,
                    mapViewModel::onUserZoomedMap,
                )
            }
            LocationPuckEffect(
                mapViewModel.mapBoxLocationProvider,
                screenType.showsLocationPuck,
                screenType.isRiding,
            )
        }
        MapLoadingCover(
            mapState = mapState,
            isMapDrawn = isMapDrawn,
            isDark = mapType.toMapStyleSpec().isDark,
            onMapDrawn = { isMapDrawn = true },
        )
    }
}

/**
 * Sets the map language, the style images and the location provider on the map view.
 */
@Composable
private fun Init(
    locationProvider: LocationProvider,
    mapState: MapState,
) {
    val context = LocalContext.current
    // Uses the first configured locale, or the JVM default when there is none.
    val locale = LocalConfiguration.current.locales[0] ?: Locale.getDefault()
    // Images are loaded once per context. They are added again on every style-loaded event, so a
    // newly loaded style also receives them.
    val images = remember(context) { MapboxStyleImageRegistry.load(context) }

    LaunchedEffect(locale) {
        applyMapLanguage(locale)
    }

    MapEffect(Unit) { mapView ->
        mapState.styleLoadedEvents.collect {
            images.forEach { image -> image.addTo(mapView) }
        }
    }

    // Reapplied whenever the provider instance changes.
    MapEffect(locationProvider) { mapView ->
        mapView.location.setLocationProvider(locationProvider)
    }
}

/**
 * Reapplies the puck settings whenever the provider, the enabled flag or the riding flag changes.
 * Riding switches to a different top image, and bearing display is always on.
 */
@Composable
fun LocationPuckEffect(
    locationProvider: MapLocationProvider,
    isEnabled: Boolean,
    isRiding: Boolean,
) {
    MapEffect(locationProvider, isEnabled, isRiding) { mapView ->
        mapView.location.updateSettings {
            enabled = isEnabled
            puckBearingEnabled = true
            locationPuck = LocationPuck2D(
                topImage = ImageHolder.from(if (isRiding) R.drawable.ic_location_puck_riding else R.drawable.ic_location_puck),
            )
        }
        // Re-deliver the last known location and bearing so the new puck shows up immediately.
        locationProvider.lastLocation?.let { location ->
            locationProvider.consumer?.onLocationUpdated(location.toPoint())
        }
        // Bearing is stored as a different numeric type and converted to Double for the consumer.
        locationProvider.lastBearing?.let { bearing ->
            locationProvider.consumer?.onBearingUpdated(bearing.toDouble())
        }
    }
}

@Composable
private fun MapLoadingCover(
    mapState: MapState,
    isMapDrawn: Boolean,
    isDark: Boolean,
    onMapDrawn: () -> Unit,
) {
    // onMapDrawn runs whether the first styled frame arrives or the timeout expires. For example,
    // if the style never loads, the cover still lifts after 3000 ms.
    LaunchedEffect(mapState) {
        withTimeoutOrNull(MapLoadTimeoutMs) {
            firstStyledFrame(mapState)
        }
        onMapDrawn()
    }

    AnimatedVisibility(
        visible = !isMapDrawn,
        exit = fadeOut(tween(MapRevealDurationMs)),
    ) {
        // The cover color follows the style's dark flag so that the reveal does not flash a
        // mismatched background.
        val color = if (isDark) {
            BeelineTheme.colors.beelineBlack
        } else {
            BeelineTheme.colors.backgroundPaper
        }
        Box(
            Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // Swallows touches so the map below can't be used while covered.
                    awaitPointerEventScope {
                        // The loop ends only when the cover leaves composition, which cancels the
                        // pointerInput coroutine.
                        while (true) {
                            awaitPointerEvent().changes.forEach { it.consume() }
                        }
                    }
                }
                .background(color),
        )
    }
}

// Suspends until a frame has been rendered after the style finished loading.
private suspend fun firstStyledFrame(mapState: MapState) {
    coroutineScope {
        // The UNDISPATCHED start subscribes to styleLoadedEvents immediately, before frame
        // collection begins. This means a style load emitted in between cannot be missed.
        val style = launch(start = CoroutineStart.UNDISPATCHED) {
            mapState.styleLoadedEvents.first()
        }
        // Frames finished before the style completes are ignored. The first frame after that ends
        // the wait, and coroutineScope then returns because the child job is already done.
        mapState.renderFrameFinishedEvents.first { style.isCompleted }
    }
}

/**
 * Example: with fitBottom equal to fitMargin plus 40dp, an offset of 8dp and a bottom inset of
 * 24dp, the lift is 72dp. A fitBottom below fitMargin contributes 0 instead of a negative value.
 */
private fun ornamentLift(
    fitBottom: Dp,
    offset: Dp,
    insetBottom: Dp,
): Dp = (fitBottom - CameraPaddingDp.fitMargin).coerceAtLeast(0.dp) + offset + insetBottom
