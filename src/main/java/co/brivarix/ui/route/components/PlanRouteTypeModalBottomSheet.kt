/*
 * Shows a modal bottom sheet for planning an automatic route, with one of two bodies: a one-way or
 * round-trip chooser, or a distance picker. Flags on PlanRouteAutoRouteUiState decide which body
 * appears, and the mode body wins when both flags are set. The composable keeps no route state of
 * its own; every choice goes back out through callbacks. The only local state is the sheet state
 * and a coroutine scope, used to animate the sheet closed before onDismiss fires. Confirm buttons
 * in either body go through onContinueClick, which picks a callback from the anonymity and plus
 * flags.
 */
package co.brivarix.ui.route.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconToggleButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.views.BeelineModalBottomSheet
import co.brivarix.ui.common.views.BeelineModalBottomSheetContent
import co.brivarix.ui.common.views.buttons.BeelinePlusButton
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.route.viewmodels.GenerateDistanceOption
import co.brivarix.ui.route.viewmodels.GenerateDistanceUiState
import co.brivarix.ui.route.viewmodels.PlanRouteAutoRouteUiState
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.coroutines.launch
import unnamed.RouteSource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlanRouteTypeModalBottomSheet(
    state: PlanRouteAutoRouteUiState,
    onDismiss: () -> Unit,
    onRouteTypeSelected: (RouteSource) -> Unit,
    onDistanceSelected: (GenerateDistanceOption) -> Unit,
    onModeDialogDismiss: () -> Unit,
    onDistanceDialogDismiss: () -> Unit,
    onPlusClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scope is tied to the composition, so a hide animation started from a click is cancelled
    // if this sheet leaves composition.
    val scope = rememberCoroutineScope()
    val bottomSheetState = rememberModalBottomSheetState()

    // Keyed on scope, sheet state and onDismiss, so a new onDismiss lambda from the caller gives a
    // fresh closure rather than a stale one. The sheet is hidden by animation first, and onDismiss
    // runs only after that job completes with the sheet no longer visible. A hide cut short while
    // the sheet is still visible therefore reports no dismissal.
    val animatedDismiss = remember(scope, bottomSheetState, onDismiss) {
        {
            scope.launch {
                bottomSheetState.hide()
            }.invokeOnCompletion {
                if (!bottomSheetState.isVisible) onDismiss()
            }
        }
    }

    // Anonymous users and users without Beeline+ are sent elsewhere instead of closing the sheet
    val onContinueClick = {
        when {
            // Checks run in order, so anonymity comes first. An anonymous user with
            // isBeelinePlusActive true still gets onDistanceDialogDismiss. Only a signed-in user
            // with the plus flag set reaches the animated close.
            state.isUserAnonymous -> {
                onDistanceDialogDismiss()
            }
            !state.isBeelinePlusActive -> {
                onModeDialogDismiss()
            }
            else -> {
                animatedDismiss()
            }
        }
    }

    // Nothing is composed when neither flag is set. If the caller clears both flags directly,
    // instead of going through animatedDismiss, the sheet leaves with no hide animation.
    if (state.showAutoRouteDistanceDialog || state.showAutoRouteModeDialog) {
        // Titles are chosen in this order: mode, then loading, then distance. For example, the
        // distance flag with isRouteLoading true gives the loading title, while the mode flag
        // gives the mode title whatever the loading state.
        val title = when {
            state.showAutoRouteModeDialog -> R.string.plan_route_type_mode_title
            state.isRouteLoading -> R.string.plan_route_type_loading_title
            else -> R.string.plan_route_type_distance_title
        }

        BeelineModalBottomSheet(
            modifier = modifier,
            title = stringResource(title),
            sheetState = bottomSheetState,
            onDismiss = { animatedDismiss() },
        ) {
            when {
                state.showAutoRouteModeDialog -> {
                    // showDivider is true whenever selectedOptionIndex is not 0, and the body uses
                    // it only to pick its confirm callback. With index 2, confirm runs
                    // onContinueClick. With index 0, it runs the plain animated close.
                    SelectPlanRouteTypeDialogBody(
                        onOneWay = { animatedDismiss() },
                        onRoundTrip = { onContinueClick() },
                        routeType = state.planRouteType,
                        showDivider = state.generateDistanceUiState.selectedOptionIndex != 0,
                        onRouteTypeSelected = onRouteTypeSelected,
                    )
                }
                state.showAutoRouteDistanceDialog  -> {
                    // Here onDimiss is wired to onContinueClick and onCancel to the plain animated
                    // close.
                    SelectDistanceDialogBody(
                        state = state.generateDistanceUiState,
                        isRouteLoading = state.isRouteLoading,
                        onDistanceSelected = onDistanceSelected,
                        onDimiss = { onContinueClick() },
                        onCancel = { animatedDismiss() },
                        onPlusClick = onPlusClick
                    )
                }
            }
        }
    }
}

/**
 * The tile reports the new checked value from the toggle, not a fixed true. weight(1f) splits the
 * row evenly between tiles, each capped at 140dp wide. Selection shows only as a 2dp dark grey
 * border; unselected tiles have no border.
 */
