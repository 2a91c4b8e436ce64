/*
 * Shows a modal bottom sheet that lists every AudioPreference entry as a full-width toggle button
 * and outlines the current selection. The sheet is drawn only while state.showAudioControlsModal
 * is true, and this composable only reads that flag and never changes it. A dismiss gesture and a
 * choice both run the same animated hide, and onDismiss is called after that hide completes. A
 * choice also passes the chosen preference to onAudioPreferenceSelected.
 */
package co.brivarix.ui.riding.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconToggleButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.resources.AudioPreferenceResourcesKt
import co.brivarix.ui.common.views.BeelineModalBottomSheet
import co.brivarix.ui.riding.viewmodels.AudioControlsUiState
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.coroutines.launch
import unnamed.AudioPreference

/**
 * The opt-in is needed because rememberModalBottomSheetState is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AudioControlsModalBottomSheet(
    state: AudioControlsUiState,
    onAudioPreferenceSelected: (AudioPreference) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
){
    // The scope is tied to this composable's lifetime, and it is needed because hide() is a
    // suspend function that must run in a coroutine.
    val scope = rememberCoroutineScope()
    // The state is remembered across recompositions, so the sheet keeps its show and hide
    // progress; it is passed to the sheet and read again when the hide completes.
    val bottomSheetState = rememberModalBottomSheetState()
    // Hides the sheet with its animation and reports the dismissal only once it is no longer visible
    val animatedDismiss = {
        scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
            // This check skips onDismiss when the hide did not finish, for example when the
            // coroutine is cancelled while the sheet is still showing.
            if (!bottomSheetState.isVisible) {
                onDismiss.invoke()
            }
        }
    }
    // When the flag is false nothing is emitted, so the sheet leaves composition.
    if (state.showAudioControlsModal) {
        BeelineModalBottomSheet(
            title = stringResource(R.string.audio_controls_modal_title), sheetState = bottomSheetState, modifier = modifier,
            onDismiss = { animatedDismiss() },
            content = {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(vertical = BeelineTheme.dimensions.spacingS)
                ) {
                    // Each enum entry gets one button, in declaration order; because the entries
                    // are distinct, at most one button matches selectedAudioPreference.
                    AudioPreference.entries.forEach { preference ->
                        AudioToggleButton(
                            text = stringResource(AudioPreferenceResourcesKt.getStringResourceId(preference)),
                            selected = state.selectedAudioPreference == preference,
                            onCheckedChange = { checked ->
                                if (checked) {
                                    // This runs only when an unselected button is tapped, because
                                    // tapping the selected one passes false and leaves the sheet
                                    // open. The hide runs asynchronously, so the preference is
                                    // reported while the sheet is still animating out.
                                    animatedDismiss.invoke()
                                    onAudioPreferenceSelected.invoke(preference)
                                }
                            },
                        )
                    }
                }
            })
    }
}

/**
 * Draws one option as a full-width outlined toggle; the container is white in every state, so only
 * the 2dp dark grey border shows that an option is selected.
 */
@Composable
private fun AudioToggleButton(
    text: String,
    selected: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // With enabled true the button accepts taps, so onCheckedChange fires from a press
    // here.
    OutlinedIconToggleButton(
        checked = selected,
        onCheckedChange = onCheckedChange,
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(vertical = BeelineTheme.dimensions.spacingS),
        enabled = true,
        shape = BeelineTheme.shapes.medium,
        colors = IconButtonDefaults.outlinedIconToggleButtonColors(
            containerColor = BeelineTheme.colors.white,
            disabledContainerColor = BeelineTheme.colors.white,
            checkedContainerColor = BeelineTheme.colors.white

        ),
        border = if (selected) BorderStroke(
            width = 2.dp,
            color = BeelineTheme.colors.beelineDarkGrey
        ) else null
    ) {
        // This padding keeps the label away from the button's edges.
        Column(
            modifier = Modifier.padding(
                horizontal = BeelineTheme.dimensions.spacingM,
                vertical = BeelineTheme.dimensions.spacingS
            )
        ) {
            // The row spans the available width with start arrangement, so the label sits at the
            // left edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                // The copy sets the text colour to black, replacing whatever colour the h4Left
                // style carries.
                Text(
                    modifier = Modifier,
                    text = text,
                    style = BeelineTheme.typography.h4Left.copy(color = BeelineTheme.colors.beelineBlack)
                )

            }
        }
    }
}
