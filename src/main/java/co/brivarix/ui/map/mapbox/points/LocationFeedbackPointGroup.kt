/*
 * Shows road-rating feedback markers and reports which one was tapped. Each marker's id is stored
 * in its annotation's JSON data and read back from there by the click handler, so onMarkerClicked
 * receives the id the marker was built with. The annotation list is rebuilt only when the marker
 * list changes.
 */
package co.brivarix.ui.map.mapbox.points

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import co.brivarix.ui.map.LocationFeedbackMarker
import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationGroup
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationGroupState
import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions

/**
 * Draws road-rating markers (good or bad) that report the clicked marker's id (the Kotlin source of
 * the decompiled LocationFeedbackPointGroupKt.java).
 */
@Composable
fun LocationFeedbackPointGroup(
    locationFeedbackMarkers: List<LocationFeedbackMarker>,
    onMarkerClicked: (String) -> Unit = {},
) {
    val annotations = remember(locationFeedbackMarkers) {
        // Destructuring takes LocationFeedbackMarker's first three components in order, so
        // reordering that class's properties changes what lands in id, coordinate and isGood.
        locationFeedbackMarkers.map { (id, coordinate, isGood) ->
            PointAnnotationOptions()
                .withPoint(Point.fromLngLat(coordinate.longitude, coordinate.latitude))
                .withIconImage(if (isGood) "ic_map_marker_road_rating_good" else "ic_map_marker_road_rating_bad")
                .withData(JsonObject().apply { addProperty("id", id) })
        }
    }
    val state = remember { PointAnnotationGroupState() }
    // A click is consumed; the marker's id comes from the data it was given.
    state.interactionsState.onClicked { annotation ->
        annotation.data?.asJsonObject?.get("id")?.asString?.let(onMarkerClicked)
        true
    }
    // MAP alignment makes these icons turn with the map when it is rotated.
    state.iconRotationAlignment = IconRotationAlignment.MAP
    PointAnnotationGroup(annotations, state)
}
