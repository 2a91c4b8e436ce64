/*
 * Draws route direction arrows as one Mapbox point-annotation group, each arrow placed at its
 * point and rotated by its bearing.
 */
package co.brivarix.ui.map.mapbox.points

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationGroup
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationGroupState
import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import kotlinx.collections.immutable.ImmutableList

/**
 * One direction arrow for each (position, bearing) pair (the Kotlin source of the decompiled
 * RouteDirectionPointGroupKt.java). The bearing is measured against the map, so arrows turn with it.
 */
@Composable
fun RouteDirectionPointGroup(points: ImmutableList<Pair<Point, Double>>) {
    // The options list is rebuilt from points on every composition, and the icon is referred to by
    // its style image name rather than a bitmap.
    val annotations = points.map { (position, bearing) ->
        PointAnnotationOptions().withPoint(position).withIconImage("ic_map_marker_direction").withIconRotate(bearing)
    }
    val state = remember { PointAnnotationGroupState() }
    // Allowing overlap means closely spaced arrows are all drawn instead of some being hidden by
    // collision.
    state.iconAllowOverlap = true
    state.iconRotationAlignment = IconRotationAlignment.MAP
    PointAnnotationGroup(annotations, state)
}
