/*
 * Shows a modal bottom sheet where the user picks between two route types, one meaning traffic off
 * and one meaning traffic on. PlanRouteTrafficModalBottomSheet owns the sheet state and coroutine
 * scope. It turns the UI state into plain callbacks for DialogBody. DialogBody binds two
 * SelectorTile toggles to the single isTrafficEnabled flag and swaps the bottom button depending
 * on that flag. Selection changes only leave through onTrafficChange, so the highlighted tile
 * follows whatever state the caller passes back in.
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
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconToggleButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.views.BeelineModalBottomSheet
import co.brivarix.ui.common.views.BeelineModalBottomSheetContent
import co.brivarix.ui.common.views.buttons.BeelinePlusButton
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.route.viewmodels.PlanRouteAutoRouteUiState
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.coroutines.launch

/**
 * The sheet state and scope are remembered on every composition, even when the sheet is hidden, so
 * a hide animation that is still running keeps its state across recompositions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlanRouteTrafficModalBottomSheet(
    state: PlanRouteAutoRouteUiState,
    onDismiss: () -> Unit,
    onTrafficChange: (Boolean) -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    val bottomSheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()

    // Hides the sheet first and reports the dismissal once it is no longer visible
    val animatedDismiss = {
        coroutineScope
            .launch { bottomSheetState.hide() }
            .invokeOnCompletion {
                // The completion handler also runs when hide() is cancelled, so this check makes
                // sure onDismiss fires only if the sheet really ended up hidden.
                if (!bottomSheetState.isVisible) {
                    onDismiss()
                }
            }
    }

    // The order of checks matters. An anonymous user always gets onCancel, even without Plus. A
    // signed-in user without Plus gets onConfirm. Only a signed-in user with Plus active just
    // closes the sheet.
    val onTrafficClick = {
        when {
            state.isUserAnonymous -> onCancel()
            !state.isBeelinePlusActive -> onConfirm()
            else -> animatedDismiss()
        }
    }


    // When the flag is false the sheet is not composed at all, so the caller's state decides
    // whether it appears.
    if (state.showTrafficDialog) {
        BeelineModalBottomSheet(
            title = stringResource(id = R.string.plan_route_choose_route_type_title),
            sheetState = bottomSheetState,
            modifier = modifier,
            onDismiss = { animatedDismiss() }
        ) {
            // The sheet's own dismiss and the OK button both go through animatedDismiss, so those
            // close paths animate before onDismiss is reported.
            DialogBody(
                state.isTrafficEnabled,
                onTrafficChange,
                { animatedDismiss() },
                { onTrafficClick() }
            )
        }
    }

}

@Composable
private fun DialogBody(
    isTrafficEnabled: Boolean,
    onTrafficChange: (Boolean) -> Unit,
    animatedDismiss: () -> Unit,
    onTrafficClick: () -> Unit
) {
    Column {
        Spacer(modifier = Modifier.height(BeelineTheme.dimensions.spacingS))

        Text(
            modifier = Modifier,
            text = stringResource(id = R.string.plan_route_choose_route_type_subtitle),
            style = BeelineTheme.typography.bodyLeft,
            color = BeelineTheme.colors.darkNavy,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = BeelineTheme.dimensions.spacingM),
            horizontalArrangement = Arrangement.spacedBy(
                BeelineTheme.dimensions.spacingM,
                Alignment.CenterHorizontally
            )
        ) {
            // A tile only reports when it becomes checked. Tapping the already selected tile
            // passes false, which is ignored, so the pair acts like a radio group and one option
            // always stays selected.
            SelectorTile(
                text = stringResource(id = R.string.plan_route_choose_route_type_faster),
                selected = !isTrafficEnabled,
                onSelect = { if (it) onTrafficChange(false) }
            )
            SelectorTile(
                text = stringResource(id = R.string.plan_route_choose_route_type_slow),
                selected = isTrafficEnabled,
                onSelect = { if (it) onTrafficChange(true) }
            )
        }

        Text(
            modifier = Modifier,
            text = stringResource(id = R.string.plan_route_choose_route_type_footnote),
            style = BeelineTheme.typography.captionLeft,
            color = BeelineTheme.colors.beelineDarkGrey,
        )

        Spacer(modifier = Modifier.height(BeelineTheme.dimensions.spacingXXL))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                BeelineTheme.dimensions.spacingM,
                Alignment.CenterHorizontally
            )
        ) {
            // With traffic enabled, the Plus button goes through onTrafficClick and its three-way
            // check. With traffic disabled, the OK button only dismisses and skips that check.
            if (isTrafficEnabled) {
                BeelinePlusButton(
                    modifier = Modifier
                        .height(48.dp)
                        .weight(1f),
                    onClick = onTrafficClick,
                    iconRes = R.drawable.ic_beeline_plus
                )
            } else {
                RoundedTextButton(
                    modifier = Modifier
                        .height(48.dp)
                        .weight(1f),
                    text = stringResource(id = R.string.button_ok),
                    onClick = animatedDismiss,
                    elevation = 0.dp,
                    textStyle = BeelineTheme.typography.h4Left,
                    backgroundColor = BeelineTheme.colors.beelineYellow,
                    contentColor = BeelineTheme.colors.darkNavy,
                )
            }
        }
    }
}

@Composable
private fun RowScope.SelectorTile(
    text: String,
    selected: Boolean,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // weight(1f) shares the row between the two tiles, while widthIn caps each at 140dp. On a wide
    // screen both stop at 140dp and the row's centered arrangement keeps them together.
    OutlinedIconToggleButton(
        modifier = modifier
            .height(64.dp)
            .widthIn(max = 140.dp)
            .weight(1f),
        checked = selected,
        onCheckedChange = { onSelect(it) },
        shape = BeelineTheme.shapes.medium,
        colors = IconButtonDefaults.outlinedIconToggleButtonColors(
            containerColor = BeelineTheme.colors.white,
            disabledContainerColor = BeelineTheme.colors.white,
            checkedContainerColor = BeelineTheme.colors.white,
        ),
        border = if (selected) BorderStroke(2.dp, BeelineTheme.colors.beelineDarkGrey) else null,
    ) {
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
                    style = BeelineTheme.typography.h4Left.copy(
                        color = BeelineTheme.colors.beelineDarkGrey
                    )
                )
            }
        }
    }
}

/**
 * The preview renders only the empty sheet container, without any of this component's content.
 */
@Preview
@Composable
private fun PlanRouteTrafficModalBottomSheetPreview() {
    BeelineModalBottomSheetContent {
    }
}
