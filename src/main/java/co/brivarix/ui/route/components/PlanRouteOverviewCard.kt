/*
 * Lays out the route overview card: a waypoint column on the left and a 40 dp column of two icon
 * buttons on the right, split by steel dividers. WaypointList shows the start and end rows, plus a
 * via row when the state asks for it. Each row resolves its text in composition and runs its own
 * click callback. The button column splits the card's height between the reverse and
 * edit-waypoints icons. Every callback defaults to doing nothing.
 */
package co.brivarix.ui.route.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.route.viewmodels.PlanRouteOverviewViewModel
import co.brivarix.ui.theme.BeelineTheme
import unnamed.ErrorMessage

/**
 * The planned start, via and end in a card, each row opening its own search, with two buttons
 * (top and bottom) in a narrow column beside them.
 */
@Composable
fun PlanRouteOverviewCard(
    modifier: Modifier = Modifier,
    state: PlanRouteOverviewViewModel.UiState = PlanRouteOverviewViewModel.UiState(),
    onStartClick: () -> Unit = {},
    onViaClick: () -> Unit = {},
    onEndClick: () -> Unit = {},
    onTopButtonClick: () -> Unit = {},
    onBottomButtonClick: () -> Unit = {},
) {
    // The container is white at 95% opacity and content defaults to white; the card's shape and
    // elevation come from the theme.
    Card(
        modifier,
        BeelineTheme.shapes.medium,
        CardDefaults.cardColors(BeelineTheme.colors.white.copy(alpha = 0.95f), BeelineTheme.colors.white),
        CardDefaults.cardElevation(BeelineTheme.elevation.small),
    ) {
        // Minimum intrinsic height makes the row only as tall as its tallest child, the waypoint
        // list. This gives the full-height children and the weighted buttons a bounded height to
        // fill.
        Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
            // Weight 1 gives the list all the width left after the divider and the 40 dp button
            // column.
            WaypointList(Modifier.weight(1f).fillMaxHeight(), state, onStartClick, onViaClick, onEndClick)
            VerticalDivider(thickness = 2.dp, color = BeelineTheme.colors.beelineSteelLight)
            // Each button takes weight 1 of this column's height, so with the row's height fixed
            // they split it in half around the divider.
            Column(Modifier.width(40.dp)) {
                OverviewButton(Modifier.weight(1f).fillMaxWidth(), R.drawable.ic_route_reverse, onTopButtonClick)
                HorizontalDivider(thickness = 2.dp, color = BeelineTheme.colors.beelineSteelLight)
                OverviewButton(Modifier.weight(1f).fillMaxWidth(), R.drawable.ic_route_edit_waypoints, onBottomButtonClick)
            }
        }
    }
}

@Composable
private fun OverviewButton(modifier: Modifier, @DrawableRes iconRes: Int, onClick: () -> Unit) {
    // Has no content description. The click target is the whole image area, with the icon fitted
    // inside.
    Image(painterResource(iconRes), null, modifier.clickable(onClick = onClick), contentScale = ContentScale.Fit)
}

@Composable
private fun WaypointList(
    modifier: Modifier,
    state: PlanRouteOverviewViewModel.UiState,
    onStartClick: () -> Unit,
    onViaClick: () -> Unit,
    onEndClick: () -> Unit,
) {
    // Rows sit closer together when the via row is shown.
    val spacing = if (state.isViaVisible) BeelineTheme.dimensions.spacingS else BeelineTheme.dimensions.spacingM
    Column(modifier.padding(BeelineTheme.dimensions.spacingM), Arrangement.spacedBy(spacing)) {
        // Rows grow past 28 dp only when their content needs it.
        val rowModifier = Modifier.fillMaxWidth().heightIn(min = 28.dp)
        WaypointRow(rowModifier, state.startQueryText, state.startIcon, onStartClick)
        // A hidden via row is not composed at all, leaving only two rows and one gap.
        if (state.isViaVisible) WaypointRow(rowModifier, state.viaQueryText, state.viaIcon, onViaClick)
        WaypointRow(rowModifier, state.endQueryText, state.endIcon, onEndClick)
    }
}

@Composable
private fun WaypointRow(modifier: Modifier, text: ErrorMessage, @DrawableRes iconRes: Int, onClick: () -> Unit) {
    // The whole row is the click target, not just the text.
    Row(
        modifier.clickable(onClick = onClick),
        Arrangement.spacedBy(BeelineTheme.dimensions.spacingS),
        Alignment.CenterVertically
    ) {
        Image(painterResource(iconRes), null, Modifier.width(24.dp), contentScale = ContentScale.Fit)
        // The text takes the width left after the 24 dp icon and gap. It stays on one line and
        // ends in an ellipsis when too long.
        Text(
            text.resolve(currentComposer),
            Modifier.weight(1f),
            BeelineTheme.colors.beelineDarkGrey,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = BeelineTheme.typography.bodyLeft
        )
    }
}
