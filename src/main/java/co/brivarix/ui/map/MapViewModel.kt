/*
 * Keeps two views of the camera in step: the MapUiState flags the map reads, and a MapCamera value
 * the screen installs once. The compass, tap, follow and content handlers then rewrite that
 * MapCamera. The map's callbacks fill cameraState, isMapDrawn and isCameraAnimating, and
 * StateSource fixes reach lastKnownCoordinate and the puck's provider from init.
 */
package co.brivarix.ui.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivarix.coordinate.Coordinate
import com.mapbox.maps.CameraState
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BearingMode
import unnamed.Following
import unnamed.IdleState
import unnamed.MapCamera
import unnamed.MapLocationProvider
import unnamed.MapType
import unnamed.PreferenceSettings
import unnamed.StateSource

/**
 * State of a map screen's camera: whether it follows the rider (and their heading), the zoom it
 * goes back to, the content it frames and the screen it is on.
 */
class MapViewModel @Inject constructor(preferenceSettings: PreferenceSettings, locationSource: StateSource) : ViewModel() {

    /**
     * NONE leaves the camera where the rider put it; LOCATION follows position;
     * LOCATION_AND_BEARING also turns with the heading.
     */
    enum class CameraTrackingMode { NONE, LOCATION, LOCATION_AND_BEARING }

    /** The map style the user picked in the settings. */
    val mapType: StateFlow<MapType> = preferenceSettings.mapTypePref.state

    /**
     * Every write goes through update, an atomic read-modify-write, so handlers running close
     * together do not overwrite each other.
     */
    private val _uiState = MutableStateFlow(MapUiState())
    val uiState: StateFlow<MapUiState> = _uiState.asStateFlow()

    /**
     * Only applyScreenDefaultsFor writes it, together with uiState.screenType; as a StateFlow it
     * emits only when the screen actually changes.
     */
    private val _screenType = MutableStateFlow(MapScreenType.DEFAULT)
    /** The screen the map is on, kept in step with the UI state's. */
    val screenType: StateFlow<MapScreenType> = _screenType.asStateFlow()

    /**
     * Only setContent stops tracking. onContentUnavailable, unlike the other two writers, leaves
     * the camera's content alone.
     */
    private val _content = MutableStateFlow<List<Coordinate>>(emptyList())
    /** The coordinates the map frames (a route, a ride); empty when there is nothing to frame. */
    val content: StateFlow<List<Coordinate>> = _content.asStateFlow()

    /**
     * One spare slot with DROP_OLDEST lets tryEmit always succeed without suspending, so rapid
     * drags leave at most one signal pending.
     */
    private val _userMovedMap = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /** Emits each time the rider drags the map away from their position. */
    val userMovedMap: SharedFlow<Unit> = _userMovedMap.asSharedFlow()

    /**
     * Null until initCamera; every handler maps null to null, so none of them creates a camera.
     */
    private val _camera = MutableStateFlow<MapCamera?>(null)
    /**
     * Written only by onCameraChanged; controls negates it, so a map turned 30 degrees shows the
     * compass at -30.
     */
    private val bearing = MutableStateFlow(0.0)

