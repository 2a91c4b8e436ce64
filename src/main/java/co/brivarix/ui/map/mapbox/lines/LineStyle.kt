/*
 * Holds the color, width and opacity of one map line, and opacity defaults to fully opaque.
 */
package co.brivarix.ui.map.mapbox.lines

import androidx.compose.ui.graphics.Color

data class LineStyle(
  val color: Color,
  val width: Double,
  val opacity: Double = 1.0
)
