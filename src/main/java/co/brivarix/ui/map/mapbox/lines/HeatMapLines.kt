/*
 * Draws heat-map segments as half-transparent grey lines. Each point list becomes a line feature,
 * and all of them render together in one MapLineLayer.
 */
package co.brivarix.ui.map.mapbox.lines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import co.brivarix.ui.theme.BeelineTheme
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.style.ColorValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

private const val LineWidth = 4.0
private const val LineOpacity = .5

@Composable
fun HeatMapLines(lines: ImmutableList<List<Point>>) {
  val lineColor = BeelineTheme.colors.beelineDarkGrey
  // A point list shorter than two points is dropped. The features are rebuilt only when lines
  // changes.
  val features = remember(lines) { lines.mapNotNull { it.toLineFeature() }.toImmutableList() }
  MapLineLayer(
    id = "heat-map",
    features = features,
    onCreate = {
      this.lineColor = ColorValue(lineColor)
      lineWidth = DoubleValue(LineWidth)
      lineOpacity = DoubleValue(LineOpacity)
    }
  )
}