    /**
     * The map's buttons: the map type, the compass turned against the map's bearing (blue while the
     * map turns with the rider's heading), the location button while the map does not follow the rider.
     */
    val controls: StateFlow<MapControlsUiState> = combine(mapType, _uiState, bearing) { type, state, bearing ->
        MapControlsUiState(
            mapType = type,
            compassBearing = -bearing.toFloat(),
            isCompassButtonEnabled = state.cameraTrackingMode == CameraTrackingMode.LOCATION_AND_BEARING,
            isLocationButtonVisible = state.cameraTrackingMode == CameraTrackingMode.NONE,
            isCompassButtonVisible = true,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MapControlsUiState())

    /** The camera the screen asked for (hiltMapViewModel); null until a screen sets one. */
    val camera: StateFlow<MapCamera?> = _camera.asStateFlow()

    /** The screen's first camera; a view model that already has one keeps it. */
    fun initCamera(camera: MapCamera) {
        // Writes only while the stored value is null; the false it returns otherwise is ignored.
        _camera.compareAndSet(null, camera)
    }

    /** The last camera the map reported, null before the map is drawn. */
    var cameraState: CameraState? = null
        /**
         * Cleared by onMapDisposed; the compass and follow handlers pass its zoom, or null while
         * it is unset.
         */
        private set

    var isMapDrawn: Boolean = false
        private set

    /**
     * Also cleared by onMapDisposed, so a map removed mid-animation does not leave it true.
     */
    var isCameraAnimating: Boolean = false
        private set

    /** The last position known for the rider; the map starts there. */
    var lastKnownCoordinate: Coordinate? = null
        private set

    /**
     * Read live, so it gives the latest screen default or user zoom rather than one fixed at
     * construction.
     */
    val initialZoom: Double get() = _uiState.value.cameraZoom

    /** Hands the rider's positions to the map's location puck. */
    val mapBoxLocationProvider = MapLocationProvider()

    /**
     * The cached fix goes in first so the map can start at the rider's last position; the
     * collection then lasts as long as viewModelScope.
     */
    init {
        locationSource.lastLocation()?.let { onLocationUpdated(Coordinate(it.latitude, it.longitude)) }
        viewModelScope.launch { locationSource.location().collect { onLocationUpdated(Coordinate(it.latitude, it.longitude)) } }
    }

    /** A new position of the rider: kept as the last known one and shown by the puck. */
    fun onLocationUpdated(coordinate: Coordinate) {
        lastKnownCoordinate = coordinate
        mapBoxLocationProvider.updateLocation(coordinate)
    }

    /**
     * Riding screens follow with heading at RIDING_ZOOM (17.0), and others follow position at
     * DEFAULT_ZOOM (15.0); resetMapZoom asks for that zoom. The MapCamera is untouched.
     */
    fun applyScreenDefaultsFor(screenType: MapScreenType) {
        _screenType.value = screenType
        _uiState.update {
            it.copy(
                screenType = screenType,
                cameraTrackingMode = if (screenType.isRiding) CameraTrackingMode.LOCATION_AND_BEARING else CameraTrackingMode.LOCATION,
                cameraZoom = if (screenType.isRiding) RIDING_ZOOM else DEFAULT_ZOOM,
                resetMapZoom = true,
            )
        }
    }

    /** Compass button: north up while following with heading, heading up while following north up. */
    fun onCompassButtonPressed() {
        _uiState.update {
            when (it.cameraTrackingMode) {
                CameraTrackingMode.LOCATION_AND_BEARING -> it.copy(cameraTrackingMode = CameraTrackingMode.LOCATION, resetMapBearing = true)
                CameraTrackingMode.LOCATION -> it.copy(cameraTrackingMode = CameraTrackingMode.LOCATION_AND_BEARING)
                // Already free: tracking stays NONE, and only north up is requested.
                CameraTrackingMode.NONE -> it.copy(resetMapBearing = true)
            }
        }
        // The camera: where it may follow the heading, toggles between heading up and north up;
        // elsewhere a following camera turns north up and any other comes to rest north up.
        _camera.update { camera ->
            val zoom = cameraState?.zoom
            when {
                camera == null -> null
                // Presses alternate: a camera that is not puck-owned gets BearingMode.Puck, and a
                // puck-owned one gets BearingMode.North.
                camera.screenType.canFollowHeading ->
                    camera.withTarget(if (!camera.isPuckOwned) BearingMode.Puck else BearingMode.North, zoom, 700L, null)
                camera.target is Following -> camera.withTarget(BearingMode.North, zoom, 700L, null)
                else -> camera.withTargetTransition(IdleState(2), 700L)
            }
        }
    }

    fun onCompassButtonClicked() = onCompassButtonPressed()

    /** Back on the screen: the map points north again, keeping how it tracks. */
    fun resetOrientation() {
        _uiState.update {
            // Heading tracking returns the state unchanged and asks for no reset; LOCATION and
            // NONE raise the bearing reset and keep their mode.
            if (it.cameraTrackingMode == CameraTrackingMode.LOCATION_AND_BEARING) it else it.copy(resetMapBearing = true)
        }
    }

    /** Follow the rider again at the screen's zoom. */
    fun resumeFollowing() {
        _uiState.update {
            // Follows with heading only on riding screens. resetMapZoom aims at cameraZoom, which
            // onUserZoomedMap may have replaced, so this can return to the rider's own zoom rather
            // than the screen default.
            val mode = if (it.screenType.isRiding) CameraTrackingMode.LOCATION_AND_BEARING else CameraTrackingMode.LOCATION
            it.copy(cameraTrackingMode = mode, resetMapZoom = true)
        }
        // A camera that already follows is left as it is.
        _camera.update { camera ->
            if (camera == null || camera.target is Following) camera
            else camera.withTarget(if (camera.isPuckOwned) BearingMode.North else BearingMode.Kept, cameraState?.zoom, 700L, null)
        }
    }

    fun resetMapBearing(reset: Boolean) = _uiState.update { it.copy(resetMapBearing = reset) }

    fun resetMapZoom(reset: Boolean) = _uiState.update { it.copy(resetMapZoom = reset) }

    /** The rider dragged the map: it stops following them. */
    fun onUserMovedMap() {
        // Only tracking stops; cameraZoom is kept for a later resumeFollowing.
        _uiState.update { it.copy(cameraTrackingMode = CameraTrackingMode.NONE) }
        _userMovedMap.tryEmit(Unit)
    }

    /** Zooming keeps following; only the zoom to go back to is the rider's now. */
    fun onUserZoomedMap() {
        // Without a reported CameraState nothing changes. With one at zoom 16.2, cameraZoom
        // becomes 16.2 and later zoom resets return there.
        cameraState?.let { state -> _uiState.update { it.copy(cameraZoom = state.zoom) } }
    }

    fun onMapMovedByUser(cameraState: CameraState) {
        // Stored first, so cameraState holds the dragged view when userMovedMap emits.
        this.cameraState = cameraState
        onUserMovedMap()
    }

    fun idleAtPosition(cameraState: CameraState) {
        this.cameraState = cameraState
    }

    fun onCameraChanged(cameraState: CameraState) {
        this.cameraState = cameraState
        bearing.value = cameraState.bearing
    }

    fun onCameraAnimationStarted() {
        isCameraAnimating = true
    }

    fun onCameraAnimationFinished() {
        isCameraAnimating = false
    }

    /** A tap on the map: a following camera stops following and rests where it is. */
    fun onUserTappedMap() {
        // A camera that is not following, or a null one, is returned unchanged.
        _camera.update { camera -> if (camera?.target is Following) camera.withTargetTransition(IdleState(3), 500L) else camera }
    }

    fun onMapDrawn() {
        isMapDrawn = true
        // Once drawn, the camera's moves animate (mask 123 keeps every field but isMapDrawn).
        _camera.update { it?.let { camera -> MapCamera.`copy$default`(camera, null, null, true, 0L, null, 0, null, 123) } }
    }

    /**
     * Keeps the UI state and the MapCamera, so a new map starts from them while cameraState stays
     * null until its first report.
     */
    fun onMapDisposed() {
        isMapDrawn = false
        cameraState = null
        isCameraAnimating = false
    }

    fun onMapRemoved() = onMapDisposed()

    /** New content to frame: the camera stops following the rider to show it. */
    fun setContent(coordinates: List<Coordinate>) {
        _content.value = coordinates
        _camera.update { it?.withContent(coordinates) }
        // Empty content leaves tracking as it was, so clearing the route does not stop following
        // the rider.
        if (coordinates.isNotEmpty()) {
            _uiState.update { it.copy(cameraTrackingMode = CameraTrackingMode.NONE) }
        }
    }

    /** Content that changes under the camera (a ride being drawn) without moving it. */
    fun updateContent(coordinates: List<Coordinate>) {
        // Never touches tracking, so a following camera keeps following as the content grows.
        _content.value = coordinates
        _camera.update { it?.withContent(coordinates) }
    }

    fun onContentUnavailable() {
        _content.value = emptyList()
    }

    companion object {
        const val DEFAULT_ZOOM = 15.0
        const val RIDING_ZOOM = 17.0
    }
}

