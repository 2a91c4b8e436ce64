/*
 * Shows a modal bottom sheet of route actions: start or resume navigation, revert to the original
 * route, or stop navigation. The two flags of EditRouteUiState decide which buttons appear and
 * which label the first one uses. The sheet's own dismiss and every button share one remembered
 * dismiss lambda, which animates the sheet closed and then calls onDismiss, so each action leads
 * to its own callback and, later, to onDismiss.
 */
package co.brivarix.ui.riding.components

import androidx.compose.ui.graphics.Color
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.views.BeelineModalBottomSheet
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.riding.viewmodels.EditRouteUiState
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Full-width, 48dp, flat button with dark navy text; callers choose only the label and the
 * background colour.
 */
@Composable
private fun ActionButton(
    @StringRes text: Int,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    RoundedTextButton(
        text = stringResource(text),
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(48.dp),
        elevation = 0.dp,
        backgroundColor = backgroundColor,
        textColor = BeelineTheme.colors.darkNavy,
        textStyle = BeelineTheme.typography.h4Left,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditRouteModalBottomSheet(
    state: EditRouteUiState,
    onNavigate: () -> Unit,
    onRevert: () -> Unit,
    onStop: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    // Keyed on scope, sheetState and onDismiss, so the lambda is rebuilt only when one of them
    // changes.
    val dismiss = remember(scope, sheetState, onDismiss) { animateDismiss(scope, sheetState, onDismiss) }
    BeelineModalBottomSheet(
        title = stringResource(R.string.rideQuickAction_editRoute_title),
        sheetState = sheetState,
        modifier = modifier,
        onDismiss = { dismiss() },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = BeelineTheme.dimensions.spacingS),
                verticalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.rideQuickAction_editRoute_Message),
                    color = BeelineTheme.colors.darkNavy,
                    style = BeelineTheme.typography.bodyLeft,
                )
                // This button is always shown; its label reads resume while navigating and start
                // otherwise. Each click calls dismiss() before its action, but dismiss only
                // launches the hide coroutine and returns, so the action runs at once and
                // onDismiss follows when the animation ends.
                ActionButton(
                    text =
                        if (state.isNavigating) {
                            R.string.rideQuickAction_resumeNavigation_title
                        } else {
                            R.string.rideQuickAction_startNavigation_title
                        },
                    backgroundColor = BeelineTheme.colors.beelineYellow,
                    onClick = {
                        dismiss()
                        onNavigate()
                    },
                )
                // When shown, the revert button sits between the navigate and stop buttons. With
                // both flags false, the sheet holds just the start button.
                if (state.canRevertToOriginalRoute) {
                    ActionButton(
                        text = R.string.navigation_cancel_title,
                        backgroundColor = BeelineTheme.colors.white,
                        onClick = {
                            dismiss()
                            onRevert()
                        },
                    )
                }
                // Stop is offered only during navigation, and the same flag switches the first
                // label to resume.
                if (state.isNavigating) {
                    ActionButton(
                        text = R.string.stopNavigation_title,
                        backgroundColor = BeelineTheme.colors.white,
                        onClick = {
                            dismiss()
                            onStop()
                        },
                    )
                }
            }
        },
    )
}

// Hides the sheet and reports the dismissal once it is no longer visible.
@OptIn(ExperimentalMaterial3Api::class)
private fun animateDismiss(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
) = {
    scope.launch {
        // hide() suspends until the hide animation ends, or throws if the job is cancelled first.
        sheetState.hide()
    }.invokeOnCompletion {
        // invokeOnCompletion runs on both normal completion and cancellation. This check skips
        // onDismiss when the sheet is still showing.
        if (!sheetState.isVisible) {
            onDismiss()
        }
    }
}
