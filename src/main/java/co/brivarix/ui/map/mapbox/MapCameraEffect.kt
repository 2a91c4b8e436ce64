/*
 * Keeps a Mapbox Compose viewport in line with a MapCamera description and decides when user
 * gestures end puck following. MapCameraEffect starts a transition through moveTo only when the
 * screen type, target id or viewport state changes. ApplyInPlace patches padding and content into
 * whatever viewport state is current or being transitioned to, using targetState.
 * StopFollowingOnlyWhenMovedOff listens to gesture-owned camera animators, switches the viewport
 * to idle or drops the fixed follow zoom, and tunes gesture focal point and thresholds while
 * following.
 */
package co.brivarix.ui.map.mapbox

import android.animation.ValueAnimator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import co.brivarix.ui.map.MapCameraPaddingState
import co.brivarix.ui.map.toEdgeInsets
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.extension.compose.DisposableMapEffect
import com.mapbox.maps.extension.compose.MapState
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.plugin.animation.CameraAnimationsLifecycleListener
import com.mapbox.maps.plugin.animation.CameraAnimatorType
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.viewport.ViewportStatus
import com.mapbox.maps.plugin.viewport.data.DefaultViewportTransitionOptions
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.data.OverviewViewportStateOptions
import com.mapbox.maps.plugin.viewport.data.ViewportOptions
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportState
import com.mapbox.maps.plugin.viewport.state.OverviewViewportState
import com.mapbox.maps.plugin.viewport.state.ViewportState
import com.mapbox.maps.plugin.viewport.viewport
import unnamed.BearingMode
import unnamed.Coordinate2
import unnamed.Following
import unnamed.IdleState
import unnamed.MapCamera
import unnamed.NoTarget
import unnamed.OverviewTarget

/**
 * Camera changes that keep the same target id and screen type never restart a transition here;
 * ApplyInPlace absorbs them, so the two effects must stay split this way.
 */
@Composable
fun MapCameraEffect(
    mapCameraSource: MapCamera,
    isFollowing: Boolean,
    padding: MapCameraPaddingState,
    cameraState: MapViewportState,
    gesturesState: MapState,
    mapSize: IntSize,
    onUserMovedMap: () -> Unit,
    onUserZoomedMap: () -> Unit
) {
    val density = LocalDensity.current
    val mapCamera = when (isFollowing) {
        true -> mapCameraSource
        // When not following, a copy of the source camera made through copy$default is used in
        // place of the source for every step below.
        false -> MapCamera.`copy$default`(mapCameraSource, null, null, false, 0L, null, 0, null, 119)
    }
    val source = mapCameraSource.screenType
    // Padding and density are read once per launch, so later padding changes do not rerun moveTo;
    // ApplyInPlace picks them up instead.
    LaunchedEffect(cameraState, source, mapCamera.targetId) {
        cameraState.moveTo(
            mapCamera,
            followInsets = padding.follow.toEdgeInsets(density),
            fitInsets = padding.fit.toEdgeInsets(density),
        )
    }
    // The following flag passed here comes from the effective camera's target, not from the
    // isFollowing argument directly.
    StopFollowingOnlyWhenMovedOff(
        isFollowing = mapCamera.target is Following,
        padding = padding,
        gesturesState = gesturesState,
        mapSize = mapSize,
        cameraState = cameraState,
        onUserMovedMap = onUserMovedMap,
        onUserZoomedMap = onUserZoomedMap
    )
    ApplyInPlace(cameraState, mapCamera, padding)
}

// Pushes padding and content changes into the current viewport state without starting a new transition.
@Composable
private fun ApplyInPlace(
    mapViewportState: MapViewportState,
    camera: MapCamera,
    padding: MapCameraPaddingState,
) {
    // Both values are read inside long-running collectors, so rememberUpdatedState lets those
    // collectors see fresh values without relaunching.
    val density by rememberUpdatedState(LocalDensity.current)
    val currentCamera by rememberUpdatedState(camera)

    LaunchedEffect(mapViewportState, padding) {
        // Reading the target state inside snapshotFlow re-emits when the viewport status changes,
        // so padding is also applied to a follow state that appears later.
        snapshotFlow { padding.follow to mapViewportState.targetState<FollowPuckViewportState>() }
            .collect { (follow, followState) ->
                if (followState != null) {
                    // Follow state options are immutable, so a rebuilt copy with new padding
                    // replaces them; a null follow state means nothing is followed and the padding
                    // is ignored.
                    followState.options = followState.options.toBuilder().padding(follow.toEdgeInsets(density)).build()
                }
            }
    }
    LaunchedEffect(mapViewportState, padding) {
        snapshotFlow {
            Triple(
                padding.fit,
                currentCamera.content,
                mapViewportState.targetState<OverviewViewportState>()
            )
        }.collect { (fit, content, overviewState) ->
            val insets = fit.toEdgeInsets(density)
            // Any positive transition duration becomes a fixed 500 ms here, and zero stays zero,
            // so in-place updates jump when transitions are disabled.
            val duration = if (currentCamera.transitionDurationMs > 0L) 500L else 0L
            val targetGeometry = currentCamera.sharedContentLocation
            // A shared content location takes precedence over the overview geometry; it is only
            // recentred while the target is OverviewTarget.
            if (targetGeometry != null) {
                if (currentCamera.target == OverviewTarget) {
                    mapViewportState.centreOn(
                        point = targetGeometry.toPoint(),
                        camera = currentCamera,
                        insets = insets,
                        durationMs = duration
                    )
                }
            } else if (overviewState != null) {
                overviewState.options = overviewState.options.toBuilder()
                    .geometry(content.toGeometry())
                    .padding(insets)
                    .animationDurationMs(duration)
                    .build()
            }
        }
    }
}

