/*
 * Shows two equal-width action buttons side by side, one for tracking a ride and one for planning
 * a route. HomeButtons passes its two click callbacks down to two thin wrappers. The wrappers
 * differ only in their string and drawable resources, and both hand off to HomeButton for the
 * shared size, colors and text style.
 */
package co.brivarix.ui.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.theme.BeelineTheme

@Composable
fun HomeButtons(
    modifier: Modifier = Modifier,
    onTrackRideClick: () -> Unit = {},
    onPlanRouteClick: () -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
        verticalAlignment = Alignment.Top
    ) {
        // The callback is passed by position, so it fills the wrapper's second parameter, onClick.
        // With weight(1f) on both children, the row width left after spacing is split evenly.
        TrackRideButton(
            modifier = Modifier.weight(1f),
            onTrackRideClick
        )
        PlanRouteButton(
            modifier = Modifier.weight(1f),
            onClick = onPlanRouteClick
        )
    }
}

@Composable
fun PlanRouteButton(modifier: Modifier, onClick: () -> Unit) {
    HomeButton(onClick, R.string.plan_route, R.drawable.ic_plan_route, modifier)
}

@Composable
fun TrackRideButton(modifier: Modifier, onClick: () -> Unit) {
    HomeButton(onClick, R.string.track_ride, R.drawable.ic_track_ride, modifier)
}

/**
 * Height is fixed at 48dp with the yellow-on-navy theme colors. The caller's modifier sets the
 * width, such as the row weight.
 */
@Composable
private fun HomeButton(onClick: () -> Unit, textRes: Int, iconRes: Int, modifier: Modifier) {
    RoundedTextButton(
        modifier = modifier.height(48.dp),
        onClick = { onClick() },
        backgroundColor = BeelineTheme.colors.beelineYellow,
        contentColor = BeelineTheme.colors.darkNavy,
        text = stringResource(textRes),
        leadingIconRes = iconRes,
        textStyle = BeelineTheme.typography.h4Left
    )
}
