/*
 * Draws a route on a Google map in Compose. The view model's snapshot, feedback markers, ride
 * points and heading are collected as state, then drawn as markers and polylines inside
 * BeelineGoogleMap's content lambda, which receives the current zoom. Every private helper reads
 * the same Snapshot: RoadRatings draws the route course and its rated stretches, and
 * RouteDirectionArrows spaces arrows by zoom. StartMarker and WaypointMarkers pass clicks and
 * drags back to the caller, tagged with the MapMarker that moved.
 */
package co.brivarix.ui.common.views.compose.map

import polyline.PolylineEncoder
import optional.Optional
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import geometry.NumberUtils
import co.brivarix.ui.common.views.compose.map.markers.LocationFeedbackMarker
import co.brivarix.ui.common.views.compose.map.markers.NegativeRoadMarker
import co.brivarix.ui.common.views.compose.map.markers.RouteDirectionMarker
import co.brivarix.ui.common.views.compose.map.markers.StartMarker
import co.brivarix.ui.common.views.compose.map.markers.WaypointMarker
import co.brivarix.ui.common.views.compose.map.polylines.AlternativeRouteTrackPolyline
import co.brivarix.ui.common.views.compose.map.polylines.GpxTracePolyline
import co.brivarix.ui.common.views.compose.map.polylines.HeadingPolyline
import co.brivarix.ui.common.views.compose.map.polylines.RidePolyline
import co.brivarix.ui.common.views.compose.map.polylines.RoadRatingTrackPolyline
import co.brivarix.ui.common.views.compose.map.polylines.RouteTrackBorderPolyline
import co.brivarix.ui.common.views.compose.map.polylines.RouteTrackPolyline
import co.brivarix.ui.common.views.compose.map.polylines.WaypointPolyline
import co.brivarix.ui.map.MapMarker
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.RouteMapViewModel
import co.brivarix.ui.map.google.toLatLng
import co.brivarix.ui.map.google.toLatLngs
import co.brivarix.ui.map.google.markers.CachedMarkerFactory
import co.brivarix.ui.map.location.LocationMapViewModel
import com.google.android.gms.maps.model.LatLng
import maps.Marker

@Composable
fun RouteMapView(
    modifier: Modifier,
    viewModel: RouteMapViewModel,
    mapViewModel: MapViewModel,
    locationMapViewModel: LocationMapViewModel? = null,
    screen: RouteMapViewModel.RouteScreenType,

    showMyLocation: Boolean = false,
    isDragEnabled: Boolean = false,

    onMarkerClick: ((Marker) -> Unit)? = null,
    onMapClick: (LatLng, NormalisedOffset) -> Unit = { _, _ -> },
    onMapLongClick: (LatLng, NormalisedOffset) -> Unit = { _, _ -> },
    onMarkerDragged: (MapMarker, LatLng, Boolean) -> Unit = { _, _, _ -> },
    onInfoWindowClick: (Marker) -> Unit = { },
) {
    val context = LocalContext.current
    // The remember call has no key, so one CachedMarkerFactory and its cache last across
    // recompositions.
    val markerFactory = remember { CachedMarkerFactory(context) }

    // Remembering the flow keeps the same instance, so collectAsState doesn't restart collection
    // on each recomposition; an empty Snapshot shows until the first emission.
    val routeMapState: RouteMapViewModel.Snapshot by remember { viewModel.snapshots }.collectAsState(initial = RouteMapViewModel.Snapshot())

    val feedbackMarkers by remember { viewModel.feedbackMarkers }.collectAsState(initial = emptyList())

    val ridePoints by remember { viewModel.ridePoints }.collectAsState(initial = emptyList())

    // Until a heading is emitted the Optional is empty and no heading line is drawn.
    val heading by remember { viewModel.heading }.collectAsState(initial = Optional.empty())

    // Bounds are read once and passed as they are, not collected as state.
    val bounds = remember { viewModel.bounds }

    BeelineGoogleMap(
        modifier = modifier,
        mapViewModel = mapViewModel,
        locationMapViewModel = locationMapViewModel,
        markerFactory = markerFactory,
        routeBounds = bounds,
        navigation = screen == RouteMapViewModel.RouteScreenType.NAVIGATION,
        showMyLocation = showMyLocation,
        onMapClick = onMapClick,
        onMapLongClick = onMapLongClick,
    ) { zoom ->

        heading.orNull()?.let {
            // The heading pair's two points become a two-point line.
            HeadingPolyline(headingCoordinates = listOf(it.first, it.second))
        }

        feedbackMarkers.forEach {
            LocationFeedbackMarker(location = it.first, dateTime = it.second, markerFactory = markerFactory)
        }

        // A Snapshot as the first argument selects the private wrapper below, not the marker
        // composable of the same name.
        StartMarker(routeMapState, isDragEnabled, markerFactory, onMarkerClick, onMarkerDragged, onInfoWindowClick)

        WaypointMarkers(routeMapState, isDragEnabled, markerFactory, onMarkerClick, onMarkerDragged, onInfoWindowClick)

        // A straight start-to-waypoints line is drawn only while no computed course exists;
        // listOfNotNull drops a missing start, leaving just the waypoints.
        if (routeMapState.routeCourse == null) {
            WaypointPolyline(listOfNotNull(routeMapState.start) + routeMapState.waypoints, screen)
        }

        // Alternatives
        routeMapState.alternativeRouteCourses?.forEach {
            AlternativeRouteTrackPolyline(it.coordinates.toLatLngs())
        }

        // The GPX trace is held as an encoded polyline string and is decoded before drawing.
        routeMapState.gpxTrace?.let { route ->
            GpxTracePolyline(coordinates = PolylineEncoder.decode(route).toLatLngs())
        }

        // Ride points start as an empty list, so no ride line is drawn before the first emission.
        if (ridePoints.isNotEmpty()) {
            RidePolyline(ridePoints, screen)
        }

        RoadRatings(routeMapState, markerFactory, screen)

        RouteDirectionArrows(routeMapState, markerFactory, zoom)
    }
}

