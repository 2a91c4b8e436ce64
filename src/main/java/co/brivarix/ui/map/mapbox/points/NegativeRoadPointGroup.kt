/*
 * Marks the middle of each visible rated road segment that is at least 250 m long with a bad-road
 * pin, shown only from zoom 9. When the list changes, segments are filtered and measured with
 * Turf, and the results replace the data of a remembered GeoJSON source. One symbol layer draws
 * them all with a single fixed image.
 */
package co.brivarix.ui.map.mapbox.points

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import co.brivarix.ui.map.mapbox.toPoints
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.compose.style.ImageValue
import com.mapbox.maps.extension.compose.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJSONData
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import kotlinx.collections.immutable.ImmutableList
import unnamed.RoadRatingSegment

// The Kotlin source of the decompiled NegativeRoadPointGroupKt.java beside it.

private const val MinimumRatingDistanceMeters = 250.0
private const val ShowFromZoom = 9.0

/** One label at the middle of each long, visible rated segment, shown from zoom 9 on. */
@Composable
fun NegativeRoadPointGroup(segments: ImmutableList<RoadRatingSegment>) {
    val source = remember { GeoJsonSourceState() }
    val features = remember(segments) {
        segments.filter { !it.hidden }.mapNotNull { segment ->
            val line = LineString.fromLngLats(segment.points.toPoints())
            val length = TurfMeasurement.length(line, TurfConstants.UNIT_METERS)
            // Example: a 600 m segment gets its pin 300 m along its own path, which on a curved
            // road can differ from the straight midpoint of its ends; a 240 m segment gets no pin.
            if (length < MinimumRatingDistanceMeters) null
            else Feature.fromGeometry(TurfMeasurement.along(line, length / 2, TurfConstants.UNIT_METERS))
        }
    }
    source.data = remember(features) { GeoJSONData(features) }
    val opacity = remember {
        // Opacity is 0.0 below zoom 9.0 and 1.0 from 9.0 on, so the pins exist at low zoom but are
        // not seen.
        Expression.step(Expression.zoom(), Expression.literal(0.0), Expression.literal(ShowFromZoom), Expression.literal(1.0))
    }
    SymbolLayer(source, "negative-road-rating-symbols") {
        iconImage = ImageValue(Expression.literal("ic_map_marker_road_rating_bad_pin"))
        iconOpacity = DoubleValue(opacity)
    }
}
