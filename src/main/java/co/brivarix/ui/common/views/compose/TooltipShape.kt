/*
 * Draws a tooltip outline as a rounded rectangle with a triangular arrow on its top or bottom
 * edge. createOutline converts the corner and arrow sizes from dp through the given density,
 * places the arrow's left edge at arrowOffset times the width, and returns the path as a generic
 * outline that Compose can clip, fill or shadow.
 */
package co.brivarix.ui.common.views.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class TooltipShape(
    private val arrowOffset: Float,
    private val isArrowVisible: Boolean,
    private val arrowOrientation: ArrowOrientation
) : Shape {
    override fun createOutline(
        size: androidx.compose.ui.geometry.Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Fixed sizes are 8 dp corners and an arrow 20 dp wide and 8 dp tall, so at density 2
        // these become 16, 40 and 16 px.
        val cornerRadius = density.run { 8.dp.toPx() }
        val arrowWidth = density.run { 20.dp.toPx() }
        val arrowHeight = density.run { 8.dp.toPx() }
        val shape = Path()
        shape.reset()
        // startX is the arrow's left edge, not its tip: a 300 px width with offset 0.5 gives
        // startX 150, so a 40 px arrow spans 150 to 190 with its tip at 170.
        val startX = size.width * arrowOffset
        when (arrowOrientation) {
            // With the arrow hidden the rectangle fills the full height and the triangle above
            // has zero height.
            ArrowOrientation.TOP -> {
                val roundRectTop = if (isArrowVisible) arrowHeight else 0f
                shape.addRoundRect(
                    RoundRect(
                        rect = Rect(
                            offset = Offset(0f, roundRectTop),
                            size = Size(
                                size.width,
                                size.height - roundRectTop
                            )
                        ),
                        cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                    )
                )
                shape.moveTo(x = startX, y = roundRectTop)
                shape.lineTo(x = startX + arrowWidth / 2f, y = 0f)
                shape.lineTo(x = startX + arrowWidth, y = roundRectTop)
            }
            ArrowOrientation.BOTTOM -> {
                // For example, a height of 100 px with arrowHeight 16 leaves an 84 px rectangle
                // and an arrow from y 84 down to 100, while a hidden arrow lets the rectangle take
                // all 100 px and gives the triangle no height.
                val roundRectHeight = if (isArrowVisible) {
                    size.height - arrowHeight
                } else {
                    size.height
                }
                shape.addRoundRect(
                    RoundRect(
                        rect = Rect(
                            offset = Offset.Zero,
                            size = Size(
                                size.width,
                                roundRectHeight
                            )
                        ),
                        cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                    )
                )
                shape.moveTo(x = startX, y = roundRectHeight)
                shape.lineTo(x = startX + arrowWidth / 2, y = size.height)
                shape.lineTo(x = startX + arrowWidth, y = roundRectHeight)
            }
        }
        return Outline.Generic(shape)
    }
}