/**
 * Draws the route course as a track plus border, then one polyline per road rating; nothing at all
 * is drawn while routeCourse is null, even if ratings exist.
 */
@Composable
private fun RoadRatings(
    state: RouteMapViewModel.Snapshot,
    markerFactory: CachedMarkerFactory,
    screen: RouteMapViewModel.RouteScreenType
) {
    state.routeCourse?.let {

        val routePoints = it.coordinates.toLatLngs()

        RouteTrackPolyline(positions = routePoints, screen = screen)

        RouteTrackBorderPolyline(positions = routePoints, screen = screen)

        state.roadRatings.forEach {
            val points = PolylineEncoder.decode(it.encodedTrack)

            RoadRatingTrackPolyline(positions = points.toLatLngs(), isPositive = it.isPositive, screen = screen)

            // Only negative ratings whose NumberUtils.distance is over 250.0 get a marker: a 300.0
            // stretch gets one at its midpoint, a 200.0 stretch none, and positive stretches never
            // do.
            if (!it.isPositive && NumberUtils.distance(points) > 250.0) {
                val point = NumberUtils.midpoint(points)!!
                NegativeRoadMarker(location = point.toLatLng(), markerFactory = markerFactory)
            }
        }
    }
}

/**
 * Turns the zoom into a spacing for routeDirections and draws one direction marker per returned
 * center and vector pair.
 */
@Composable
private fun RouteDirectionArrows(state: RouteMapViewModel.Snapshot, markerFactory: CachedMarkerFactory, zoom: Float) {
    // Arrows are spaced further apart the further the map is zoomed out
    val zoomSpacing = when {
        // Example: zoom 9.5 fails this test but passes the next, giving 25000.0; zoom 12 falls
        // through to 5000.0.
        zoom < 9 -> 50000.0
        zoom < 10 -> 25000.0
        zoom < 11 -> 10000.0
        else -> 5000.0
    }
    val directions = state.routeDirections(
        zoomSpacing,
    )
    directions.forEach { arrowSegment ->
        RouteDirectionMarker(center = arrowSegment.first, vector = arrowSegment.second, markerFactory = markerFactory)
    }
}

/**
 * Draws the start marker only when a start exists, marking it selected when the snapshot's
 * selected marker is MapMarker.Start.
 */
@Composable
private fun StartMarker(
    state: RouteMapViewModel.Snapshot,
    isDragEnabled: Boolean,
    markerFactory: CachedMarkerFactory,
    onMarkerClick: ((Marker) -> Unit)? = null,
    onMarkerDragged: (MapMarker, LatLng, Boolean) -> Unit = { _, _, _ -> },
    onInfoWindowClick: (Marker) -> Unit = { },
) {
    state.start?.let { start ->
        val selected = state.selectedMarker == MapMarker.Start

        // The click lambda returns true only when onMarkerClick is non-null; drag callbacks are
        // forwarded tagged as MapMarker.Start, with the completion flag passed through.
        StartMarker(
            position = start,

            selected = selected,
            isDraggable = isDragEnabled,

            markerFactory = markerFactory,

            onMarkerClick = { onMarkerClick?.invoke(it); onMarkerClick != null },

            onMarkerDragged = { location, isComplete ->
                onMarkerDragged(MapMarker.Start, location, isComplete)
            },
            onInfoWindowClick = onInfoWindowClick,
        )
    }
}

@Composable
private fun WaypointMarkers(
    state: RouteMapViewModel.Snapshot,
    isDragEnabled: Boolean,
    markerFactory: CachedMarkerFactory,
    onMarkerClick: ((Marker) -> Unit)? = null,
    onMarkerDragged: (MapMarker, LatLng, Boolean) -> Unit = { _, _, _ -> },
    onInfoWindowClick: (Marker) -> Unit = { },
) {

    // Each entry is destructured into an id and a position; the id builds the MapMarker.Waypoint
    // used both for selection and for drag callbacks.
    state.waypointMarkers.forEach { (id, position) ->
        val waypointCount = state.waypoints.size
        val selected = state.selectedMarker == MapMarker.Waypoint(id)
        val context = LocalContext.current

        // Arguments are positional, so their order must match the WaypointMarker parameter list.
        WaypointMarker(
            position,
            id,
            waypointCount,

            selected,
            isDragEnabled,

            context,
            markerFactory,

            { onMarkerClick?.invoke(it); onMarkerClick != null },

            { location, isComplete ->
                onMarkerDragged(MapMarker.Waypoint(id), location, isComplete)
            },
            onInfoWindowClick,
        )
    }
}
