/*
 * Places a symbol for every climb, with the map choosing each image from the feature's category
 * and the current zoom. Climbs become point features that carry an integer category. The GeoJSON
 * source is remembered once, and only its data is replaced when the list changes. The image and
 * opacity expressions depend on no input, so they are built once. Image names are assembled from a
 * prefix, so the dot and hill families each need _hard, _medium and _easy images in the style.
 */
package co.brivarix.ui.map.mapbox.points

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.style.BooleanValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.compose.style.ImageValue
import com.mapbox.maps.extension.compose.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJSONData
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment
import unnamed.Coordinate2

// The Kotlin source of the decompiled ClimbPointGroupKt.java beside it.

private const val CategoryProperty = "category"

/** The icon of a climb's category (0 hard, 1 medium, any other easy), by [prefix]. */
private fun categoryIcon(prefix: String) = Expression.match(
    Expression.get(CategoryProperty),
    Expression.literal(0L), Expression.literal("${prefix}_hard"),
    Expression.literal(1L), Expression.literal("${prefix}_medium"),
    Expression.literal("${prefix}_easy"),
)

/** One marker per climb (its point and category): a dot below zoom 9, a hill from 9, fading in up to 11. */
@Composable
fun ClimbPointGroup(climbs: List<Pair<Coordinate2, Int>>) {
    val source = remember { GeoJsonSourceState() }
    val features = remember(climbs) {
        climbs.map { (coordinate, category) ->
            Feature.fromGeometry(
                Point.fromLngLat(coordinate.longitude, coordinate.latitude),
                JsonObject().apply { addProperty(CategoryProperty, category) },
            )
        }
    }
    source.data = remember(features) { GeoJSONData(features) }
    val icon = remember {
        // step returns the dot expression below zoom 9.0 and the hill expression from 9.0 up. For
        // category 1, zoom 8.7 gives ic_map_marker_hill_dot_medium and zoom 9.2 gives
        // ic_map_marker_hill_medium.
        Expression.step(Expression.zoom(), categoryIcon("ic_map_marker_hill_dot"), Expression.literal(9.0), categoryIcon("ic_map_marker_hill"))
    }
    val opacity = remember {
        // step holds each output until the next stop. Below zoom 9 icons are fully opaque; from 9
        // they drop to 0.6 and rise to 0.7, 0.8 and 0.9 at each half step, reaching 1.0 at 11. The
        // switch to hill icons therefore starts faint and firms up in jumps, not in a smooth fade.
        Expression.step(
            Expression.zoom(), Expression.literal(1L),
            Expression.literal(9.0), Expression.literal(0.6),
            Expression.literal(9.5), Expression.literal(0.7),
            Expression.literal(10.0), Expression.literal(0.8),
            Expression.literal(10.5), Expression.literal(0.9),
            Expression.literal(11.0), Expression.literal(1.0),
        )
    }
    SymbolLayer(source, "climb-symbols") {
        iconImage = ImageValue(icon)
        // MAP alignment makes the icons turn with the map when it is rotated.
        iconRotationAlignment = IconRotationAlignment.MAP
        iconOpacity = DoubleValue(opacity)
        // Overlap is allowed, so climbs close together are all drawn instead of some being dropped
        // by symbol collision.
        iconAllowOverlap = BooleanValue(true)
    }
}
