/*
 * Draws the in-ride road rating row: an up button, a down button, and a short-lived feedback icon
 * between them. RoadRatingControls reads the activity type, the visibility flag and the enabled
 * flag from the view model's UI state. It uses them to pick drawables and to decide whether to
 * draw anything at all. A click sends a RoadRating to the view model, with a point at (0, 0) and
 * true for up or false for down. The click then sets local state that shows the matching feedback
 * icon, and a delayed effect hides it again.
 */
package co.brivarix.ui.common.views.compose.riding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.riding.RoadRatingViewModel
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import unnamed.ActivityType
import unnamed.RoadRating
import unnamed.TransformablePoint

/**
 * A fixed 74 by 111 dp button with an icon above a caption; selected switches between a white
 * background with steel text and a dark grey background with light steel text.
 */
@Composable
fun RatingButton(
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    drawable: Int,
    string: Int,
) {
    // One alpha of 0.5 when disabled dims the background, the text and the icon together.
    val alpha = if (enabled) 1f else 0.5f
    val backgroundColor =
        (if (selected) BeelineTheme.colors.white else BeelineTheme.colors.beelineDarkGrey)
            .copy(alpha = alpha)
    val textColor =
        (if (selected) BeelineTheme.colors.beelineSteel else BeelineTheme.colors.beelineSteelLight)
            .copy(alpha = alpha)

    // The disabled container colour is set to the same dimmed background, so the alpha above gives
    // the disabled look instead of the button's default disabled colour.
    Button(
        onClick = onClick,
        modifier = Modifier
            .height(74.dp)
            .width(111.dp),
        enabled = enabled,
        shape = RoundedCornerShape(BeelineTheme.cornerRadius.medium),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            disabledContainerColor = backgroundColor
        )
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(drawable),
                contentDescription = null,
                alpha = alpha
            )
            Text(
                text = stringResource(string),
                color = textColor,
                style = BeelineTheme.typography.captionLeft
            )
        }
    }
}

@Composable
fun RoadRatingControls(
    viewModel: RoadRatingViewModel,
    selected: Boolean = true
) {
    // Destructured by position into activity type, show and enabled; collectAsState recomposes
    // this function on each new UI state.
    val (activityType, show, enabled) = viewModel.getUiState().collectAsState().value

    // True when the last tap was a down rating; it chooses which feedback icon is drawn.
    var feedback by remember { mutableStateOf(false) }
    var showFeedback by remember { mutableStateOf(false) }
    // Needed to turn the 100 dp exit slide into pixels.
    val density = LocalDensity.current

    // Recomputed only when the activity type or selected changes, giving the plain or unselected
    // variant per vehicle.
    val upResId = remember(activityType, selected) {
        when (activityType) {
            ActivityType.BICYCLE -> if (selected) R.drawable.rating_up_bicycle else R.drawable.rating_up_bicycle_unselected
            ActivityType.MOTORCYCLE -> if (selected) R.drawable.rating_up_motorcycle else R.drawable.rating_up_motorcycle_unselected
        }
    }
    val downResId = remember(activityType, selected) {
        when (activityType) {
            ActivityType.BICYCLE -> if (selected) R.drawable.rating_down_bicycle else R.drawable.rating_down_bicycle_unselected
            ActivityType.MOTORCYCLE -> if (selected) R.drawable.rating_down_motorcycle else R.drawable.rating_down_motorcycle_unselected
        }
    }

    // When show is false the row is not drawn, but the remembered drawables above are still
    // resolved first.
    if (!show) return

    Row(
        Modifier
            .fillMaxWidth()
            .padding(bottom = BeelineTheme.dimensions.spacingM),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RatingButton(
            enabled = enabled,
            selected = selected,
            onClick = {
                viewModel.rateRoad(RoadRating(TransformablePoint(0f, 0f), true))
                feedback = false
                showFeedback = true
            },
            drawable = upResId,
            string = R.string.rating_up,
        )

        // This spacer and the one after the icon have equal weights, so the feedback icon sits
        // centred between the two buttons.
        Spacer(modifier = Modifier.weight(0.5f))

        val _showFeedback = showFeedback
        // The icon fades in, and on hiding it slides up by 100 dp, since the offset is negative,
        // while fading out.
        AnimatedVisibility(
            visible = _showFeedback,
            enter = fadeIn(),
            exit = slideOutVertically(targetOffsetY = { -density.run { 100.dp.roundToPx() } }) +
                fadeOut()
        ) {
            Image(
                painter = painterResource(
                    if (feedback) R.drawable.rating_down_feedback else R.drawable.rating_up_feedback
                ),
                contentDescription = null
            )
        }

        // Hide the feedback icon shortly after a rating was given
        if (showFeedback) {
            // Keyed on Unit, so the effect starts only when showFeedback turns true. For example,
            // an up tap at 0 ms hides the icon at 500 ms; a down tap at 300 ms swaps the icon but
            // does not restart the timer, so it still hides at 500 ms.
            LaunchedEffect(Unit) {
                delay(500.milliseconds)
                showFeedback = false
            }
        }

        Spacer(modifier = Modifier.weight(0.5f))

        // Mirrors the up button: it sends false and sets feedback to true, so the down feedback
        // icon appears.
        RatingButton(
            enabled = enabled,
            selected = selected,
            onClick = {
                viewModel.rateRoad(RoadRating(TransformablePoint(0f, 0f), false))
                feedback = true
                showFeedback = true
            },
            drawable = downResId,
            string = R.string.rating_down,
        )
    }
}
