/*
 * Shows how many days an anonymous user has left, with a create-account button and an optional
 * data-deletion tooltip. The public composable stacks a column of indicator, title and button in a
 * Box, and can draw the tooltip over it. DaysCountDownIndicator keeps its own animation state, so
 * the caller only passes the current day count and its callbacks. The info icon and the tooltip
 * both call the same onTooltipClick.
 */
package co.brivarix.ui.home.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.views.compose.ArrowOrientation
import co.brivarix.ui.common.views.compose.Tooltip
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.coroutines.delay

/**
 * The caller's modifier goes on the inner Column, not the outer Box, so the horizontal spacingM
 * padding always wraps both the column and the tooltip.
 */
@Composable
fun AnonymousDaysRemainingSection(
    remainingDays: Int,
    showDataDeletionTooltip: Boolean,
    onCreateAccountClick: () -> Unit,
    onTooltipClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box lets the tooltip sit on top of the column instead of being laid out after it.
    Box(
        modifier = Modifier.padding(horizontal = BeelineTheme.dimensions.spacingM),
    ) {
        Column(
            modifier = modifier.padding(
                top = BeelineTheme.dimensions.spacingXL,
                bottom = BeelineTheme.dimensions.spacingS,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DaysCountDownIndicator(remainingDays, onTooltipClick)

            Text(
                text = stringResource(id = R.string.anonymous_days_remaining_title),
                modifier = Modifier.padding(top = BeelineTheme.dimensions.spacingM),
                style = BeelineTheme.typography.h4Left.copy(color = BeelineTheme.colors.beelineDarkGrey),
            )

            RoundedTextButton(
                modifier = Modifier
                    .padding(top = BeelineTheme.dimensions.spacingM)
                    .fillMaxWidth()
                    .height(48.dp),
                onClick = onCreateAccountClick,
                backgroundColor = BeelineTheme.colors.white,
                contentColor = BeelineTheme.colors.beelineDarkGrey,
                text = stringResource(id = R.string.create_account),
                textStyle = BeelineTheme.typography.bodySubheadLeft,
            )
        }

        // The tooltip is declared after the column, so it draws over it. It is shifted up by
        // spacingL and its arrow sits at 92% of its width along the bottom edge.
        if (showDataDeletionTooltip)
            Tooltip(
                text = R.string.anonymous_data_deletion_tooltip,
                modifier = Modifier.offset(
                    y = -BeelineTheme.dimensions.spacingL,
                ),
                arrowOffset = .92f,
                orientation = ArrowOrientation.BOTTOM,
                onClick = onTooltipClick,
            )
    }
}

@Composable
private fun DaysCountDownIndicator(days: Int, onTooltipClick: () -> Unit) {

    // Both values start at the full 30-day state, so the first target set by the effect animates
    // down from full. Example: days = 12 makes the number count 30→12 over 1000 ms and the bar
    // shrink from 1.0 to 0.4.
    var remainingDays by remember { mutableStateOf(30) }
    var remainingDaysProgress by remember { mutableStateOf(1f) }

    // animateIntAsState steps through whole numbers, so the text visibly counts down instead of
    // jumping to the target.
    val animatedRemainingDays: Int by animateIntAsState(
        targetValue = remainingDays,
        animationSpec = tween(durationMillis = 1000),
    )

    // The progress uses the standard Material progress animation spec, so its timing differs from
    // the one-second count animation.
    val animatedProgress: Float by animateFloatAsState(
        targetValue = remainingDaysProgress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
    )

    // Keyed on the day count, so this runs on entry into composition and again whenever the count
    // changes, animating from the current values to the new target.
    LaunchedEffect(days) {
        // Short delay so the count-down and progress animate from their initial values.
        delay(500)
        remainingDays = days
        // Converting 30 to Float makes this a float division. With integer division, any count
        // below 30 would give 0, an empty bar.
        remainingDaysProgress = days / 30.toFloat()
    }

    // The column holds the count row above a full-width progress bar.
    Column {
        Row(
            modifier = Modifier.padding(bottom = BeelineTheme.dimensions.spacingXS),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = animatedRemainingDays.toString(),
                    modifier = Modifier.padding(end = BeelineTheme.dimensions.spacingXS),
                    style = BeelineTheme.typography.h3Left.copy(color = BeelineTheme.colors.beelineDarkGrey),
                )

                Text(
                    text = stringResource(id = R.string.days_remaining),
                    style = BeelineTheme.typography.bodyLeft.copy(color = BeelineTheme.colors.beelineDarkGrey),
                )
            }

            // The weighted spacer takes up the free width, which pushes the icon button to the end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))

            // The 18 dp icon button opens the same tooltip action as tapping the tooltip itself.
            IconButton(
                onClick = onTooltipClick,
                modifier = Modifier.size(18.dp),
                content = ComposableSingletonsAnonymousDaysRemainingSection.lambda_1,
            )
        }

        // Passing progress as a lambda lets the bar read animatedProgress while drawing. The clip
        // rounds its ends, and the track is the same blue at 20% alpha.
        LinearProgressIndicator(
            progress = { animatedProgress },
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(CircleShape),
            color = BeelineTheme.colors.mapBlue,
            trackColor = BeelineTheme.colors.mapBlue.copy(alpha = .2f),
        )
    }
}
