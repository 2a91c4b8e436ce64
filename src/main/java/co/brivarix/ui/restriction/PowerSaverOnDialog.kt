/*
 * Shows a modal bottom sheet that prompts the user to open battery saver settings, driven by a
 * visibility flag from PowerSaverOnViewModel. The outer composable collects that flag and owns the
 * sheet state. It routes every close path through one animated-dismiss lambda, which hides the
 * sheet before clearing the flag. A private stateless layout draws the image, title, message and
 * two buttons, and a preview renders it with empty callbacks.
 */
package co.brivarix.ui.restriction

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.Intents
import co.brivarix.ui.common.views.BeelineModalBottomSheet
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PowerSaverOnDialog(model: PowerSaverOnViewModel, context: Context) {
    // Remembering the flow keeps the same object across recompositions, and collectAsState
    // recomposes whenever the flag flips.
    val showDialog by remember { model.isDialogVisible }.collectAsState()

    val scope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open fully and hide straight to
    // hidden, with no halfway stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Hides the sheet with its animation, then clears the dialog flag once it is gone.
    val animatedDismiss = remember(scope, sheetState, model) {
        {
            scope.launch { sheetState.hide() }
                .invokeOnCompletion {
                    // The completion handler also runs if hide() is cancelled, for example by a
                    // new drag, and checking isVisible keeps the flag set while the sheet is still
                    // on screen.
                    if (!sheetState.isVisible) {
                        model.showPowerSaverOnDialog(false)
                    }
                }
        }
    }

    // The sheet stays in composition until the flag is cleared after the hide animation, so
    // removing it never cuts that animation short.
    if (showDialog) {
        // The sheet's own dismissal and the Cancel button both go through animatedDismiss; Open
        // settings starts the same hide and launches the settings intent right away, without
        // waiting for it to finish.
        BeelineModalBottomSheet(
            sheetState = sheetState,
            onDismiss = {
                animatedDismiss()
            },
            content = {
                PowerSaverOnDialogUI(
                    onDismiss = {
                        animatedDismiss()
                    },
                    onOpenSettings = {
                        animatedDismiss()
                        context.startActivity(Intents.INSTANCE.openBatterySaverSettings())
                    }
                )
            }
        )
    }
}

/**
 * All actions arrive as callbacks, so this layout needs no model and the preview can render it on
 * its own.
 */
@Composable
private fun PowerSaverOnDialogUI(
    onDismiss: () -> Unit,
    onOpenSettings: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = BeelineTheme.dimensions.spacingM),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.ic_power_saver_on),
            contentDescription = null,
            modifier = Modifier.padding(start = BeelineTheme.dimensions.spacingM)
        )
        Spacer(modifier = Modifier.height(BeelineTheme.dimensions.spacingXL))
        Text(
            text = stringResource(R.string.im_dialog_background_restricted_title),
            style = BeelineTheme.typography.h4Left.copy(color = BeelineTheme.colors.darkNavy)
        )
        Spacer(modifier = Modifier.height(BeelineTheme.dimensions.spacingM))
        // The message fills the width so TextAlign.Center applies across wrapped lines, while the
        // title relies on the column's horizontal centering instead.
        Text(
            text = stringResource(R.string.im_dialog_background_restricted_message),
            modifier = Modifier.fillMaxWidth(),
            color = BeelineTheme.colors.beelineDarkGrey,
            textAlign = TextAlign.Center,
            style = BeelineTheme.typography.bodyLeft
        )
        Spacer(modifier = Modifier.height(BeelineTheme.dimensions.spacingXL))

        RoundedTextButton(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            text = stringResource(R.string.ac_open_settings),
            onClick = onOpenSettings,
            backgroundColor = BeelineTheme.colors.beelineYellow,
            contentColor = BeelineTheme.colors.beelineBlack
        )
        Spacer(modifier = Modifier.height(BeelineTheme.dimensions.spacingM))
        RoundedTextButton(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            text = stringResource(R.string.ac_cancel),
            onClick = onDismiss,
            backgroundColor = BeelineTheme.colors.white,
            contentColor = BeelineTheme.colors.beelineDarkGrey
        )
    }
}

/**
 * Renders the layout on a white surface with no-op callbacks, so the buttons do nothing here.
 */
@Composable
@Preview(showBackground = true)
private fun PowerSaverOnDialogUIPreview() {
    Surface(color = BeelineTheme.colors.white) {
        PowerSaverOnDialogUI(onDismiss = {}, onOpenSettings = {})
    }
}
