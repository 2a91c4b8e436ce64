/*
 * Shows a modal bottom sheet where the rider picks one speed camera preference, composed only
 * while the UI state flag is set. The selection is read from state and each pick goes out through
 * the callback, so the highlighted option moves only when the caller supplies new state. Both the
 * sheet's own dismiss request and the Done button use one animated dismiss lambda, which hides the
 * sheet before calling onDismiss. Each enum entry becomes a private toggle button whose checked
 * flag, border and text colour follow the current selection.
 */
package co.brivarix.ui.riding.components

import co.brivarix.R
import co.brivarix.ui.common.resources.SpeedCameraPreferenceResourcesKt
import co.brivarix.ui.common.views.BeelineModalBottomSheet
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.riding.viewmodels.SpeedCameraControlsUiState
import co.brivarix.ui.theme.BeelineTheme
import unnamed.SpeedCameraPreference
import kotlinx.coroutines.launch
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconToggleButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpeedCameraControlsModalBottomSheet(
    state: SpeedCameraControlsUiState,
    onSpeedCameraPreferenceSelected: (SpeedCameraPreference) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Hiding the sheet is a suspend call, so it needs a coroutine scope; this scope is tied to the
    // composition, and its jobs are cancelled when the composable leaves.
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set to true, the sheet opens fully expanded and has no half-open
    // resting state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Hides the sheet with its animation, then reports the dismissal once it is gone
    val animatedDismiss = remember(scope, sheetState, onDismiss) {
        {
            scope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                // invokeOnCompletion runs whether hide() finished or was cancelled, so this check
                // stops onDismiss from firing when the sheet is still visible after an interrupted
                // hide.
                if (!sheetState.isVisible) {
                    onDismiss()
                }
            }
        }
    }

    // The scope and sheetState are remembered above this check, so they persist while the flag is
    // false and nothing inside is composed.
    if (state.showSpeedCameraControlsModal) {
        BeelineModalBottomSheet(
            sheetState,
            modifier,
            false,
            { animatedDismiss() }
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(
                    vertical = BeelineTheme.dimensions.spacingS
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painter = painterResource(2131231359), contentDescription = "")

                Spacer(Modifier.height(BeelineTheme.dimensions.spacingL))

                Text(
                    text = stringResource(2132018335),
                    textAlign = TextAlign.Center,
                    style = BeelineTheme.typography.h4Left.copy(color = BeelineTheme.colors.darkNavy)
                )

                Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))

                Text(
                    text = stringResource(2132018336),
                    textAlign = TextAlign.Center,
                    style = BeelineTheme.typography.bodyLeft.copy(color = BeelineTheme.colors.beelineDarkGrey)
                )

                Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))

                // There is one toggle per enum entry, in declaration order, and each label comes
                // from getStringResourceId, so a new entry shows up here automatically.
                SpeedCameraPreference.entries.forEach { preference ->
                    val label = stringResource(SpeedCameraPreferenceResourcesKt.getStringResourceId(preference))
                    // At most one button is selected, and only when the state's preference equals
                    // that entry; if it matches no entry, every button shows as unselected.
                    val selected = state.selectedSpeedCameraPreference == preference

                    SpeedCameraToggleButton(
                        label = label,
                        selected = selected,
                        onToggle = { checked ->
                            // Ignore gesture if already selected
                            // To update the preference, the user must select another option
                            if (checked) {
                                // With A selected, tapping B reports true and sends B, while
                                // tapping A reports false and sends nothing, so the selection can
                                // never be cleared from here.
                                onSpeedCameraPreferenceSelected(preference)
                            }
                        }
                    )

                    Spacer(Modifier.height(BeelineTheme.dimensions.spacingS))
                }

                Text(
                    text = stringResource(2132018290),
                    textAlign = TextAlign.Center,
                    style = BeelineTheme.typography.bodyLeft.copy(color = BeelineTheme.colors.beelineDarkGrey)
                )

                Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))

                // Done only runs the same animated dismiss as the sheet's own request and sends no
                // preference, since picks are already reported when they are tapped.
                RoundedTextButton(
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    onClick = { animatedDismiss() },
                    elevation = 0.dp,
                    backgroundColor = BeelineTheme.colors.beelineYellow,
                    text = stringResource(R.string.speed_camera_controls_done),
                    textColor = BeelineTheme.colors.beelineBlack,
                )
            }
        }
    }
}

/**
 * The button never keeps a checked state of its own, because checked always mirrors selected, so
 * onToggle receives the opposite of the current selected value.
 */
@Composable
private fun SpeedCameraToggleButton(
    label: String,
    selected: Boolean,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Selection shows through a 2dp black border, which is null when unselected, together with the
    // label colour set below.
    OutlinedIconToggleButton(
        checked = selected,
        onCheckedChange = { checked -> onToggle(checked) },
        modifier = modifier.fillMaxWidth().height(48.dp),
        enabled = true,
        shape = BeelineTheme.shapes.medium,
        colors = IconButtonDefaults.outlinedIconToggleButtonColors(
            BeelineTheme.colors.white,
            BeelineTheme.colors.white,
            BeelineTheme.colors.white
        ),
        border = if (selected) BorderStroke(2.dp, BeelineTheme.colors.beelineBlack) else null
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = BeelineTheme.dimensions.spacingM),
            horizontalArrangement = Arrangement.Center
        ) {
            // The label is black when selected and dark grey otherwise, centred inside a
            // full-width row.
            Text(
                text = label,
                modifier = Modifier,
                style = BeelineTheme.typography.h4Left.copy(
                    color = if (selected) BeelineTheme.colors.beelineBlack
                    else BeelineTheme.colors.beelineDarkGrey,
                    textAlign = TextAlign.Center
                ),
            )
        }
    }
}
