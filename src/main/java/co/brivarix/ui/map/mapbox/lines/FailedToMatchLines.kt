/*
 * Draws route sections that failed to match as orange lines, and draws them thicker while riding.
 * Each section's points become a line feature, and all the features go to one MapLineLayer.
 */
package co.brivarix.ui.map.mapbox.lines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import co.brivarix.ui.map.mapbox.toPoints
import co.brivarix.ui.theme.BeelineTheme
import com.mapbox.maps.extension.compose.style.ColorValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import kotlinx.collections.immutable.ImmutableList
import unnamed.MapMode
import unnamed.RouteSection
import kotlinx.collections.immutable.toImmutableList

private const val LineWidth = 5.0
private const val NavigationLineWidth = 10.0

@Composable
fun FailedToMatchLines(failedToMatchSteps: ImmutableList<RouteSection>, mapMode: MapMode) {
  val lineColor = BeelineTheme.colors.burntOrange
  val features = remember(failedToMatchSteps) {
    // A section with fewer than two points is skipped. This list is rebuilt only when
    // failedToMatchSteps changes, not when mapMode changes.
    failedToMatchSteps.mapNotNull { it.points.toPoints().toLineFeature() }.toImmutableList()
  }
  MapLineLayer(
    id = "failed-to-match-steps",
    features = features,
    onCreate = {
      this.lineColor = ColorValue(lineColor)
      lineWidth = DoubleValue(if (mapMode.isRiding) NavigationLineWidth else LineWidth)
    }
  )
}
