/*
 * Turns rated road segments into GeoJSON line features that carry a boolean positive property, and
 * draws them as one layer whose colour is chosen per feature on the map side. Features are rebuilt
 * only when the segment list changes, and the colour expression only when either theme colour
 * changes.
 */
package co.brivarix.ui.map.mapbox.lines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import co.brivarix.ui.map.mapbox.toPoints
import co.brivarix.ui.theme.BeelineTheme
import com.google.gson.JsonObject
import com.mapbox.maps.extension.compose.style.ColorValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.style.expressions.generated.Expression
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import unnamed.MapMode
import unnamed.RoadRatingSegment

// The Kotlin source of the decompiled RoadRatingLinesKt.java beside it.

private const val LineWidth = 3.0
private const val NavigationLineWidth = 6.0

/** Renders road rating segments, green when positive and orange otherwise. */
@Composable
fun RoadRatingLines(segments: ImmutableList<RoadRatingSegment>, mapMode: MapMode) {
    val green = BeelineTheme.colors.roadRatingGreen
    val orange = BeelineTheme.colors.alertOrange
    val features = remember(segments) {
        // mapNotNull drops any segment for which toLineFeature gives null, so the layer can hold
        // fewer features than there are segments.
        segments.mapNotNull { segment ->
            segment.points.toPoints().toLineFeature(JsonObject().apply { addProperty("positive", segment.positive) })
        }.toImmutableList()
    }
    val color = remember(green, orange) {
        // switchCase reads positive: a true value takes the green argument, and anything else
        // falls through to orange.
        Expression.switchCase(Expression.get("positive"), Expression.color(green.toArgb()), Expression.color(orange.toArgb()))
    }
    MapLineLayer("road-ratings", features) {
        lineColor = ColorValue(color)
        // The width is one value for the whole layer, not a per-feature expression, so a change of
        // mode restyles every segment at once: 6.0 while riding, 3.0 otherwise.
        lineWidth = DoubleValue(if (mapMode.isRiding) NavigationLineWidth else LineWidth)
    }
}
