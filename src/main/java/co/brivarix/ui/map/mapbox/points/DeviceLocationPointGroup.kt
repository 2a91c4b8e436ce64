/*
 * Places the device marker, centred on the last known location. The point is rebuilt only when the
 * location object changes, and the one-item annotation list only when the point changes, so
 * PointAnnotationGroup gets the same list back on recompositions where nothing moved.
 */
package co.brivarix.ui.map.mapbox.points

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationGroup
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import unnamed.LastKnownDeviceLocation

/**
 * Draws one centred device marker at the given location (the Kotlin source of the decompiled
 * DeviceLocationPointGroupKt.java).
 */
@Composable
fun DeviceLocationPointGroup(deviceLocation: LastKnownDeviceLocation) {
    val point = remember(deviceLocation) { Point.fromLngLat(deviceLocation.longitude, deviceLocation.latitude) }
    val annotations = remember(point) {
        listOf(PointAnnotationOptions().withPoint(point).withIconImage("ic_map_marker_device").withIconAnchor(IconAnchor.CENTER))
    }
    PointAnnotationGroup(annotations)
}
