package co.brivarix.ui.route

import androidx.compose.runtime.Composable
import co.brivarix.ui.route.components.PlanRouteOverviewCard
import co.brivarix.ui.route.viewmodels.PlanRouteOverviewViewModel
import co.brivarix.ui.theme.BeelineTheme
import unnamed.BorderStroke
import unnamed.Box
import unnamed.Modifier
import unnamed.background
import unnamed.border
import unnamed.dp
import unnamed.padding
import unnamed.withAlpha

@Composable
private fun RouteOverviewCard(
    state: PlanRouteViewModel.State,
    uiState: PlanRouteOverviewViewModel.UiState,
    model: PlanRouteViewModel,
    modifier: Modifier = Modifier,
) {
    // The card is only shown in the route overview and in the empty state
    if (state == PlanRouteViewModel.State.RouteOverview || state == PlanRouteViewModel.State.Empty) {
        // RouteOverview gets an outer inset plus a 2dp steel-light border; Empty gets no border,
        // so the two states differ only through the modifiers built here.
        val overviewModifier = if (state == PlanRouteViewModel.State.RouteOverview) {
            modifier.then(
                Modifier
                    .padding(vertical = BeelineTheme.dimensions.spacingS)
                    .padding(horizontal = BeelineTheme.dimensions.spacingM)
                    .border(BorderStroke(2.dp, BeelineTheme.colors.beelineSteelLight), BeelineTheme.shapes.medium)
            )
        } else {
            modifier.then(Modifier)
        }
        // Empty adds a 95%-opaque paper background in the sheet shape. Padding applied after the
        // background insets the content inside it, while the top padding before it offsets the
        // background itself.
        val cardModifier = if (state == PlanRouteViewModel.State.Empty) {
            overviewModifier.then(
                Modifier
                    .padding(top = BeelineTheme.dimensions.spacingS)
                    .background(withAlpha(0.95f, BeelineTheme.colors.backgroundPaper), BeelineTheme.shapes.sheet)
                    .padding(horizontal = BeelineTheme.dimensions.spacingM)
                    .padding(vertical = BeelineTheme.dimensions.spacingM)
            )
        } else {
            overviewModifier.then(Modifier)
        }
        Box(cardModifier) {
            // Both the via-row action and the edit action open waypoint controls, so tapping
            // either always leads to the same editor.
            PlanRouteOverviewCard(
                uiState,
                { RouteOverviewCard_lambda_2_0(uiState, model) },
                model::showWaypointControls,
                { RouteOverviewCard_lambda_2_2(uiState, model) },
                model::reverse,
                model::showWaypointControls,
            )
        }
    }
}

private fun RouteOverviewCard_lambda_2_0(
    uiState: PlanRouteOverviewViewModel.UiState,
    model: PlanRouteViewModel
) {
    // When a via point is visible, tapping the start opens the waypoint controls instead of start
    // search, so intermediate stops stay editable in one place.
    if (uiState.isViaVisible) model.showWaypointControls()
    else model.searchViewModel.showStartSearch()
}

private fun RouteOverviewCard_lambda_2_2(
    uiState: PlanRouteOverviewViewModel.UiState,
    model: PlanRouteViewModel
) {
    // This mirrors the start handler for the end point, falling back to end search only when no
    // via point is shown.
    if (uiState.isViaVisible) model.showWaypointControls()
    else model.searchViewModel.showEndSearch()
}