@Composable
private fun StopFollowingOnlyWhenMovedOff(
    isFollowing: Boolean,
    padding: MapCameraPaddingState,
    gesturesState: MapState,
    mapSize: IntSize,
    cameraState: MapViewportState,
    onUserMovedMap: () -> Unit,
    onUserZoomedMap: () -> Unit,
) {
    val density = LocalDensity.current
    val currentIsFollowing by rememberUpdatedState(isFollowing)
    val currentOnUserMovedMap by rememberUpdatedState(onUserMovedMap)
    val currentOnUserZoomedMap by rememberUpdatedState(onUserZoomedMap)

    DisposableMapEffect(Unit) { mapView ->
        mapView.viewport.options = ViewportOptions.Builder().transitionsToIdleUponUserInteraction(false).build()
        val listener = object : CameraAnimationsLifecycleListener {
            override fun onAnimatorCancelling(
                type: CameraAnimatorType,
                animator: ValueAnimator,
                owner: String?
            ) = Unit

            override fun onAnimatorEnding(
                type: CameraAnimatorType,
                animator: ValueAnimator,
                owner: String?
            ) = Unit

            override fun onAnimatorInterrupting(
                type: CameraAnimatorType,
                runningAnimator: ValueAnimator,
                runningAnimatorOwner: String?,
                newAnimator: ValueAnimator,
                newAnimatorOwner: String?
            ) = Unit

            override fun onAnimatorStarting(
                type: CameraAnimatorType,
                animator: ValueAnimator,
                owner: String?
            ) {
                // Only animators whose owner is the gestures owner string count as user input;
                // camera moves started by this code have other owners and are ignored.
                if (owner != "Maps-Gestures") return
                // Anchor animators run alongside pinch zooms, so they are treated as zoom too.
                val isZoom = type == CameraAnimatorType.ZOOM || type == CameraAnimatorType.ANCHOR
                // Zooming while following keeps the follow state but sets its zoom to null, so
                // later follow updates keep the user's zoom instead of snapping back.
                if (isZoom && currentIsFollowing) {
                    // A zoom gesture keeps following but drops the fixed zoom level.
                    cameraState.targetState<FollowPuckViewportState>()
                        ?.takeIf { it.options.zoom != null }
                        ?.let { it.options = it.options.toBuilder().zoom(null).build() }
                    currentOnUserZoomedMap()
                    return
                }
                // Any other gesture, or a zoom when not following, stops following by idling the
                // viewport before reporting it.
                mapView.viewport.idle()
                if (isZoom) {
                    currentOnUserZoomedMap()
                    return
                }
                currentOnUserMovedMap()
            }
        }
        // The listener is removed in onDispose so a disposed composition never receives animator
        // callbacks from the map view.
        mapView.camera.addCameraAnimationsLifecycleListener(listener)
        onDispose {
            mapView.camera.removeCameraAnimationsLifecycleListener(listener)
        }
    }

    LaunchedEffect(gesturesState, isFollowing, padding, mapSize) {
        // For example a 1080x1920 map with top inset 200, bottom 600 and no side insets gives a
        // focal point of (540, 200 + 1120 / 2 = 760).
        snapshotFlow { padding.follow.toEdgeInsets(density) }
            .collect { insets ->
                val settings = gesturesState.gesturesSettings.toBuilder()
                // Centre of the map area left inside the follow padding.
                val focalPoint = ScreenCoordinate(
                    insets.left + (mapSize.width - insets.left - insets.right) / 2.0,
                    insets.top + (mapSize.height - insets.top - insets.bottom) / 2.0,
                )
                // With no focal point when not following or before the map is measured, zero size
                // would otherwise put the focal point at the inset corner.
                settings.focalPoint =
                    if (!isFollowing || mapSize == IntSize.Zero) null else focalPoint
                // Pinch scrolling is disabled while following so a pinch zooms around the focal
                // point without panning off the puck.
                settings.pinchScrollEnabled = !isFollowing
                gesturesState.gesturesSettings = settings.build()
            }
    }

    // While following, rotation needs 5 degrees, a move needs 25 dp and a shove needs 400 dp
    // before the gesture starts, making accidental moves that idle the viewport less likely.
    val thresholds = GestureThresholds(
        rotationDegrees = 5f,
        movePx = with(density) { 25.dp.toPx() },
        shovePx = with(density) { 400.dp.toPx() },
    )
    val defaultThresholds = remember { DefaultGestureThresholds() }
    // Re-keyed on isFollowing; onDispose restores the default thresholds before the next run
    // applies its own.
    DisposableMapEffect(isFollowing) { mapView ->
        val gestures = mapView.gestures.getGesturesManager()
        val default = defaultThresholds.of(gestures)
        setThresholds(gestures, if (!isFollowing) default else thresholds)
        onDispose {
            setThresholds(gestures, default)
        }
    }
}

