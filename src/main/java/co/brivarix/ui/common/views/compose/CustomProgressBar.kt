/*
 * Draws a pill-shaped horizontal progress bar. First comes a full-width tinted track, then a fill
 * from the left edge whose width is the animated progress times the canvas width, so 0.5 fills
 * half. When progress changes, the fill animates toward the new target instead of jumping.
 */
package co.brivarix.ui.common.views.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import co.brivarix.ui.theme.BeelineTheme
import kotlin.math.max

@Composable
fun CustomProgressBar(
    modifier: Modifier = Modifier,
    progress: Float = 0f,
    backgroundColor: Color = BeelineTheme.colors.mapBlue.copy(alpha = .1f),
    progressColor: Color = BeelineTheme.colors.mapBlue,
) {
    // Drawing reads progressAnimated, not progress, so each frame uses the in-flight value of the
    // animation.
    val progressAnimated by animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = "",
    )
    Canvas(
        modifier = modifier,
    ) {
        // A radius of half the height makes both ends full semicircles; for example, a height of 8
        // gives a radius of 4.
        val clipRadius = size.height / 2
        val width = size.width
        val height = size.height
        val backgroundPath = Path().apply {
            addRoundRect(
                RoundRect(
                    rect = Rect(
                        left = 0f,
                        right = width,
                        top = 0f,
                        bottom = height,
                    ),
                    cornerRadius = CornerRadius(clipRadius),
                )
            )
        }
        // The track is painted first, so the fill drawn later sits on top of it.
        drawPath(path = backgroundPath, color = backgroundColor)
        // The fill never shrinks below one full circle. With a width of 200, a height of 8 and
        // progress of 0.01, the width times progress is 2, so max picks 8, and a dot still shows
        // at progress 0.
        val progressPath = Path().apply {
            addRoundRect(
                RoundRect(
                    rect = Rect(
                        left = 0f,
                        // Never narrower than the two rounded ends together
                        right = max(clipRadius * 2, width * progressAnimated),
                        top = 0f,
                        bottom = height,
                    ),
                    cornerRadius = CornerRadius(clipRadius),
                )
            )
        }
        drawPath(path = progressPath, color = progressColor)
    }
}
