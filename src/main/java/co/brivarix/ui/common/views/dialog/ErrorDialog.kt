/*
 * Shows a modal alert with a title, an error message and one button, all styled from the app
 * theme. The button and any outside dismissal both call the same onDismiss, so the dialog stays on
 * screen until the caller acts on that callback.
 */
package co.brivarix.ui.common.views.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.currentComposer
import co.brivarix.R
import co.brivarix.ui.theme.BeelineTheme
import unnamed.ErrorMessage
import unnamed.ErrorText
import unnamed.IntResource

/**
 * Title and error are ErrorMessage values resolved against the current composer; the defaults show
 * both kinds, a string resource id and literal text.
 */
@Composable
fun ErrorDialog(
    modifier: Modifier = Modifier,
    title: ErrorMessage = IntResource(R.string.error_dialog_title),
    error: ErrorMessage = ErrorText("SEND HELP"),
    onDismiss: () -> Unit = {},
) {
    AlertDialog(shape = RoundedCornerShape(BeelineTheme.cornerRadius.medium),
        containerColor = BeelineTheme.colors.white,
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onDismiss,
                ) {
                // The button label always comes from a fixed string resource, so callers cannot
                // change it.
                Text(
                    stringResource(R.string.error_dialog_button),
                    color = BeelineTheme.colors.beelineBlack,
                    style =  BeelineTheme.typography.bodySubheadLeft
                )
            }
        },
        modifier = modifier,
        title = {
            Text(
                title.resolve(currentComposer),
                color = BeelineTheme.colors.beelineBlack,
                style = BeelineTheme.typography.h3LeftNonBold
            )
        },
        text = {
            Text(
                error.resolve(currentComposer),
                color = BeelineTheme.colors.beelineBlack,
                style =  BeelineTheme.typography.bodyLeft
            )
        }
    )
}

/**
 * Renders the dialog with every default, in light and dark themes.
 */
@PreviewLightDark()
@Composable
fun ErrorDialogPreview(){
    ErrorDialog()
}
