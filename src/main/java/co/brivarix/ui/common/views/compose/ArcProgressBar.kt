/*
 * Draws a half-circle gauge on a Canvas. A full upper semicircle is drawn in the background color,
 * and a progress-colored arc is drawn over it from the left end, its sweep scaled by progress.
 */
package co.brivarix.ui.common.views.compose

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Angles run clockwise from three o'clock, so 180 starts at the left. progress 0.5 sweeps 90
 * degrees and ends at the top, and 1 fills the semicircle.
 */
@Composable
fun ArcProgressBar(
    modifier: Modifier = Modifier,
    progress: Float,
    progressColor: Color,
    backgroundColor: Color,
    strokeWidth: Dp
) {
    Canvas(modifier = modifier, onDraw = {
        val diameter = size.minDimension - strokeWidth.toPx() * 2
        val arcSize = Size(diameter, diameter)
        val topLeft = Offset(strokeWidth.toPx(), strokeWidth.toPx() / 2)

        // Background Arc Path
        drawArc(
            color = backgroundColor,
            startAngle = 180f,
            sweepAngle = 180f,
            useCenter = false,
            topLeft = topLeft,
            size = arcSize,
            style = Stroke(
                width = strokeWidth.toPx(),
                cap = StrokeCap.Round
            ),
            alpha = 1f
        )

        // Progress Arc Path
        drawArc(
            color = progressColor,
            startAngle = 180f,
            sweepAngle = progress * 180,
            useCenter = false,
            topLeft = topLeft,
            size = arcSize,
            style = Stroke(
                width = strokeWidth.toPx(),
                cap = StrokeCap.Round
            ),
            alpha = 1f
        )
    })
}
