package co.brivarix.ui.common.views

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Both colours share the same alpha, so the gradient fades as a whole rather than toward one end.
 */
object Brushes {

    /**
     * @param gradientAlpha 1.0 leaves the colours at their original alpha,
     * 0.0 fades them to fully transparent.
     */
    fun plusGradient(gradientAlpha: Float = 1f) = Brush.horizontalGradient(
        listOf(
            Color(0xFFE76F00).copy(alpha = gradientAlpha),
            Color(0xFFFFD600).copy(alpha = gradientAlpha)
        )
    )
}
