/*
 * Draws a route screen on a Mapbox map by collecting the route view model's UI state and passing
 * its snapshot, heading and ride points to line and point composables. Route, trace, traffic,
 * rating, heading and ride lines go in the middle slot, while start and waypoint markers and the
 * point groups go in the top slot. Map clicks and long clicks reach the caller as coordinates.
 * Direction arrow spacing follows the camera zoom from the map view model.
 */
package co.brivarix.ui.map.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.brivarix.ui.map.CachedMarkerFactory
import co.brivarix.ui.map.MapCameraPaddingState
import co.brivarix.ui.map.MapMarker
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.RouteMapViewModel
import co.brivarix.ui.map.toMarker
import co.brivarix.ui.map.mapbox.BeelineMapboxMap
import co.brivarix.ui.map.mapbox.lines.AlternativeRouteLines
import co.brivarix.ui.map.mapbox.lines.FailedToMatchLines
import co.brivarix.ui.map.mapbox.lines.GpxTraceLine
import co.brivarix.ui.map.mapbox.lines.HeadingLine
import co.brivarix.ui.map.mapbox.lines.RideLine
import co.brivarix.ui.map.mapbox.lines.RoadRatingLines
import co.brivarix.ui.map.mapbox.lines.RouteTrackLine
import co.brivarix.ui.map.mapbox.lines.RouteTrafficLines
import co.brivarix.ui.map.mapbox.lines.WaypointLine
import co.brivarix.ui.map.mapbox.points.ClimbPointGroup
import co.brivarix.ui.map.mapbox.points.FerryPointGroup
import co.brivarix.ui.map.mapbox.points.LocationFeedbackPointGroup
import co.brivarix.ui.map.mapbox.points.NegativeRoadPointGroup
import co.brivarix.ui.map.mapbox.points.RouteDirectionPointGroup
import co.brivarix.ui.map.mapbox.points.SpeedCameraPointGroup
import co.brivarix.ui.map.mapbox.points.StartPoint
import co.brivarix.ui.map.mapbox.points.TollPointGroup
import co.brivarix.ui.map.mapbox.points.WayPoint
import co.brivarix.ui.map.mapbox.toCoordinate
import co.brivarix.ui.map.mapbox.toPoint
import co.brivarix.ui.map.mapbox.toPoints
import com.mapbox.geojson.Point
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.map
import co.brivarix.coordinate.Coordinate
import co.brivarix.polyline.toCoordinates

/**
 * Marker dragging is only enabled when the current screen allows it, and the marker callbacks are
 * passed on unchanged to the start and waypoint composables.
 */
