/*
 * Shows a full-height modal bottom sheet about background restriction while the view model's
 * visibility flag is true. BackgroundRestrictedDialog reads that flag, owns the sheet state and
 * builds one animatedDismiss lambda. The swipe or outside dismiss, "not now" and open-settings
 * paths all go through that lambda, so the sheet animates away before the flag is cleared. The
 * private layout only receives callbacks, which lets the preview render it with no-ops.
 */
package co.brivarix.ui.restriction

import android.content.Context
import co.brivarix.R
import co.brivarix.ui.Intents
import co.brivarix.ui.common.views.BeelineModalBottomSheet
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.common.views.buttons.UnderlineButton
import co.brivarix.ui.theme.BeelineTheme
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackgroundRestrictedDialog(
    model: BackgroundRestrictedViewModel,
    context: Context
) {
    // collectAsState is given no initial value and reads the flow's current value, and later
    // emissions recompose this function; remember keeps the same flow instance across
    // recompositions.
    val isVisible by remember { model.isDialogVisible }.collectAsState()
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded the sheet has no half-height stop, so it opens fully and hide()
    // goes straight to hidden.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Hides the sheet with its animation, then lets the model know the dialog is gone
    val animatedDismiss = remember(scope, bottomSheetState, model) {
        {
            // invokeOnCompletion runs when the hide job ends, whether it finished or was
            // cancelled, so the isVisible check clears the flag only if the sheet actually ended
            // up hidden.
            scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                if (!bottomSheetState.isVisible) {
                    // Setting the flag to false makes the isVisible check below fail, which drops
                    // the sheet from composition.
                    model.showBackgroundRestrictedDialog(false)
                }
            }
        }
    }

    // While false, nothing is composed, but bottomSheetState stays remembered and is reused the
    // next time the flag turns true.
    if (isVisible) {
        // Open settings starts the hide animation and launches the settings activity at once,
        // without waiting for the animation. Learn more opens its activity but leaves the sheet
        // showing and the flag unchanged.
        BeelineModalBottomSheet(
            sheetState = bottomSheetState,
            onDismiss = { animatedDismiss() },
            content = {
                BackgroundRestrictedDialogUI(
                    onDismiss = { animatedDismiss() },
                    onOpenSettings = {
                        animatedDismiss()
                        context.startActivity(Intents.INSTANCE.openAppDetailsSettings(context))
                    },
                    onLearnMore = { context.startActivity(Intents.INSTANCE.openBackgroundRestricted()) }
                )
            }
        )
    }
}

/**
 * Stacks the image, title, two body texts and three actions in a centred column. It takes no
 * model, so all behaviour comes from the three callbacks.
 */
@Composable
private fun BackgroundRestrictedDialogUI(
    onDismiss: () -> Unit,
    onOpenSettings: () -> Unit,
    onLearnMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(vertical = BeelineTheme.dimensions.spacingM),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.ic_background_restricted),
            contentDescription = null,
            modifier = Modifier.padding(start = BeelineTheme.dimensions.spacingM)
        )

        Spacer(Modifier.height(BeelineTheme.dimensions.spacingXL))

        // The title is not full width, so the column's CenterHorizontally alignment centres it as
        // a block.
        Text(
            stringResource(id = R.string.restriction_dialog_title),
            style = BeelineTheme.typography.h4Left.copy(color = BeelineTheme.colors.darkNavy)
        )

        Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))

        // fillMaxWidth together with TextAlign.Center centres every wrapped line, not only the
        // text block.
        Text(
            stringResource(id = R.string.restriction_dialog_body1),
            modifier = Modifier.fillMaxWidth(),
            color = BeelineTheme.colors.beelineDarkGrey,
            textAlign = TextAlign.Center,
            style = BeelineTheme.typography.bodyLeft
        )

        Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))

        Text(
            stringResource(id = R.string.restriction_dialog_body2),
            modifier = Modifier.fillMaxWidth(),
            color = BeelineTheme.colors.beelineDarkGrey,
            textAlign = TextAlign.Center,
            style = BeelineTheme.typography.bodyLeft
        )

        Spacer(Modifier.height(BeelineTheme.dimensions.spacingXL))

        // This is the primary action, with a fixed 48.dp height that matches the secondary button
        // below.
        RoundedTextButton(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            onClick = onOpenSettings,
            text = stringResource(id = R.string.restriction_dialog_open_settings_action),
            backgroundColor = BeelineTheme.colors.beelineYellow,
            contentColor = BeelineTheme.colors.beelineBlack
        )

        Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))

        // This uses the same onDismiss as a swipe, so "not now" also clears the model flag after
        // the animation.
        RoundedTextButton(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            onClick = onDismiss,
            text = stringResource(id = R.string.all_not_now),
            backgroundColor = BeelineTheme.colors.white,
            contentColor = BeelineTheme.colors.beelineDarkGrey
        )

        Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))

        UnderlineButton(
            text = stringResource(id = R.string.restriction_dialog_learn_more),
            color = BeelineTheme.colors.digitalBlue,
            textStyle = BeelineTheme.typography.bodySubheadLeft,
            onClick = onLearnMore
        )
    }
}

@Suppress("FunctionName")
@Preview()
@Composable
private fun BackgroundRestrictedDialogUIPreview() {
    // The Surface supplies the white background the sheet would normally give the layout.
    Surface(color = BeelineTheme.colors.white) {
        BackgroundRestrictedDialogUI(
            onDismiss = {},
            onOpenSettings = {},
            onLearnMore = {}
        )
    }
}
