/*
 * Merges the route's flows into one StateFlow of UiState that a route map draws from. Route pieces
 * combine into a Snapshot, and the rider's location and navigation target combine into the heading
 * pair; ride points and the selected marker join last. Every source is seeded with onStart, so
 * each combine emits before all of them have produced. Snapshot's markers, ratings, tolls,
 * ferries, cameras and direction points are getters, worked out from the course on each read.
 */
package co.brivarix.ui.map

import android.location.Location
import co.brivarix.coordinate.Coordinate
import co.brivarix.location.toCoordinate
import co.brivarix.polyline.toCoordinates
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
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
import unnamed.CongestionLevel
import unnamed.Coordinate2
import unnamed.RouteCourse
import unnamed.RouteDraft
import unnamed.RoadRatingSegment
import unnamed.RouteSection
import unnamed.SpeedCameraData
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
    /** The marker selected on the map (route planning); none by default. */
    selectedMarker: Flow<MapMarker?> = flowOf(null),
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
        /** Drawn where the screen gives them; nothing in this model produces them yet. */
        val waypointCompassLine: List<Coordinate> = emptyList(),
        val alternativeRouteCourses: List<RouteCourse>? = null,
        val gpxTrace: String? = null,
        val traffic: Map<CongestionLevel, List<List<Coordinate>>> = emptyMap(),
        /** Each climb's point and category (0 hard, 1 medium, other easy). */
        val climbs: List<Pair<Coordinate2, Int>> = emptyList(),
        /** The marker the rider has selected (route planning). */
        val selectedMarker: MapMarker? = null,
    ) {
        /** The start's point, for its marker. */
        val startMarker: Coordinate? get() = start?.let { Coordinate(it.latitude, it.longitude) }

        /** Each waypoint's point with its index, for the waypoint markers. */
        val waypointMarkers: List<IndexedValue<Coordinate>>
            get() = waypoints.map { Coordinate(it.latitude, it.longitude) }.withIndex().toList()

        /**
         * Every leg's steps in order, rebuilt on each read by all the getters below; each step is
         * cast to RouteSection, so a step of another type throws.
         */
        private val steps: List<RouteSection>
            get() = routeCourse?.legs.orEmpty().flatMap { leg -> leg.steps.map { it as RouteSection } }

        /** The riders' ratings of stretches of the course. */
        val roadRatings: ImmutableList<RoadRatingSegment>
            get() = steps.flatMap { it.ratings }.map { RoadRatingSegment(it.track.toCoordinates(), it.isPositive) }.toImmutableList()

        /** The first point of each toll step of the course. */
        val tolls: List<Coordinate2> get() = steps.filter { it.toll }.mapNotNull { it.points.firstOrNull() }

        /** The first point of each ferry step of the course. */
        val ferries: List<Coordinate2> get() = steps.filter { it.ferry }.mapNotNull { it.points.firstOrNull() }

        /** The course's speed cameras, each at the point of its step that it names. */
        @Suppress("UNCHECKED_CAST")
        val speedCameras: List<Coordinate2>
            get() = steps.flatMap { step ->
                (step.speedCameras as List<SpeedCameraData>).mapNotNull { step.points.getOrNull(it.geometryIndex) }
            }

        /** A point every [distance] metres along the course, with the course's bearing there. */
        fun routeDirections(distance: Double): List<Pair<Coordinate, Double>> {
            // Point.fromLngLat takes longitude first; with no course the list is empty and no
            // directions come back.
            val line = routeCourse?.coordinates.orEmpty().map { Point.fromLngLat(it.longitude, it.latitude) }
            val directions = mutableListOf<Pair<Coordinate, Double>>()
            // Metres covered up to the start of the current segment.
            var travelled = 0.0
            // Distance of the next point from the course start, so points fall at distance, twice
            // distance and so on, never at the start itself.
            var next = distance
            // Each consecutive pair is one segment; a one-point course has none.
            line.zipWithNext { a, b ->
                val length = TurfMeasurement.distance(a, b, TurfConstants.UNIT_METERS)
                // One bearing per segment, from a to b, both directs the step along it and is
                // paired with every point placed on it.
                val bearing = TurfMeasurement.bearing(a, b)
                // Places every point that falls on this segment, several when the segment is long.
                // With distance 100 and segments of 250 m then 80 m, the first segment places 100
                // and 200 and stops at next 300. The second spans 250 to 330 and places 300 at
                // offset 50.
                while (next <= travelled + length) {
                    // By the loop's condition, the offset next minus travelled is above 0 and at
                    // most length.
                    val point = TurfMeasurement.destination(a, next - travelled, bearing, TurfConstants.UNIT_METERS)
                    directions += Coordinate(point.latitude(), point.longitude()) to bearing
                    next += distance
                }
                // Advanced only after the loop, so the offsets above stay relative to a.
                travelled += length
            }
            // Points come out in course order; a last stretch shorter than distance gets none.
            return directions
        }
    }

    /** The route snapshot, the heading line (rider to target) and the ride drawn so far. */
    data class UiState(
        val snapshot: Snapshot = Snapshot(),
        val heading: Pair<Coordinate, Coordinate>? = null,
        val ridePoints: List<Coordinate> = emptyList(),
    )

    /** The mode the map is shown in; it decides what is drawn and what can be dragged. */
    val screen: MapMode get() = mode

    /**
     * Seeds: start, waypoints and course come from inputs, progress starts as null and feedback as
     * empty. A source that completes, like the default empty course, keeps its seed in combine for
     * good, so the inputs course stays drawn.
     */
    private val snapshots: Flow<Snapshot> = combine(
        start.onStart { emit(inputs.start) },
        waypoints.onStart { emit(inputs.waypoints) },
        progress.onStart { emit(null) },
        feedbackMarkers.onStart { emit(emptyList()) },
        course.onStart { emit(inputs.draft?.routeCourse) },
    ) { start, waypoints, progress, feedback, course ->
        // Not navigating (no progress), the track drawn is the whole course.
        Snapshot(start, waypoints, course, progress ?: course?.let { TrimmedRouteCourse(it, 0) }, feedback)
    }

    // The heading line is drawn only in the modes that show one (riding), from the rider's latest
    // fix to the point navigation heads for; without a target there is no line.
    private val heading: Flow<Pair<Coordinate, Coordinate>?> =
        combine(currentLocation, activeLocation) { location, target ->
            target?.let { location.toCoordinate() to it }
        }.onStart { emit(inputs.locationPair?.let { (location, target) -> location.toCoordinate() to target }) }

    /**
     * The heading is dropped unless mode.showsHeadingLine, and the selected marker replaces the
     * snapshot's. With the default empty currentLocation, the heading's combine never emits, which
     * leaves only its inputs seed. WhileSubscribed(5_000) keeps the upstream running five seconds
     * after the last collector leaves. The initial value has no trackRoute; the first combined
     * Snapshot fills it from the course.
     */
    val uiState: StateFlow<UiState> = combine(
        snapshots,
        heading,
        ridePoints.onStart { emit(emptyList()) },
        selectedMarker.onStart { emit(null) },
    ) { snapshot, heading, ridePoints, selected ->
        UiState(snapshot.copy(selectedMarker = selected), heading.takeIf { mode.showsHeadingLine }, ridePoints)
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