@Composable
fun RouteMap(
  model: RouteMapViewModel,
  viewModel: MapViewModel,
  mapCameraPaddingState: MapCameraPaddingState,
  modifier: Modifier = Modifier,
  bottomPadding: () -> Dp = { 0.dp },
  enableCompass: Boolean = true,
  markerClick: ((MapMarker) -> Unit)? = null,
  mapClick: (Coordinate, Double) -> Unit = { _, _ -> },
  mapLongClick: (Coordinate, Double) -> Unit = { _, _ -> },
  markerDrag: (MapMarker, Coordinate, Boolean) -> Unit = { _, _, _ -> },
  markerDragStart: (MapMarker) -> Unit = {},
) {
  val context = LocalContext.current
  // With no keys, one factory is built on first composition and then kept across recompositions,
  // even if the context later changes.
  val markerFactory = remember { CachedMarkerFactory(context) }

  val screen = model.screen
  val uiState by model.uiState.collectAsState()
  // Code that reads snapshot only recomposes when the snapshot changes, not when other state
  // fields such as heading or ridePoints change.
  val snapshot by remember { derivedStateOf { uiState.snapshot } }

  val canDragMarkers = screen.canDragMarkers

  // Returning false leaves the click unconsumed for the map.
  val mapClickListener =
    remember(mapClick) {
      { point: Point, zoom: Double ->
        mapClick(point.toCoordinate(), zoom)
        false
      }
    }
  // Keyed on the caller's lambda, so a new listener is only made when a different function is
  // passed in. Like the click listener, it returns false after forwarding the coordinate and zoom.
  val mapLongClickListener =
    remember(mapLongClick) {
      { point: Point, zoom: Double ->
        mapLongClick(point.toCoordinate(), zoom)
        false
      }
    }

  BeelineMapboxMap(
    viewModel,
    mapCameraPaddingState,
    modifier = modifier,
    ornamentOffset = bottomPadding,
    showsOrnaments = enableCompass,
    onMapClick = mapClickListener,
    onMapLongClick = mapLongClickListener,
    middleSlot = {
      val waypointCompassLine =
        remember(snapshot.waypointCompassLine) { snapshot.waypointCompassLine.toPoints() }
      WaypointLine(waypointCompassLine, screen)

      val alternativeRoutes =
        remember(snapshot.alternativeRouteCourses) {
          (snapshot.alternativeRouteCourses ?: emptyList())
            .map { course -> course.coordinates.toPoints() }
            .toImmutableList()
        }
      AlternativeRouteLines(alternativeRoutes)

      val gpxTrace =
        remember(snapshot.gpxTrace) {
          // A missing trace becomes an empty persistent list, so GpxTraceLine always gets a list
          // and never null.
          snapshot.gpxTrace?.let { trace -> trace.toCoordinates().toPoints() } ?: persistentListOf()
        }
      GpxTraceLine(gpxTrace)

      val trackCourse = snapshot.trackRoute?.course
      val trackPoints =
        remember(trackCourse) { trackCourse?.coordinates?.toPoints() ?: persistentListOf() }
      RouteTrackLine(trackPoints, screen)

      val failedToMatch =
        remember(trackCourse) {
          // Keyed on the same course as the track points, so failed segments are only rebuilt when
          // the course instance changes.
          trackCourse?.failedToMatchSegments?.toImmutableList() ?: persistentListOf()
        }
      FailedToMatchLines(failedToMatch, screen)

      HeadingLine(uiState.heading)
      RoadRatingLines(snapshot.roadRatings, screen)
      RouteTrafficLines(snapshot.traffic, screen)

      val ridePoints = uiState.ridePoints
      val ridePath = remember(ridePoints) { ridePoints.toPoints() }
      RideLine(ridePath, screen)
    },
    topSlot = {
      StartPoint(snapshot, markerFactory, canDragMarkers, markerClick, markerDrag, markerDragStart)
      WayPoint(snapshot, markerFactory, canDragMarkers, markerClick, markerDrag, markerDragStart)
      LocationFeedbackPointGroup(snapshot.feedbackMarkers.map { it.toMarker() })
      NegativeRoadPointGroup(snapshot.roadRatings)
      RouteDirectionArrows(snapshot, viewModel)
      TollPointGroup(snapshot)
      FerryPointGroup(snapshot)
      SpeedCameraPointGroup(snapshot)
      ClimbPointGroup(snapshot.climbs)
    },
  )
}

/**
 * Builds direction arrows whose spacing follows the map zoom, and rebuilds them when either the
 * spacing or the snapshot changes.
 */
@Composable
private fun RouteDirectionArrows(
  snapshot: RouteMapViewModel.Snapshot,
  model: MapViewModel,
) {
  // The mapped flow is built once per model. Until it emits, the spacing is the value for zoom 17,
  // which is 5,000 m. A new uiState with an equal distance sets an equal Double, so the state does
  // not change and the points are not rebuilt.
  val arrowDistanceMetres by
    remember(model) {
      model.uiState.map { state -> routeDirectionDistanceForZoom(state.cameraZoom) }
    }.collectAsState(initial = routeDirectionDistanceForZoom(17.0))

  val points =
    remember(arrowDistanceMetres, snapshot) {
      // Each direction's first element is turned into a Mapbox Point and its second element is
      // kept as it is.
      snapshot.routeDirections(arrowDistanceMetres)
        .map { direction ->
          direction.first.toPoint() to direction.second
        }
        .toImmutableList()
    }
  RouteDirectionPointGroup(points)
}

/**
 * Lower zoom shows a wider area, so arrows get wider gaps. For example, zoom 8 gives 50,000 m,
 * zoom 9.5 fails the first test and passes the second to give 25,000 m, and zoom 12 falls through
 * to 5,000 m.
 */
private fun routeDirectionDistanceForZoom(zoom: Double): Double =
  when {
    zoom < 9.0 -> 50_000.0
    zoom < 10.0 -> 25_000.0
    zoom < 11.0 -> 10_000.0
    else -> 5_000.0
  }
