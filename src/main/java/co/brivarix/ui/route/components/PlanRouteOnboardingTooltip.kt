/*
 * Places the planner's first-use tooltip for whichever tip is current. The tip value decides where
 * the arrow sits along the edge, which edge it points from, and how far the tooltip shifts
 * vertically. These go to the shared Tooltip along with the text, an optional drag icon and the
 * close callback.
 */
package co.brivarix.ui.route.components

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.views.compose.ArrowOrientation
import co.brivarix.ui.common.views.compose.Tooltip
import co.brivarix.ui.route.viewmodels.FirstUseTooltipUiState
import co.brivarix.ui.route.viewmodels.PlanRouteFirstUseTooltipViewModel.Tooltip as FirstUseTooltip
import co.brivarix.ui.theme.BeelineTheme

/**
 * The planner's first-use tooltip: the arrow sits near the end for the list and compass tips and
 * points up for the tips on the sheet; each tip is shifted to stand next to what it explains.
 */
@Composable
fun PlanRouteOnboardingTooltip(
    uiState: FirstUseTooltipUiState,
    onFirstUseTooltipCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = uiState.state
    // A bias of 0.9 pushes the arrow toward the end for these two tips; every other tip centres it
    // at 0.5.
    val arrowAlignmentBias = if (state == FirstUseTooltip.EditList || state == FirstUseTooltip.CompassNotOpened) 0.9f else 0.5f
    val arrowOrientation = if (state == FirstUseTooltip.CompassNotOpened || state == FirstUseTooltip.RouteDefaultNotChanged) {
        ArrowOrientation.TOP
    } else {
        ArrowOrientation.BOTTOM
    }
    // Positive values move the tooltip down and negative ones up; unlisted tips stay put. For
    // example, CompassNotOpened ends up with a 0.9 bias, a top arrow and a 40 dp shift.
    val verticalOffset = when (state) {
        FirstUseTooltip.EditList, FirstUseTooltip.AddDestination -> 64.dp
        FirstUseTooltip.CompassNotOpened, FirstUseTooltip.RouteDefaultNotChanged -> 40.dp
        FirstUseTooltip.Reorder, FirstUseTooltip.MarkerNotDragged -> (-16).dp
        else -> 0.dp
    }
    // With no text, the placeholder string resource is shown. The vertical offset is applied after
    // the horizontal padding.
    Tooltip(
        uiState.text ?: R.string.options_item_value_placeholder,
        modifier.padding(horizontal = BeelineTheme.dimensions.spacingM).offset(y = verticalOffset),
        if (uiState.isDragIconVisible) R.drawable.ic_drag else null,
        arrowAlignmentBias,
        arrowOrientation,
        uiState.isArrowVisible,
        onFirstUseTooltipCloseClick
    )
}
