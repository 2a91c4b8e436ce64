/*
 * Shows a card with a message, a cancel action and a progress bar whose value depends on elapsed
 * time, not on reported work. A one-shot effect steps the progress every 100 ms along a quadratic
 * ease-in-out curve from 0.01 to 1 over about 30 seconds, then leaves it at 1. The bar and the
 * percentage label both read the same state, so each step updates them together. The type picks
 * the message wording, and onClick goes only to the cancel button.
 */
package co.brivarix.ui.common.gpx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.ui.common.views.compose.CustomProgressBar
import co.brivarix.ui.common.views.buttons.UnderlineButton
import co.brivarix.ui.theme.BeelineTheme
import co.brivarix.R
import kotlinx.coroutines.delay
import kotlin.math.pow

@Composable
fun GpxProgressCard(
    modifier: Modifier = Modifier,
    type: GpxProgressType = GpxProgressType.Export,
    onClick: () -> Unit = {}
) {
    // Held in remember so recompositions keep the value; it restarts from 0 only if the card
    // leaves composition and comes back.
    val progress = remember {
        mutableFloatStateOf(0f)
    }
    // Keyed on Unit, so the animation starts once per entry into composition and is cancelled when
    // the card leaves it.
    LaunchedEffect(key1 = Unit) {
        val startingVelocity = 0.01f
        val targetAnimationDurationSeconds = 30f
        val refreshRateMs = (100).toLong()
        // 30 s * 1000 / 100 ms gives 300 steps.
        val numberOfAnimationSteps =
            (targetAnimationDurationSeconds * 1000f) / refreshRateMs.toFloat()
        var index = 0f
        // The condition is checked with index 0 through 300, so the body runs 301 times; on the
        // last pass index is 301 and minOf clamps eased to 1.
        while (index <= numberOfAnimationSteps) {
            index++
            // remaps the current index to a range of (0.01 - 1)
            val eased = minOf(1f, index * ((1f - startingVelocity) / numberOfAnimationSteps) + startingVelocity)
            // Slow start and end, fast middle. For example, index 150 gives eased 0.505, so the
            // second branch yields 1 - 0.99²/2 ≈ 0.51; index 300 gives eased 1 and progress 1.
            val eased02 = if (eased < 0.5f) {
                2f * eased * eased
            } else {
                1f - (-2f * eased + 2f).pow(2) / 2f
            }
            // The first steps fall below 0.01 (index 1 gives about 0.00035), so the floor keeps
            // the bar from dropping below its starting value.
            progress.floatValue = maxOf(startingVelocity, eased02)
            delay(refreshRateMs)
        }

    }
    Card(
        modifier = modifier,
        shape = BeelineTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = BeelineTheme.colors.white),
        elevation = CardDefaults.cardElevation(defaultElevation = BeelineTheme.elevation.small)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BeelineTheme.dimensions.spacingM),
            verticalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight gives the text the width left after the cancel button, so a long
                // message wraps instead of pushing the button out.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(
                        id = when (type) {
                            GpxProgressType.Import -> R.string.device_activity_import_message_progress_location
                            // export progress message
                            GpxProgressType.Export -> R.string.gpx_export_message_progress
                        }
                    ),
                    color = BeelineTheme.colors.darkNavy,
                    style = BeelineTheme.typography.h4Left
                )
                UnderlineButton(
                    text = stringResource(id = R.string.common_btn_cancel),
                    color = BeelineTheme.colors.beelineBlack,
                    textStyle = BeelineTheme.typography.bodyLeft,
                    onClick = onClick
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomProgressBar(
                    progress = progress.floatValue,
                    modifier = Modifier
                        .weight(1f)
                        .height(10.dp)
                )
                // toInt truncates, so 0.51 shows 50, and the label reads 100 only once progress
                // reaches exactly 1.
                Text(
                    text = stringResource(
                        id = R.string.device_activity_bottom_percentage_amount_label,
                        (progress.floatValue * 100).toInt().toString()
                    ),
                    color = BeelineTheme.colors.beelineDarkGrey,
                    style = BeelineTheme.typography.h4Left
                )
            }
        }
    }
}
