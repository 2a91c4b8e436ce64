/*
 * Draws point badges for ferries, speed cameras and tolls from a route snapshot. The three public
 * functions differ only in which list and image name they pass to MapBadgePointGroup. Each badge
 * is a centred icon at its coordinate, and the group state is remembered, so its overlap setting
 * carries across recompositions.
 */
package co.brivarix.ui.map.mapbox.points

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import co.brivarix.ui.map.RouteMapViewModel
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationGroup
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationGroupState
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import unnamed.Coordinate2

// The Kotlin source of the decompiled MapBadgePointGroupKt.java beside it.

@Composable
fun FerryPointGroup(snapshot: RouteMapViewModel.Snapshot) = MapBadgePointGroup(snapshot.ferries, "ic_map_marker_ferry")

@Composable
fun SpeedCameraPointGroup(snapshot: RouteMapViewModel.Snapshot) =
    MapBadgePointGroup(snapshot.speedCameras, "ic_map_marker_speed_camera")

@Composable
fun TollPointGroup(snapshot: RouteMapViewModel.Snapshot) = MapBadgePointGroup(snapshot.tolls, "ic_map_marker_toll")

/** One centred badge per coordinate, overlap allowed so that no badge is hidden by collisions. */
@Composable
private fun MapBadgePointGroup(badges: List<Coordinate2>, iconImage: String) {
    // This list is not wrapped in remember, so it is rebuilt on every recomposition.
    val annotations = badges.map {
        PointAnnotationOptions()
            .withPoint(Point.fromLngLat(it.longitude, it.latitude))
            .withIconImage(iconImage)
            .withIconAnchor(IconAnchor.CENTER)
    }
    val state = remember { PointAnnotationGroupState() }
    state.iconAllowOverlap = true
    PointAnnotationGroup(annotations, state)
}