/**
 * Kept uses the camera bearing captured before the transition, falling back to 0 (north) if the
 * map has no camera state yet.
 */
private fun bearingOptions(
    following: Following,
    initialBearing: Double?
): FollowPuckViewportStateBearing = when (following.bearing) {
    BearingMode.Puck -> FollowPuckViewportStateBearing.SyncWithLocationPuck
    BearingMode.North -> FollowPuckViewportStateBearing.Constant(0.0)
    BearingMode.Kept -> FollowPuckViewportStateBearing.Constant(initialBearing ?: 0.0)
}

private fun setThresholds(gestures: AndroidGesturesManager, thresholds: GestureThresholds) {
    gestures.rotateGestureDetector.angleThreshold = thresholds.rotationDegrees
    gestures.moveGestureDetector.moveThreshold = thresholds.movePx
    gestures.shoveGestureDetector.pixelDeltaThreshold = thresholds.shovePx
}

/**
 * During a transition the destination state is returned, so callers configure the state being
 * moved to; idle or other statuses give null, as does a state of another type.
 */
private inline fun <reified T : ViewportState> MapViewportState.targetState(): T? {
    val state = when (val status = mapViewportStatus) {
        is ViewportStatus.State -> status.state
        is ViewportStatus.Transition -> status.toState
        else -> null
    }
    return state as? T
}

private fun MapViewportState.moveTo(
    camera: MapCamera,
    followInsets: EdgeInsets,
    fitInsets: EdgeInsets,
) {
    // The camera's transition duration caps the transition, so 0 makes it immediate.
    val transitionOptions = DefaultViewportTransitionOptions.Builder().maxDurationMs(camera.transitionDurationMs).build()
    when (val target = camera.target) {
        // NoTarget leaves the viewport exactly as it is.
        NoTarget -> Unit
        is Following -> {
            // Bearing is read before transitionToFollowPuckState starts moving the camera, so Kept
            // preserves the bearing the user saw.
            val initialBearing: Double? = cameraState?.bearing
            transitionToFollowPuckState(
                FollowPuckViewportStateOptions.Builder()
                    .padding(followInsets)
                    .zoom(target.zoom)
                    .bearing(bearingOptions(target, initialBearing))
                    .pitch(0.0)
                    .build(),
                transitionOptions
            )
        }
        OverviewTarget -> {
            val targetGeometry = camera.sharedContentLocation
            // With no shared location the overview fits all content points; otherwise the camera
            // centres on that one location.
            if (targetGeometry == null) {
                transitionToOverviewState(camera.overviewOptions(fitInsets), transitionOptions)
            } else {
                centreOn(
                    point = targetGeometry.toPoint(),
                    camera = camera,
                    insets = fitInsets,
                    durationMs = camera.transitionDurationMs
                )
            }
        }
        is IdleState -> {
            // A stored position wins; without one, isNorthUp yields a bearing-only ease, and
            // otherwise options is null and the viewport idles immediately.
            val options =
                target.position?.let {
                    CameraOptions.Builder()
                        .center(Point.fromLngLat(it.centre.longitude, it.centre.latitude))
                        .zoom(it.zoom)
                        .bearing(it.bearing)
                        .pitch(it.pitch)
                        .build()
                } ?: if (target.isNorthUp)
                        CameraOptions.Builder().bearing(0.0)
                    .build()
                 else null

            when (options) {
                null -> idle()
                else -> easeTo(
                    options,
                    MapAnimationOptions.Builder().duration(camera.transitionDurationMs).build()
                ) { finished ->
                    if (finished) idle()
                }
            }
        }
    }
}

private fun MapViewportState.centreOn(
    point: Point,
    camera: MapCamera,
    insets: EdgeInsets,
    durationMs: Long
) {
    // Zoom 17 matches the overview maxZoom, so a single centred location ends at the same zoom as
    // a fitted overview.
    val options = CameraOptions.Builder()
        .center(point)
        .zoom(17.0)
        .padding(insets)
        .pitch(0.0)
        .bearing(0.0)
        .build()
    easeTo(options, MapAnimationOptions.Builder().duration(durationMs).build(), null)
}

private fun MapCamera.overviewOptions(
    insets: EdgeInsets,
): OverviewViewportStateOptions = OverviewViewportStateOptions.Builder()
    .geometry(content.toGeometry())
    .padding(insets)
    .maxZoom(17.0)
    .animationDurationMs(transitionDurationMs)
    .build()

/**
 * Each element must be a Coordinate2; any other element type throws ClassCastException from the
 * cast.
 */
private fun List<*>.toGeometry(): MultiPoint =
    MultiPoint.fromLngLats(map { (it as Coordinate2).toPoint() })

private fun Coordinate2.toPoint(): Point = Point.fromLngLat(longitude, latitude)