@Composable
private fun RowScope.RouteTypeSelectorTile(
    text: String,
    selected: Boolean,
    onSelected: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // All three container colours are white so the tile looks the same in every state.
    OutlinedIconToggleButton(
        checked = selected,
        onCheckedChange = { onSelected(it) },
        modifier = modifier
            .height(84.dp)
            .widthIn(max = 140.dp)
            .weight(1f),
        enabled = true,
        shape = BeelineTheme.shapes.medium,
        colors = IconButtonDefaults.outlinedIconToggleButtonColors(
            containerColor = BeelineTheme.colors.white,
            disabledContainerColor = BeelineTheme.colors.white,
            checkedContainerColor = BeelineTheme.colors.white
        ),
        border = if (selected) {
            BorderStroke(2.dp, BeelineTheme.colors.beelineDarkGrey)
        } else {
            null
        }
    ) {
        // The inner Row centres its child, but the Text fills the full width with a left-aligned
        // style, so the label sits on the left.
        Column(
            modifier = Modifier.padding(
                horizontal = BeelineTheme.dimensions.spacingM,
                vertical = BeelineTheme.dimensions.spacingS
            )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    style = BeelineTheme.typography.h4Left.copy(color = BeelineTheme.colors.beelineDarkGrey)
                )
            }
        }
    }
}

/**
 * The action row shows one of two buttons depending on whether a distance is selected. With a
 * selection, the plus button fires onDimiss; without one, a yellow confirm button fires onCancel.
 * The full-width generate button below fires onPlusClick.
 */
@Composable
private fun SelectDistanceDialogBody(
    state: GenerateDistanceUiState,
    isRouteLoading: Boolean,
    onDistanceSelected: (GenerateDistanceOption) -> Unit,
    onDimiss: () -> Unit,
    onCancel: () -> Unit,
    onPlusClick: () -> Unit
) {
    Column {
        // The picker reports choices upward and gets its selection back only through state, so the
        // buttons below update after the caller changes GenerateDistanceUiState.
        PlanRouteDistancePicker(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = BeelineTheme.dimensions.spacingM),
            state = state,
            onDistanceSelected = onDistanceSelected
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM)
        ) {

            if (state.isDistanceSelected()) {
                BeelinePlusButton(
                    modifier = Modifier
                        .height(48.dp)
                        .weight(1f),
                    onClick = onDimiss,
                    iconRes = R.drawable.ic_beeline_plus
                )
            } else {
                RoundedTextButton(
                    modifier = Modifier
                        .height(48.dp)
                        .weight(1f),
                    onClick = onCancel,
                    backgroundColor = BeelineTheme.colors.beelineYellow,
                    contentColor = BeelineTheme.colors.darkNavy,
                    text = stringResource(R.string.plan_route_type_confirm)
                )
            }
        }

        Spacer(
            modifier = Modifier
                .height(BeelineTheme.dimensions.spacingM)
        )

        // Enabled only when a distance is selected and no route is loading. For example, a
        // selected distance while loading leaves it disabled.
        RoundedTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            onClick = onPlusClick,
            enabled = state.isDistanceSelected() && !isRouteLoading,
            backgroundColor = BeelineTheme.colors.white,
            text = stringResource(R.string.plan_route_distance_confirm),
            leadingIcon = {
                Icon(
                    painterResource(R.drawable.ic_generate_route), null,
                    Modifier.padding(end = BeelineTheme.dimensions.spacingS), BeelineTheme.colors.beelineDarkGrey
                )
            }
        )
    }
}

/**
 * The highlighted tile follows routeType alone. Tapping a tile that is already selected reports
 * false, which is ignored, so a choice cannot be cleared from here, only switched.
 */
@Composable
private fun SelectPlanRouteTypeDialogBody(
    onOneWay: () -> Unit,
    onRoundTrip: () -> Unit,
    routeType: RouteSource,
    showDivider: Boolean,
    onRouteTypeSelected: (RouteSource) -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = BeelineTheme.dimensions.spacingM),
            horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM)
        ) {
            // Each tile forwards only a true result as its fixed RouteSource value. The caller
            // must feed the new value back through routeType for the highlight to move.
            RouteTypeSelectorTile(
                text = stringResource(R.string.plan_route_type_one_way),
                selected = routeType == RouteSource.OneWay,
                onSelected = { selected ->
                    if (selected) onRouteTypeSelected(RouteSource.OneWay)
                }
            )

            RouteTypeSelectorTile(
                text = stringResource(R.string.plan_route_type_round_trip),
                selected = routeType == RouteSource.RoundTrip,
                onSelected = { selected ->
                    if (selected) onRouteTypeSelected(RouteSource.RoundTrip)
                }
            )
        }

        // The spacer uses the extra-large spacing step to separate the tiles from the confirm row.
        Spacer(
            modifier = Modifier
                .height(BeelineTheme.dimensions.spacingXXL)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM)
        ) {
            // The confirm target comes from showDivider, not from routeType. Picking a tile
            // therefore does not change what confirm does.
            RoundedTextButton(
                modifier = Modifier
                    .height(48.dp)
                    .weight(1f),
                onClick = if (showDivider) onRoundTrip else onOneWay,
                backgroundColor = BeelineTheme.colors.beelineYellow,
                contentColor = BeelineTheme.colors.darkNavy,
                text = stringResource(R.string.plan_route_type_confirm),
                textStyle = BeelineTheme.typography.h4Left
            )
        }
    }
}

/**
 * Renders only the route type body, with one-way selected and no-op callbacks. It has no sheet
 * state or scope, so nothing in it can hide or dismiss.
 */
@Preview
@Composable
private fun PlanRouteTypeModalBottomSheetPreview() {
    BeelineModalBottomSheetContent {
        SelectPlanRouteTypeDialogBody(
            onOneWay = {},
            onRoundTrip = {},
            routeType = RouteSource.OneWay,
            showDivider = false,
            onRouteTypeSelected = {}
        )
    }
}
