/*
 * Draws each alternative route as a grey, semi-transparent line. Every point list becomes a line
 * feature, and MapLineLayer renders them all under one layer id.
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

private const val LineWidth = 3.0
private const val LineOpacity = 0.6

@Composable
fun AlternativeRouteLines(points: ImmutableList<ImmutableList<Point>>) {
  val lineColor = BeelineTheme.colors.beelineDarkGrey
  // A list with fewer than two points gives no feature and is dropped. The conversion reruns only
  // when points changes.
  val lines = remember(points) { points.mapNotNull { it.toLineFeature() }.toImmutableList() }
  MapLineLayer(
    id = "alternative-routes",
    features = lines,
    onCreate = {
      this.lineColor = ColorValue(lineColor)
      lineWidth = DoubleValue(LineWidth)
      lineOpacity = DoubleValue(LineOpacity)
    }
  )
}
