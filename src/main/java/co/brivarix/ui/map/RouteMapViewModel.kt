package co.brivarix.ui.map

import android.location.Location
import co.brivarix.coordinate.Coordinate
import co.brivarix.location.toCoordinate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import unnamed.LocationFeedback
import unnamed.MapMode
import unnamed.RouteCourse
import unnamed.RouteDraft
import unnamed.SpeedCameraSettings
import unnamed.TrimmedRouteCourse
import unnamed.Waypoint4

/**
 * The model behind a route map (route planning, riding, ride summary): the route's start and
 * waypoints, its course, the part of it still ahead, the rider's location feedback, the ride
 * drawn so far and the heading line from the rider to the point navigation heads for. The ride
 * map builds it with RidingMapViewModelFactory; [inputs] is the ride as it was when the model
 * was made, so the map is drawn before the flows emit.
 */
class RouteMapViewModel(
    scope: CoroutineScope,
    @JvmField val speedCameraSettings: SpeedCameraSettings,
    feedbackMarkers: Flow<List<LocationFeedback>>,
    start: Flow<Waypoint4?>,
    waypoints: Flow<List<Waypoint4>>,
    /** The course still ahead of the rider while navigating (null when not navigating). */
    progress: Flow<TrimmedRouteCourse?>,
    ridePoints: Flow<List<Coordinate>> = flowOf(emptyList()),
    currentLocation: Flow<Location> = emptyFlow(),
    activeLocation: Flow<Coordinate?> = flowOf(null),
    @JvmField val mode: MapMode,
    inputs: Inputs = Inputs(),
    /** The course as it changes (route planning: the selected route's); by default the one of [inputs]. */
    course: Flow<RouteCourse?> = emptyFlow(),
) {

    /**
     * The ride as the map starts with it: start, waypoints, the planned route (its course), and
     * the rider's location paired with the point navigation heads for.
     */
    data class Inputs(
        val start: Waypoint4? = null,
        val waypoints: List<Waypoint4> = listOf(),
        val draft: RouteDraft? = null,
        val locationPair: Pair<Location, Coordinate>? = null,
    )

    /** What the map draws of the route: markers, course, the part ahead and the feedback. */
    data class Snapshot(
        val start: Waypoint4? = null,
        val waypoints: List<Waypoint4> = listOf(),
        val routeCourse: RouteCourse? = null,
        val trackRoute: TrimmedRouteCourse? = null,
        val feedbackMarkers: List<LocationFeedback> = emptyList(),
    )

    /** The route snapshot, the heading line (rider to target) and the ride drawn so far. */
    data class UiState(
        val snapshot: Snapshot = Snapshot(),
        val heading: Pair<Coordinate, Coordinate>? = null,
        val ridePoints: List<Coordinate> = emptyList(),
    )

    /** The mode the map is shown in; it decides what is drawn and what can be dragged. */
    val screen: MapMode get() = mode

    private val snapshots: Flow<Snapshot> = combine(
        start.onStart { emit(inputs.start) },
        waypoints.onStart { emit(inputs.waypoints) },
        progress.onStart { emit(null) },
        feedbackMarkers.onStart { emit(emptyList()) },
        course.onStart { emit(inputs.draft?.routeCourse) },
    ) { start, waypoints, progress, feedback, course ->
        Snapshot(start, waypoints, course, progress, feedback)
    }

    // The heading line is drawn only in the modes that show one (riding), from the rider's latest
    // fix to the point navigation heads for; without a target there is no line.
    private val heading: Flow<Pair<Coordinate, Coordinate>?> =
        combine(currentLocation, activeLocation) { location, target ->
            target?.let { location.toCoordinate() to it }
        }.onStart { emit(inputs.locationPair?.let { (location, target) -> location.toCoordinate() to target }) }

    val uiState: StateFlow<UiState> = combine(
        snapshots,
        heading,
        ridePoints.onStart { emit(emptyList()) },
    ) { snapshot, heading, ridePoints ->
        UiState(snapshot, heading.takeIf { mode.showsHeadingLine }, ridePoints)
    }.stateIn(
        scope,
        SharingStarted.WhileSubscribed(5_000),
        UiState(
            Snapshot(inputs.start, inputs.waypoints, inputs.draft?.routeCourse),
            inputs.locationPair?.takeIf { mode.showsHeadingLine }?.let { (location, target) -> location.toCoordinate() to target },
        ),
    )

    /** The screen a route map is on: navigation draws widest, summary in its own colours. */
    enum class RouteScreenType { PLANNING, NAVIGATION, SUMMARY }
}
