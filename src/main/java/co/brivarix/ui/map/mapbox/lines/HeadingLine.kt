/*
 * Draws a yellow dashed line with round caps from the first to the second coordinate of the
 * estimate arrow, or draws nothing when the arrow is null. The pair becomes a two-point line
 * feature that MapLineLayer renders under the "heading" id.
 */
package co.brivarix.ui.map.mapbox.lines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import co.brivarix.ui.map.mapbox.toPoint
import co.brivarix.ui.theme.BeelineTheme
import com.mapbox.maps.extension.compose.style.ColorValue
import co.brivarix.coordinate.Coordinate
import com.mapbox.maps.extension.compose.style.DoubleListValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.compose.style.layers.generated.LineCapValue
import kotlinx.collections.immutable.toImmutableList

private const val LineWidth = 4.0
/**
 * The dash is twice the width (8.0) and the gap equals the width (4.0), so changing LineWidth
 * rescales the whole pattern.
 */
private const val Dash = LineWidth * 2.0
private const val Gap = LineWidth

@Composable
fun HeadingLine(estimateArrow: Pair<Coordinate, Coordinate>?) {
  val color = BeelineTheme.colors.beelineYellow
  val features = remember(estimateArrow) {
    val lineFeature = estimateArrow?.let { points ->
      listOf(points.first, points.second)
        .map(Coordinate::toPoint)
        .toLineFeature()
    }
    // A null arrow gives an empty feature list, so the layer stays in place but draws nothing.
    listOfNotNull(lineFeature).toImmutableList()
  }
  MapLineLayer(
    id = "heading",
    features = features,
    onCreate = {
      lineColor = ColorValue(color)
      lineWidth = DoubleValue(LineWidth)
      lineCap = LineCapValue.ROUND
      lineDasharray = DoubleListValue(Dash, Gap)
    }
  )
}
